// Stand-in for B4A's core: the Activity object of a module, with the layout loader.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.collections.Map;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName, true);
	}

	/**
	 * Adds the views of res/layout/NAME to the activity and binds each to the module's field
	 * _ID: a wrapper for a plain view, a designer custom view for a field of such a class. Then
	 * designerscripts.LS_NAME places them, and the custom views are created in their bases.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void LoadLayout(String name, BA ba) throws Exception {
		BALayout parent = getObject();
		int first = parent.getChildCount();
		// Inflates an Android XML layout from res/layout; B4A's LoadLayout reads a designer .bal
		// file from the assets instead.
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName()), parent, true);
		Object module = ba.activity;
		HashMap<String, LayoutBuilder.ViewWrapperAndAnchor> components = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		ArrayList<Object[]> custom = new ArrayList<Object[]>();
		for (int i = first; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String id = ba.context.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field f = module.getClass().getField("_" + id);
			Object w = f.get(module);
			if (w == null)
				f.set(module, w = f.getType().getDeclaredConstructor().newInstance());
			ViewWrapper vw;
			if (w instanceof Common.DesignerCustomView) {
				custom.add(new Object[] {w, id});
				vw = new PanelWrapper();
				vw.setObject(v);
			} else {
				vw = (ViewWrapper) w;
				vw.setObject(v);
				vw.innerInitialize(ba, id, true);
			}
			components.put(id, new LayoutBuilder.ViewWrapperAndAnchor(vw));
		}
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		LayoutBuilder.setScreenSize(parent.getWidth(), parent.getHeight(), lv.Scale);
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, lv, new HashMap<String, Object>(), components, parent.getWidth(), parent.getHeight(), lv.Scale);
		for (Object[] c : custom) {
			Common.DesignerCustomView cv = (Common.DesignerCustomView) c[0];
			cv._initialize(ba, module, (String) c[1]);
			// The label here is a bare TextView and props is an empty map; B4A passes a label
			// carrying the designer's text settings and a map of the view's designer properties.
			LabelWrapper label = new LabelWrapper();
			label.setObject(new TextView(ba.context));
			Map props = new Map();
			props.Initialize();
			cv.DesignerCreateView((PanelWrapper) components.get(c[1]).vw, label, props);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}
}
