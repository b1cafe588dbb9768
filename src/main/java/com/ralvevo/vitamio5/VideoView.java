/*
 * Wraps the library's video player view for apps, turning player callbacks into named events and
 * forwarding playback, layout, quality and option calls. innerInitialize builds the view and
 * attaches a listener for each event whose sub exists. Each listener drops its event while the
 * activity is paused. The class keeps one state of its own, the last layout set through
 * SetVideoLayout. Header and option maps arrive as framework Maps and are copied into Java string
 * maps before reaching the player.
 */
package com.ralvevo.vitamio5;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;

@BA.Author("Alex Sample / Jordan Example")
@BA.ShortName("Vitamio_VideoView")
@BA.Version(5.23f)

public class VideoView extends ViewWrapper<io.vov.vitamio.widget.VideoView> {
	
	/**
	 * Layout values for SetVideoLayout; GetVideoLayout returns one of these only when the caller
	 * passed one in.
	 */
	public static final int VIDEO_LAYOUT_ORIGIN = 0;
	public static final int VIDEO_LAYOUT_SCALE = 1;
	public static final int VIDEO_LAYOUT_STRETCH = 2;
	public static final int VIDEO_LAYOUT_ZOOM = 3;
	public static final int VIDEO_LAYOUT_FIT_PARENT = 4;
	
	/**
	 * Values accepted by SetVideoQuality, forwarded unchanged.
	 */
	public static final int VIDEO_QUALITY_LOW = -16;
	public static final int VIDEO_QUALITY_MEDIUM = 0;
	public static final int VIDEO_QUALITY_HIGH = 16;

	/**
	 * Error codes, named here, for comparison with the "what" argument of the error event.
	 */
	public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;
	public static final int MEDIA_ERROR_UNKNOWN = 1;
	
	Context mContext;
	BA pBA;
	/**
	 * This starts at VIDEO_LAYOUT_SCALE and changes only through SetVideoLayout, so
	 * GetVideoLayout reports the last value set here, not one read from the view.
	 */
	private int mVideoLayout = VIDEO_LAYOUT_SCALE;
	
	public boolean CheckVitamioLibs(BA ba)
	{
			// Reads the library's initialization state for the given activity; it touches no
			// wrapped view, so it can be called before Initialize.
			return Vitamio.isInitialized(ba.activity);
	}

	public Bitmap getCurrentFrame() {
		
		return getObject().getCurrentFrame();
	}

	public int GetBufferPercentage() {
		return getObject().getBufferPercentage();
	}
	
	public long GetCurrentPosition() {
		return getObject().getCurrentPosition();
	}
	
	public long GetDuration() {
		return getObject().getDuration();
	}
	
	/**
	 * Returns the same value as GetCurrentPosition.
	 */
	public long getPosition() {
		return getObject().getCurrentPosition();
	}

	public float GetVideoAspectRatio() {
		return getObject().getVideoAspectRatio();
	}
	
	public int GetVideoHeight() {
		return getObject().getVideoHeight();
	}
	
	public int GetVideoLayout() {
		return mVideoLayout;
	}
	
	public int GetVideoWidth() {
		return getObject().getVideoWidth();
	}
	
	@Override
	public void Initialize(final BA ba, String eventName) {
		// Adds nothing to the base Initialize; the view is built in innerInitialize.
		super.Initialize(ba, eventName);
	}

	/**
	 * Each listener is attached only if its sub exists when this runs. Afterwards keepOldObject is
	 * set to true so super keeps this VideoView.
	 */
	@Override
	public void innerInitialize(final BA pBA, final String pEventName, boolean keepOldObject) {
			
			
			
			if (keepOldObject==false){
				
				final io.vov.vitamio.widget.VideoView videoView = new io.vov.vitamio.widget.VideoView(pBA.context);
		        
				
				if (pBA.subExists(pEventName + "_buffering")) {
					
		            videoView.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener()  {
		                public void onBufferingUpdate(final MediaPlayer mp, final int percent ) {
		                    // While the activity is paused the update is dropped, not queued, so
		                    // the next event after resuming carries a fresh percent.
		                    if (!pBA.isActivityPaused()) {
		                    	// VideoView.this, not the listener, is passed as the sender, so
		                    	// the event sees the wrapper.
		                    	pBA.raiseEvent(VideoView.this, pEventName + "_buffering", percent);
		                    }
		                }
		            });
		        }
				
		        if (pBA.subExists(pEventName + "_complete")) {
		        
		        	videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()  {
		                public void onCompletion(final MediaPlayer mp) {
		                	if (!pBA.isActivityPaused()) {
		                		pBA.raiseEvent(VideoView.this, pEventName + "_complete");
		        			}
		                }
		            });
		        }
		        
		        if (pBA.subExists(pEventName + "_error")) {
		            
		        	videoView.setOnErrorListener(new MediaPlayer.OnErrorListener()  {
		                public boolean onError(final MediaPlayer mp, final int what, final int extra)  {
		                    // When paused, false is returned without raising the event; otherwise
		                    // the sub's Boolean result goes back to the player.
		                    if (pBA.isActivityPaused()) {
		                    	return false;
		                    }
		                	// Only what is forwarded; extra is not passed to the sub.
		                	return (Boolean) pBA.raiseEvent(VideoView.this, pEventName + "_error", what);
		                }
		            });
		        }
		        
