// Stand-in (subtitle seeker), written for this project since the original is not served.
package xyz.nulldev.subtitles;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import io.vov.vitamio.widget.VideoView;
import java.util.Map;
import subtitleFile.Caption;
import subtitleFile.TimedTextObject;

/** Shows, every ~100 ms on the main thread, the caption at the video's position + delay. */
public class SubtitleSeeker implements Runnable {
	private final VideoView videoView;
	private final TextView textView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private TimedTextObject tto;
	private boolean synced;
	private int delay;

	public SubtitleSeeker(VideoView videoView, TextView textView) {
		this.videoView = videoView;
		this.textView = textView;
	}

	public void sync(TimedTextObject tto) {
		this.tto = tto;
		if (!synced) {
			synced = true;
			handler.post(this);
		}
	}

	public void deSync() {
		synced = false;
		handler.removeCallbacks(this);
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	@Override
	public void run() {
		if (!synced) return;
		long pos = videoView.getCurrentPosition() + delay;
		Map.Entry<Integer, Caption> e = tto == null ? null : tto.captions.floorEntry((int) Math.min(pos, Integer.MAX_VALUE));
		String s = e != null && pos < e.getValue().end ? e.getValue().content : "";
		if (!s.contentEquals(textView.getText())) textView.setText(s);
		handler.postDelayed(this, 100);
	}
}
