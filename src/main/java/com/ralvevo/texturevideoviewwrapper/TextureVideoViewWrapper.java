/*
 * Wraps a TextureView and one MediaPlayer for B4A. innerInitialize creates both and lets the
 * player draw to the view's surface while that surface exists. LoadVideo resets the player and
 * prepares it asynchronously. Play and Pause act at once when the player is prepared; otherwise
 * they are kept in playWhenReady until the prepared callback runs. The prepared flag guards every
 * player call that needs a prepared state, and PlayerControl lets Android's media controller drive
 * the same methods.
 */
package com.ralvevo.texturevideoviewwrapper;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A TextureView that plays a video through android.media.MediaPlayer. Raises
 * <event>_prepared and <event>_error(what, extra); a source that cannot be opened raises _error.
 */
@BA.ShortName("TextureVideoView")
public class TextureVideoViewWrapper extends ViewWrapper<TextureView> {
	private MediaPlayer player;
	private MediaController controller;
	/**
	 * prepared is true only from the prepared callback until the next LoadVideo or error;
	 * playWhenReady keeps the effect of the last Play or Pause.
	 */
	private boolean prepared, playWhenReady;

	@Override
	public void innerInitialize(final BA pBA, final String pEventName, boolean keepOldObject) {
		// Everything is created only on the first initialization; a call that keeps the old object
		// reuses the existing view and player.
		if (!keepOldObject) {
			TextureView view = new TextureView(pBA.context);
			player = new MediaPlayer();
			controller = new MediaController(pBA.context);
			view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
				public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
					// The player draws into this surface; until the texture is available it has
					// none.
					player.setSurface(new Surface(st));
				}

				public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
				}

				public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
					player.setSurface(null);
					// Returning true lets the TextureView release the texture itself once the
					// player no longer draws to it.
					return true;
				}

				public void onSurfaceTextureUpdated(SurfaceTexture st) {
				}
			});
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				public void onPrepared(MediaPlayer mp) {
					prepared = true;
					// Starts here when Play was called before preparation ended.
					if (playWhenReady)
						mp.start();
					pBA.raiseEvent(TextureVideoViewWrapper.this, pEventName + "_prepared");
				}
			});
			player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				public boolean onError(MediaPlayer mp, int what, int extra) {
					prepared = false;
					pBA.raiseEvent(TextureVideoViewWrapper.this, pEventName + "_error", what, extra);
					// Returning true marks the error as handled, so MediaPlayer does not go on to
					// call a completion listener.
					return true;
				}
			});
			setObject(view);
			// Set so that the base initialization is told to keep the TextureView that was just
			// set as its object.
			keepOldObject = true;
		}
		super.innerInitialize(pBA, pEventName, keepOldObject);
	}

	/** When enabled, a touch on the video shows Android's media controller over it. */
	public void setMediaControllerEnabled(final boolean enabled) {
		// Each call installs a new control and a new touch listener, replacing those of an earlier
		// call.
		controller.setMediaPlayer(new PlayerControl());
		controller.setAnchorView(getObject());
		getObject().setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (enabled && event.getAction() == MotionEvent.ACTION_DOWN)
					controller.show();
				// Returning false when disabled leaves the touch to other handlers.
				return enabled;
			}
		});
	}

	/** dir "http" means that file is the URL of a stream; otherwise file is in the folder dir. */
	public void LoadVideo(String dir, String file) {
		prepared = false;
		// reset puts the player back in its idle state, the only state in which setDataSource may
		// be called again.
		player.reset();
		try {
			player.setDataSource(dir.equals("http") ? file : new java.io.File(dir, file).getPath());
			player.prepareAsync();
		} catch (Exception e) {
			BA.LogInfo("LoadVideo: " + e);
			// A source that fails here raises the same _error event as a playback error, with
			// MEDIA_ERROR_UNKNOWN as what and MEDIA_ERROR_IO as extra.
			ba.raiseEventFromUI(this, eventName + "_error", MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		}
	}

	public void Play() {
		playWhenReady = true;
		if (prepared)
			player.start();
	}

	public void Pause() {
		playWhenReady = false;
		// pause is called only in the playing state, where MediaPlayer allows it.
		if (prepared && player.isPlaying())
			player.pause();
	}

	/** The frame on the screen, or null while the view has no surface. */
	public Bitmap TakeScreenshot() {
		return getObject().getBitmap();
	}

	private class PlayerControl implements MediaController.MediaPlayerControl {
		public void start() { Play(); }
		public void pause() { Pause(); }
		/**
		 * Reports 0 before preparation, so the controller's bar has nothing to show yet.
		 */
		public int getDuration() { return prepared ? player.getDuration() : 0; }
		public int getCurrentPosition() { return prepared ? player.getCurrentPosition() : 0; }
		public void seekTo(int pos) { player.seekTo(pos); }
		public boolean isPlaying() { return prepared && player.isPlaying(); }
		public int getBufferPercentage() { return 0; }
		public boolean canPause() { return true; }
		/**
		 * With both seek checks false, the controller offers no rewind or fast-forward.
		 */
		public boolean canSeekBackward() { return false; }
		public boolean canSeekForward() { return false; }
		public int getAudioSessionId() { return player.getAudioSessionId(); }
	}
}
