/*
 * The launcher activity. onCreate builds one process-wide BA on the first creation and one BA per
 * activity instance. It runs the process globals of main, worldlist and worldvid once, then raises
 * activity_create, whose sub starts worldlist and finishes main.
 */
package telrovan.uygulama.sivassehirkamera;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

/**
 * The launcher activity. It initializes the process globals of every module once, then opens
 * worldlist.
 */
public class main extends Activity implements B4AActivity {
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
	/**
	 * Shared with worldlist through initializeProcessGlobals, so whichever activity is created
	 * first runs the globals and later calls return at once.
	 */
	static boolean processGlobalsRun = false;

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "telrovan.uygulama.sivassehirkamera", "telrovan.uygulama.sivassehirkamera.main");
			// Loads this class's subs so that raised event names reach the static methods below.
			processBA.loadHtSubs(this.getClass());
		}
		activityBA = new BA(this, null, processBA, "telrovan.uygulama.sivassehirkamera", "telrovan.uygulama.sivassehirkamera.main");
		// A weak reference, so the process BA can reach the current activity's BA without keeping
		// it alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "activity_create", false, true);
	}

	public void addMenuItem(B4AMenuItem item) {
	}

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// Set before the calls, so a global that throws is not run again on a later creation; its
		// failure is rethrown unchecked.
		processGlobalsRun = true;
		try {
			main._process_globals();
			worldlist._process_globals();
			worldvid._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA, (Object) (worldlist.getObject()));
		// Finishing after the start leaves worldlist alone on the back stack.
		mostCurrent.finish();
		return "";
	}
}