		        if (pBA.subExists(pEventName + "_info")) {
		            
		        	videoView.setOnInfoListener(new MediaPlayer.OnInfoListener()  {
		                public boolean onInfo(MediaPlayer mp, int what, int extra) {
		                    if (pBA.isActivityPaused()) {
		                    	return false;
		                    }
		                	// Unlike the error event, both what and extra reach the sub.
		                	return (Boolean) pBA.raiseEvent(VideoView.this, pEventName + "_info", what, extra);
		                }
		            });
		        }
		        
		        if (pBA.subExists(pEventName + "_prepared")) {
		            
		        	videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()  {
		                public void onPrepared(final MediaPlayer mp) {
		                    if (!pBA.isActivityPaused()) {
		                    	pBA.raiseEvent(VideoView.this, pEventName + "_prepared");
		                    }
		                }
		            });
		        }
		        
		        if (pBA.subExists(pEventName + "_seekcomplete")) {
		            
		        	videoView.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
		                public void onSeekComplete(MediaPlayer mp) {
		                    if (!pBA.isActivityPaused()) {
		                    	pBA.raiseEvent(VideoView.this, pEventName + "_seekcomplete");
		                    }
		                }
		            });
		        }
		        
			
				this.setObject(videoView);
				keepOldObject=true;
				
		}
		
		// With keepOldObject now true, super registers this view instead of making its own.
		super.innerInitialize(pBA, pEventName, keepOldObject);
		
	}
	
	public boolean IsBuffering() {
		return getObject().isBuffering();
	}
	
	public void setHardwareDecoder(boolean hardwareDecoder) {
		getObject().setHardwareDecoder(hardwareDecoder);
	}
	
	public boolean IsPlaying() {
		return getObject().isPlaying();
	}
	
	public boolean IsValid() {
		return getObject().isValid();
	}
	
	public void Pause() {
		getObject().pause();
	}
	
	public void Resume() {
		getObject().resume();
	}
	
	public void SeekTo(long pMsec) {
		getObject().seekTo(pMsec);
	}
	
	public void SetBufferSize(int pBufSize) {
		getObject().setBufferSize(pBufSize);
	}
	
	public void SetAdaptiveStream(boolean pAdapt) {
		// This and setAudioAmplify go through the view's MediaPlayer, not the view itself.
		getObject().getMediaPlayer().setAdaptiveStream(pAdapt);
	}
	
	public void setAudioAmplify(float pFactor) {
		getObject().getMediaPlayer().setAudioAmplify(pFactor);
	}
	
	@Override
    public void SetLayout(int left, int top, int width, int height) {
        super.SetLayout(left, top, width, height);
    }
	
	public void SetMediaController(io.vov.vitamio.widget.MediaController controller) {
		getObject().setMediaController(controller);
	}
	
	public void SetPlaybackSpeed(float speed) {
		getObject().setPlaybackSpeed(speed);
	}
	
	public void setPosition(int msec) {
		// The int is widened to long and sent to the same seekTo that SeekTo uses.
		getObject().seekTo(msec);
	}
	
	public void SetVideoChroma(int pColorFormat) {
		getObject().setVideoChroma(pColorFormat);
	}
	
	public void SetVideoLayout(int layout, float aspectRatio) {
		getObject().setVideoLayout(layout, aspectRatio);
        // The layout is recorded only after the view call returns, so if that call throws,
        // GetVideoLayout keeps the old value.
        mVideoLayout = layout;
	}
	
	public void SetVideoPath(String path) {
		getObject().setVideoPath(path);
	}
	
	public void SetVideoQuality(int quality) {
		getObject().setVideoQuality(quality);
	}
	
	public void SetVideoUri(Uri uri) {
		getObject().setVideoURI(uri);
	}

	public void SetVolume(float leftVolume, float rightVolume) {
		getObject().setVolume(leftVolume, rightVolume);
	}

	public void SetVideoPathWithHeaders(String path, Map headers) {
		
		// The framework Map is copied entry by entry into a plain Java map for the player.
		java.util.Map<String, String> map = new java.util.HashMap<String, String>();
		
	 	int size = headers.getSize();
	 	
	 	for (int i = 0; i < size; i++)
	 	{
	 		// Keys and values are cast to String, so any entry of another type throws
	 		// ClassCastException. For example, {"User-Agent": "App"} becomes one header.
	 		map.put((String) headers.GetKeyAt(i), (String) headers.GetValueAt(i));
	 	}
	    
	    // The path is parsed as a Uri, not opened as a file path as in SetVideoPath.
	    Uri uri = Uri.parse(path);
	    getObject().setVideoURI(uri, map);
	}
	
	public void SetAVOptions(Map values)

	  {
		  
			// Built the same way as the header map in SetVideoPathWithHeaders, with the same
			// String casts.
			java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
			
		 	int size = values.getSize();
		 	
		 	for (int i = 0; i < size; i++)
		 	{
		 		map.put((String) values.GetKeyAt(i), (String) values.GetValueAt(i));
		 	}
		 	
		    getObject().setAvOptions(map);

	  }
	
	public void Start() {
		getObject().start();
	}
	
	public void StopPlayback() {
		getObject().stopPlayback();
	}
	
	public void Suspend() {
		getObject().suspend();
	}
}
