/*
 * Plays a video on Robolectric through a B4A-style module. The test registers the clip with the
 * shadow media player as a 4000 ms media that takes 200 ms to prepare. _activity_create then sets
 * up the video view, its controller, an outlined title and subtitles tied to the video. The test
 * moves the main looper forward in steps, seeking, pausing and restarting in between. After each
 * step idle logs the position, the playing state and the caption, and the vv and mc subs log the
 * events they receive.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import com.ralvevo.vitamio5.MediaController;
import com.ralvevo.vitamio5.OutlineTextView;
import com.ralvevo.vitamio5.VideoView;
import com.ralvevo.vitamio5.WrapperSubtitleSeeker;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A B4A-style module playing a video with a controller, an outlined title and subtitles. */
@RunWith(RobolectricTestRunner.class)
public class Vitamio5Example {
	static BA ba;
	static VideoView _vv;
	static MediaController _mc;
	static OutlineTextView _title;
	static WrapperSubtitleSeeker _subs;
	/**
	 * The shadow media player looks media up by this path, so SetVideoPath must get the same path
	 * that run registers.
	 */
	static final String VIDEO = "/sdcard/clip.mp4";

	public static void _activity_create() throws Exception {
		_vv = new VideoView();
		_vv.Initialize(ba, "vv");
		_vv.SetLayout(0, 0, 640, 360);
		_mc = new MediaController();
		_mc.Initialize(ba, "mc");
		_mc.SetLayout(0, 300, 640, 60);
		_mc.SetFileName("clip.mp4");
		_vv.SetMediaController(_mc.getObject());
		_title = new OutlineTextView();
		_title.Initialize(ba);
		_title.SetText("Clip");
		_title.SetTextColor(Color.WHITE);
		_title.SetTextSize(18);
		_vv.SetVideoPath(VIDEO);
		_vv.Start();
		_subs_load();
	}

	/** Writes a short .srt within the clip's 4 s and shows it in _title, synced to _vv. */
	public static void _subs_load() throws Exception {
		String srt = ba.context.getCacheDir() + "/clip.srt";
		// The cues fall at 500-2000, 2800-3500 and 3500-4000 ms, so a position of 3000 lies in the
		// second cue, and cue 3 starts where cue 2 ends.
		Files.write(Paths.get(srt), ("1\n00:00:00,500 --> 00:00:02,000\nHello\n\n"
				+ "2\n00:00:02,800 --> 00:00:03,500\nSkipped ahead\n\n"
				+ "3\n00:00:03,500 --> 00:00:04,000\nBye\n").getBytes("UTF-8"));
		_subs = new WrapperSubtitleSeeker();
		// The seeker is tied to the video view and the title before it gets a file, and
		// syncSubtitles comes last, after the file is set.
		_subs.Initialize(_vv.getObject(), _title.getObject());
		String enc = _subs.guessEncodingFromFile(srt);
		log("subtitles clip.srt, " + enc);
		_subs.setSubtitleFile(srt, enc);
		_subs.syncSubtitles();
	}

	public static void _vv_prepared() {
		log("prepared, duration " + _vv.GetDuration() + " ms");
		_mc.Show2(1500);
	}

	public static void _vv_seekcomplete() { log("seek complete at " + _vv.GetCurrentPosition()); }
	public static void _vv_complete() { log("complete"); }
	public static Boolean _vv_error(int what) { log("error " + what); return true; }
	public static void _mc_shown() { log("controller shown"); }
	public static void _mc_hidden() { log("controller hidden"); }

	static void log(String s) { System.out.println(s); }

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		log("t+" + ms + ": position " + _vv.GetCurrentPosition() + ", playing " + _vv.IsPlaying()
				+ ", caption \"" + _subs.getSubView().getText() + "\"");
	}

	@Test
	public void run() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		ba = new BA(act, null, null, "examples", "vitamio5example");
		ba.loadHtSubs(Vitamio5Example.class);
		// MediaInfo(4000, 200) describes a 4000 ms clip that needs 200 ms of looper time to
		// prepare. It is registered before _activity_create sets the path.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(4000, 200));
		_activity_create();
		log("title: " + _title.getObject().getText());
		// The first second of looper time covers the 200 ms preparation.
		idle(1000);
		// 3000 ms lies in the second cue, and the idle(0) that follows runs only what is already
		// due on the looper.
		_vv.SeekTo(3000);
		idle(0);
		_vv.Pause();
		idle(1000);
		_vv.Start();
		// From 3000 ms, two more seconds run past the clip's 4000 ms end.
		idle(2000);
	}
}
