// Stand-in for B4A's core: the keywords that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;

	public static class Colors {
		public static final int Black = 0xFF000000;
	}

	/** A view of the designer whose class builds its own content in the base panel. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object callback, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
	}

	/** Starts the activity module given by its class, from the current activity when there is one. */
	public static void StartActivity(BA ba, Object activity) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = activityBA == null ? BA.applicationContext : activityBA.context;
		// Only a Class is accepted here, and anything else fails the cast; B4A's StartActivity
		// also takes an activity name or an Intent.
		Intent intent = new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs, sender);
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}
}
