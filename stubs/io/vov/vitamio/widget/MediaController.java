// Stand-in for Vitamio's MediaController (Vitamio is served by no registry): a FrameLayout with
// a play/pause button, a seek bar and a file name, controlling a VideoView whose playback is
// handed to android.media.MediaPlayer.
package io.vov.vitamio.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class MediaController extends FrameLayout {
	public interface OnHiddenListener { void onHidden(); }
	public interface OnShownListener { void onShown(); }

	final Handler h = new Handler(Looper.getMainLooper());
	final Button pause;
	final SeekBar bar;
	final TextView name;
	VideoView player;
	OutlineTextView info;
	OnHiddenListener hidden;
	OnShownListener shown;
	boolean showing, instant;
	public int animationStyle; // a popup animation; this controller is no popup, so only kept
	final Runnable hider = this::hide, updater = new Runnable() {
		public void run() {
			pause.setText(player != null && player.isPlaying() ? "||" : ">");
			long d = player == null ? 0 : player.getDuration();
			if (d > 0) bar.setProgress((int) (player.getCurrentPosition() * 1000 / d));
			if (showing) h.postDelayed(this, 1000);
		}
	};

	public MediaController(Context c) {
		super(c);
		// The row holds no time texts; Vitamio's controller also shows the current and total time.
		LinearLayout row = new LinearLayout(c);
		pause = new Button(c);
		bar = new SeekBar(c);
		name = new TextView(c);
		bar.setMax(1000);
		row.addView(pause);
		row.addView(bar, new LinearLayout.LayoutParams(0, -2, 1));
		row.addView(name);
		addView(row);
		setVisibility(GONE);
		pause.setOnClickListener(v -> {
			if (player.isPlaying()) player.pause(); else player.start();
			show();
		});
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar s, int p, boolean user) {
				long t = player.getDuration() * p / 1000;
				if (user && instant) player.seekTo(t);
				if (user && info != null) info.setText(String.format("%d:%02d", t / 60000, t / 1000 % 60));
			}
			public void onStartTrackingTouch(SeekBar s) {
				show(0);
				if (info != null) info.setVisibility(VISIBLE);
			}
			public void onStopTrackingTouch(SeekBar s) {
				if (!instant) player.seekTo(player.getDuration() * s.getProgress() / 1000);
				if (info != null) info.setVisibility(GONE);
				show();
			}
		});
	}

	public void setMediaPlayer(VideoView v) { player = v; }
	public void setOnHiddenListener(OnHiddenListener l) { hidden = l; }
	public void setOnShownListener(OnShownListener l) { shown = l; }
	public void setAnimationStyle(int style) { animationStyle = style; }
	public void setFileName(String n) { name.setText(n); }
	public void setInstantSeeking(boolean b) { instant = b; }
	public void setInfoView(OutlineTextView v) { info = v; }

	/** Touching the anchor toggles the controller. */
	public void setAnchorView(View v) {
		// Any touch listener the anchor had is replaced; Vitamio's controller instead shows itself
		// as a popup window over the anchor.
		v.setOnTouchListener((a, e) -> {
			if (e.getAction() == MotionEvent.ACTION_DOWN) { if (showing) hide(); else show(); }
			return false;
		});
	}

	@Override
	public void setEnabled(boolean e) {
		super.setEnabled(e);
		pause.setEnabled(e);
		bar.setEnabled(e);
	}

	public void show() { show(3000); }

	/** Shows the controller; it hides itself after timeout ms (0: stays). */
	public void show(int timeout) {
		if (!showing) {
			showing = true;
			setVisibility(VISIBLE);
			updater.run();
			if (shown != null) shown.onShown();
		}
		h.removeCallbacks(hider);
		if (timeout != 0) h.postDelayed(hider, timeout);
	}

	public void hide() {
		if (!showing) return;
		showing = false;
		setVisibility(GONE);
		h.removeCallbacks(hider);
		h.removeCallbacks(updater);
		if (hidden != null) hidden.onHidden();
	}

	public boolean isShowing() { return showing; }
}
