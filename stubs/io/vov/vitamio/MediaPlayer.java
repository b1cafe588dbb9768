// Stand-in for Vitamio's MediaPlayer (Vitamio is served by no registry): wraps an
// android.media.MediaPlayer and forwards its listeners.
package io.vov.vitamio;

/**
 * Only listener setters and two stored options are here; Vitamio's MediaPlayer also loads, plays
 * and seeks media itself.
 */
public class MediaPlayer {
	public interface OnBufferingUpdateListener { void onBufferingUpdate(MediaPlayer mp, int percent); }
	public interface OnCompletionListener { void onCompletion(MediaPlayer mp); }
	public interface OnErrorListener { boolean onError(MediaPlayer mp, int what, int extra); }
	public interface OnInfoListener { boolean onInfo(MediaPlayer mp, int what, int extra); }
	public interface OnPreparedListener { void onPrepared(MediaPlayer mp); }
	public interface OnSeekCompleteListener { void onSeekComplete(MediaPlayer mp); }

	public final android.media.MediaPlayer player = new android.media.MediaPlayer();
	// Decoder-only options android's player lacks: kept as set.
	public boolean adaptiveStream;
	public float audioAmplify = 1;

	public void setAdaptiveStream(boolean adapt) { adaptiveStream = adapt; }
	public void setAudioAmplify(float factor) { audioAmplify = factor; }

	public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
		player.setOnBufferingUpdateListener((p, percent) -> l.onBufferingUpdate(this, percent));
	}
	public void setOnCompletionListener(OnCompletionListener l) {
		player.setOnCompletionListener(p -> l.onCompletion(this));
	}
	public void setOnErrorListener(OnErrorListener l) {
		player.setOnErrorListener((p, what, extra) -> l.onError(this, what, extra));
	}
	public void setOnInfoListener(OnInfoListener l) {
		player.setOnInfoListener((p, what, extra) -> l.onInfo(this, what, extra));
	}
	public void setOnPreparedListener(OnPreparedListener l) {
		player.setOnPreparedListener(p -> l.onPrepared(this));
	}
	public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
		player.setOnSeekCompleteListener(p -> l.onSeekComplete(this));
	}
}
