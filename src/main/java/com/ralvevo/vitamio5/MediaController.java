/*
 * Exposes the library's playback control bar as a view, with show and hide calls plus shown and
 * hidden events. innerInitialize builds the controller and attaches listeners before handing it to
 * the base class. The size and position overrides only forward to the base class. SetInfoView
 * takes the raw library text view, so a caller passes the object held by an OutlineTextView
 * wrapper.
 */
package com.ralvevo.vitamio5;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Vitamio_MediaController")
public class MediaController extends ViewWrapper<io.vov.vitamio.widget.MediaController> {
	@Override
	public int getHeight() {
		return super.getHeight();
	}

	@Override
	public int getLeft() {
		return super.getLeft();
	}
	@Override
	public int getTop() {
		return super.getTop();
	}

	@Override
	public int getWidth() {
		return super.getWidth();
	}
	
	public void Hide() {
		getObject().hide();
	}

	@Override
	public void Initialize(BA ba, String eventName) {
		// Adds nothing to the base Initialize; the controller itself is built in innerInitialize.
		super.Initialize(ba, eventName);
	}

	/**
	 * When keepOldObject is false, this creates the controller and attaches listeners, then sets
	 * it to true so the base class keeps this object rather than replacing it.
	 */
	@Override
	public void innerInitialize(final BA pBA, final String pEventName, boolean keepOldObject) {
		if (keepOldObject==false){
			io.vov.vitamio.widget.MediaController mediaController = new io.vov.vitamio.widget.MediaController(pBA.context);
	        
	        // Each listener is attached only if its sub exists at this moment; a sub that is
	        // absent now gets no listener later.
	        if (pBA.subExists(pEventName + "_hidden")) {
	            mediaController.setOnHiddenListener(new io.vov.vitamio.widget.MediaController.OnHiddenListener()  {
	                public void onHidden()  {
	                    pBA.raiseEvent(this, pEventName + "_hidden");
	                }
	            });
	        }
	        
	        if (pBA.subExists(pEventName + "_shown")) {
	            mediaController.setOnShownListener(new io.vov.vitamio.widget.MediaController.OnShownListener()  {
	                public void onShown()  {
	                    pBA.raiseEvent(this, pEventName + "_shown");
	                }
	            });
	        }
	        
	        
			this.setObject(mediaController);
			keepOldObject=true;
		}
		super.innerInitialize(pBA, pEventName, keepOldObject);
		
	}

	public boolean IsShowing() {
		return getObject().isShowing();
	}

	public void SetAnchorView(View view) {
		getObject().setAnchorView(view);
	}

	public void SetAnimationStyle(int animationStyle) {
		getObject().setAnimationStyle(animationStyle);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// This goes straight to the wrapped controller, unlike the neighbouring overrides, which
		// go through super.
		getObject().setEnabled(enabled);
	}

	public void SetFileName(String name) {
		// The name is passed straight to the controller unchanged.
		getObject().setFileName(name);
	}

	@Override
	public void setHeight(int height) {
		super.setHeight(height);
	}

	/**
	 * The flag is passed as given to the library's setInstantSeeking.
	 */
	public void SetInstantSeeking(boolean instantSeeking) {
		getObject().setInstantSeeking(instantSeeking);
	}

	public void SetInfoView(io.vov.vitamio.widget.OutlineTextView infoView) {
		getObject().setInfoView(infoView);
	}

	@Override
    public void SetLayout(int left, int top, int width, int height) {
        super.SetLayout(left, top, width, height);
    }
	
	@Override
	public void setLeft(int left) {
		super.setLeft(left);
	}

	@Override
	public void setTop(int top) {
		super.setTop(top);
	}
	
	@Override
	public void setWidth(int width) {
		super.setWidth(width);
	}


	public void Show() {
		getObject().show();
	}

	/**
	 * timeout is passed straight to the library's show(int) overload, while Show uses the no-argument
	 * form.
	 */
	public void Show2(int timeout) {
		// Both forms of show act on the same controller, so whichever call runs last decides how
		// it is displayed.
		getObject().show(timeout);
	}
}
