// Stand-in for Vitamio's VideoView (Vitamio is served by no registry): a TextureView whose
// playback is handed to android.media.MediaPlayer through io.vov.vitamio.MediaPlayer.
package io.vov.vitamio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import io.vov.vitamio.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Vitamio's own VideoView is a SurfaceView driving its own native decoder.
 */
public class VideoView extends TextureView implements TextureView.SurfaceTextureListener {
	final MediaPlayer mp = new MediaPlayer();
	final android.media.MediaPlayer p = mp.player;
	MediaPlayer.OnBufferingUpdateListener onBuffering;
	MediaPlayer.OnCompletionListener onCompletion;
	MediaPlayer.OnErrorListener onError;
	MediaPlayer.OnInfoListener onInfo;
	MediaPlayer.OnPreparedListener onPrepared;
	MediaController controller;
	Uri uri;
	Map<String, String> headers;
	boolean ready, startWanted, buffering;
	int percent, layout = 1;
	long seekWanted;
	float aspect, speed = 1;
	// Decoder-only options android's player lacks: kept as set.
	public boolean hardwareDecoder;
	public int videoQuality, videoChroma, bufferSize;
	public HashMap<String, String> avOptions;

	public VideoView(Context context) {
		super(context);
		setSurfaceTextureListener(this);
		mp.setOnPreparedListener(m -> {
			ready = true;
			buffering = false;
			if (onPrepared != null) onPrepared.onPrepared(m);
			if (seekWanted != 0) p.seekTo((int) seekWanted);
			seekWanted = 0;
			if (speed != 1) setPlaybackSpeed(speed);
			if (startWanted) p.start();
			requestLayout();
		});
		mp.setOnCompletionListener(m -> {
			startWanted = false;
			if (onCompletion != null) onCompletion.onCompletion(m);
		});
		mp.setOnErrorListener((m, what, extra) -> {
			ready = startWanted = false;
			return onError != null && onError.onError(m, what, extra);
		});
		mp.setOnInfoListener((m, what, extra) -> {
			if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) buffering = true;
			if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) buffering = false;
			return onInfo != null && onInfo.onInfo(m, what, extra);
		});
		mp.setOnBufferingUpdateListener((m, pc) -> {
			percent = pc;
			if (onBuffering != null) onBuffering.onBufferingUpdate(m, pc);
		});
	}

	public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) { onBuffering = l; }
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) { onCompletion = l; }
	public void setOnErrorListener(MediaPlayer.OnErrorListener l) { onError = l; }
	public void setOnInfoListener(MediaPlayer.OnInfoListener l) { onInfo = l; }
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) { onPrepared = l; }
	public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) { mp.setOnSeekCompleteListener(l); }

	public void setVideoPath(String path) { setVideoURI(Uri.parse(path)); }
	public void setVideoURI(Uri u) { setVideoURI(u, null); }

	public void setVideoURI(Uri u, Map<String, String> h) {
		uri = u;
		headers = h;
		seekWanted = 0;
		open();
	}

	void open() {
		ready = false;
		p.reset();
		try {
			p.setDataSource(getContext(), uri, headers);
			buffering = true;
			p.prepareAsync();
		} catch (Exception e) {
			startWanted = buffering = false;
			if (onError != null) onError.onError(mp, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	public void start() {
		if (ready) p.start();
		startWanted = true;
	}

	public void pause() {
		if (ready && p.isPlaying()) p.pause();
		startWanted = false;
	}

	/** Drops the decoder but keeps the place; resume() opens the video there again. */
	public void suspend() {
		if (!ready) return;
		seekWanted = p.getCurrentPosition();
		ready = false;
		p.reset();
	}

	public void resume() { if (!ready && uri != null) open(); }

	public void stopPlayback() {
		p.reset();
		ready = startWanted = false;
		seekWanted = 0;
	}

	public void seekTo(long ms) {
		if (ready) p.seekTo((int) ms); else seekWanted = ms;
	}

	public boolean isPlaying() { return ready && p.isPlaying(); }
	public boolean isValid() { return ready; }
	public boolean isBuffering() { return buffering; }
	public int getBufferPercentage() { return percent; }
	public long getCurrentPosition() { return ready ? p.getCurrentPosition() : 0; }
	public long getDuration() { return ready ? p.getDuration() : -1; }
	public int getVideoWidth() { return ready ? p.getVideoWidth() : 0; }
	public int getVideoHeight() { return ready ? p.getVideoHeight() : 0; }

	public float getVideoAspectRatio() {
		int h = getVideoHeight();
		return h == 0 ? 0 : (float) getVideoWidth() / h;
	}

	public void setVolume(float left, float right) { p.setVolume(left, right); }

	public void setPlaybackSpeed(float s) {
		speed = s;
		if (ready) p.setPlaybackParams(new PlaybackParams().setSpeed(s));
	}

	public void setMediaController(MediaController c) {
		controller = c;
		c.setMediaPlayer(this);
		c.setAnchorView(this);
	}

	/** aspectRatio 0 takes the video's own. */
	public void setVideoLayout(int layout, float aspectRatio) {
		this.layout = layout;
		aspect = aspectRatio;
		requestLayout();
	}

	@Override
	protected void onMeasure(int ws, int hs) {
		// Sizing happens here, against the space the parent offers; Vitamio's setVideoLayout
		// instead sets the view's layout params from the screen size.
		int w = getDefaultSize(0, ws), h = getDefaultSize(0, hs), vw = getVideoWidth(), vh = getVideoHeight();
		float ar = aspect > 0 ? aspect : getVideoAspectRatio();
		if (vw > 0 && vh > 0 && w > 0 && h > 0) {
			if (layout == 0) { // origin
				w = Math.min(w, vw);
				h = Math.min(h, vh);
			} else if (layout != 2) { // scale/fit keep all in view, zoom fills it
				if ((w > h * ar) == (layout == 3)) h = (int) (w / ar); else w = (int) (h * ar);
			}
		}
		setMeasuredDimension(w, h);
	}

	public Bitmap getCurrentFrame() { return getBitmap(); }
	public MediaPlayer getMediaPlayer() { return mp; }
	public void setHardwareDecoder(boolean b) { hardwareDecoder = b; }
	public void setVideoQuality(int q) { videoQuality = q; }
	public void setVideoChroma(int c) { videoChroma = c; }
	public void setBufferSize(int s) { bufferSize = s; }
	public void setAvOptions(HashMap<String, String> o) { avOptions = o; }

	public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) { p.setSurface(new Surface(st)); }
	public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {}
	public boolean onSurfaceTextureDestroyed(SurfaceTexture st) { p.setSurface(null); return true; }
	public void onSurfaceTextureUpdated(SurfaceTexture st) {}
}
