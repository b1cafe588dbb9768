// Stand-in for B4A's core: this app has no starter service, so the activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: no starter service has to run first, and the caller runs the runnable itself. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable runnable, boolean unused) {
			return true;
		}
	}
}
