/*
 * Loads a subtitle file and shows its lines over a video. setSubtitleFile picks a parser from the
 * file's extension and stores the parsed result in tto. syncSubtitles hands tto to the seeker
 * built in Initialize, which writes into the given text view in step with the given video view. So
 * Initialize and setSubtitleFile must run before syncing. guessEncodingFromFile can supply the
 * encoding argument for setSubtitleFile.
 */
package com.ralvevo.vitamio5;

import android.util.Log;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.mozilla.universalchardet.UniversalDetector;

import subtitleFile.FatalParsingException;
import subtitleFile.FormatASS;
import subtitleFile.FormatSRT;
import subtitleFile.FormatSTL;
import subtitleFile.FormatTTML;
import subtitleFile.TimedTextFileFormat;
import subtitleFile.TimedTextObject;

import xyz.nulldev.subtitles.SubtitleSeeker;

@BA.ShortName("Vitamio_Subtitles")
public class WrapperSubtitleSeeker extends AbsObjectWrapper<SubtitleSeeker> {
	
	private static final String TAG = "B4A";
	private io.vov.vitamio.widget.VideoView view;
	private TextView subView;
	
	TimedTextObject tto;
	TimedTextFileFormat ttff;
	
	public void Initialize(io.vov.vitamio.widget.VideoView videoView,TextView subtitleView) {
		view = videoView;
		subView = subtitleView;
		// The seeker gets both views here; every later delay and sync call goes through it.
		this.setObject(new SubtitleSeeker(videoView, subtitleView));
	}

	public TextView getSubView() {
		return subView;
	}
    
    /*
     * Set filename and encoding for subtitle
     */
    public void setSubtitleFile(String filename, String encoding) throws IOException, FatalParsingException {
        // try to figure out which format we are working with
		if (filename.toLowerCase().endsWith(".ass") || filename.toLowerCase().endsWith(".ssa")) {
			// SubStation Alpha file
			ttff = new FormatASS();
			// The extension test ignores case, so "A.SRT" is parsed as SubRip. A name that matches no
			// branch leaves tto at its previous value.
			File f = new File(filename);
			InputStream is = new FileInputStream(f);
			// parseFile gets the bare file name and an open stream of the file. A parse error
			// propagates as FatalParsingException and leaves tto unchanged.
			tto = ttff.parseFile(f.getName(), is, encoding);

		} else if (filename.toLowerCase().endsWith(".srt")) {
			// SubRip file
			ttff = new FormatSRT();
			File f = new File(filename);
			InputStream is = new FileInputStream(f);
			tto = ttff.parseFile(f.getName(), is, encoding);

		} else if (filename.toLowerCase().endsWith(".stl")) {
			// STL file
			ttff = new FormatSTL();
			File f = new File(filename);
			InputStream is = new FileInputStream(f);
			tto = ttff.parseFile(f.getName(), is, encoding);

		} else if (filename.toLowerCase().endsWith(".xml")) {
			// TTML file
			ttff = new FormatTTML();
			File f = new File(filename);
			InputStream is = new FileInputStream(f);
			tto = ttff.parseFile(f.getName(), is, encoding);

		}
	}
    
    public int getSubtitleDelay() {
    	return getObject().getDelay();
    }
    
    public void setSubtitleDelay(int delay) {
    	// The delay is stored in the seeker; getSubtitleDelay reads the same value back.
    	getObject().setDelay(delay);
    }
    
    /*
     * Start syncing the parsed subtitles with the video
     */
    public void syncSubtitles() {
        // This uses whatever tto holds from the most recent parse, so setSubtitleFile must run
        // first.
        getObject().sync(tto);
    }
    
    /*
     * Stop syncing subtitles
     */
    public void deSyncSubtitles() {
        getObject().deSync();
    }
    
    /*
     * Try to guess what character set a file is
     */
    public String guessEncodingFromFile(String filename) throws IOException {
        // The file is fed to the detector in chunks of up to 4096 bytes.
        byte[] buf = new byte[4096];
        FileInputStream fis = new FileInputStream(filename);
        UniversalDetector detect = new UniversalDetector(null);
        int nread;
        try {
            // read runs before isDone is checked, so once the detector is done, one more chunk is
            // read and discarded. At end of file read returns -1 and the loop stops.
            while ((nread = fis.read(buf)) > 0 && !detect.isDone()) {
                detect.handleData(buf, 0, nread);
            }
        } finally {
            fis.close();
        }
        // dataEnd makes the detector give its result even if it stopped before reaching a
        // conclusion.
        detect.dataEnd();
        String encoding = detect.getDetectedCharset();
        // The charset is read before reset, since reset clears the detector's state.
        detect.reset();
        if (encoding == null) {
            Log.d(TAG, "No encoding detected! Returning default encoding");
            // With no detected charset, UTF-8 is returned, so callers always get a usable name.
            encoding = "UTF-8";
        }
        Log.d(TAG, "Detected encoding = " + encoding);
        return encoding;
    }
    
    

		
}
