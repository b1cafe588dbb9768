/*
 * Wraps the library's outlined text view, a label used with MediaController.SetInfoView, and
 * raises no events. innerInitialize creates the view, and the setters pass text and style straight
 * through.
 */
package com.ralvevo.vitamio5;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Vitamio_OutlineTextView")
public class OutlineTextView extends ViewWrapper<io.vov.vitamio.widget.OutlineTextView> { 
	
	public void Initialize(final BA ba) {
        // The empty event name gives this wrapper no event prefix.
        super.Initialize(ba,"");
    }

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (keepOldObject==false) {
            final io.vov.vitamio.widget.OutlineTextView outlineTextView = new io.vov.vitamio.widget.OutlineTextView(ba.context);
            this.setObject(outlineTextView);
            keepOldObject = true;
        }
        // keepOldObject is true here whenever the branch above ran, so super keeps the new view.
        super.innerInitialize(ba, eventName, keepOldObject);
	}
	
	public void SetShadowLayer(float radius, float dx, float dy, int color) {
		getObject().setShadowLayer(radius, dx, dy, color);
	}
	
	public void SetText(String text) {
		getObject().setText(text);
	}
	
	public void SetTextColor(int color) {
		getObject().setTextColor(color);
	}
	
	public void SetTextSize(float size) {
		getObject().setTextSize(size);
	}
	
	public void SetTypeface(Typeface tf) {
		getObject().setTypeface(tf);
	}
	
	public void SetTypeface2(Typeface tf,int style) {
		// The style argument is handed to setTypeface(tf, style) along with the face.
		getObject().setTypeface(tf, style);
	}
}
