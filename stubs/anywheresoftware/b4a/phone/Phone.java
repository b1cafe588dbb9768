// Stand-in for B4A's core: the Phone library's orientation request.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
	/** 0 landscape, 1 portrait, -1 unspecified (Android's ActivityInfo values). */
	public void SetScreenOrientation(BA ba, int orientation) {
		ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
	}
}
