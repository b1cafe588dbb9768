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
	public void Initialize(BA arg0, String arg1) {
		super.Initialize(arg0, arg1);
	}

	/**
	 * When a is false, this creates the controller and attaches listeners, then sets a to true so
	 * the base class keeps this object rather than replacing it.
	 */
	@Override
	public void innerInitialize(final BA pBA, final String pEventName, boolean a) {
		if (a==false){
			io.vov.vitamio.widget.MediaController mediaController = new io.vov.vitamio.widget.MediaController(pBA.context);
	        
	        // Listeners are attached only for subs that exist at initialization. A missing _hidden
	        // or _shown sub means that event is never wired.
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
			a=true;
		}
		super.innerInitialize(pBA, pEventName, a);
		
	}

	public boolean IsShowing() {
		return getObject().isShowing();
	}

	public void SetAnchorView(View arg0) {
		getObject().setAnchorView(arg0);
	}

	public void SetAnimationStyle(int arg0) {
		getObject().setAnimationStyle(arg0);
	}

	@Override
	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void SetFileName(String arg0) {
		getObject().setFileName(arg0);
	}

	@Override
	public void setHeight(int arg0) {
		super.setHeight(arg0);
	}

	public void SetInstantSeeking(boolean arg0) {
		getObject().setInstantSeeking(arg0);
	}

	public void SetInfoView(io.vov.vitamio.widget.OutlineTextView arg0) {
		getObject().setInfoView(arg0);
	}

	@Override
    public void SetLayout(int left, int top, int width, int height) {
        super.SetLayout(left, top, width, height);
    }
	
	@Override
	public void setLeft(int arg0) {
		super.setLeft(arg0);
	}

	@Override
	public void setTop(int arg0) {
		super.setTop(arg0);
	}
	
	@Override
	public void setWidth(int arg0) {
		super.setWidth(arg0);
	}


	public void Show() {
		getObject().show();
	}

	/**
	 * arg0 is passed straight to the library's show(int) overload, while Show uses the no-argument
	 * form.
	 */
	public void Show2(int arg0) {
		getObject().show(arg0);
	}
}
