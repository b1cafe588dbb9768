// Stand-in for B4A's core: what a designer custom view uses to take its base panel's place.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	public static void replaceBaseWithView2(PanelWrapper base, View view) {
		View b = base.getObject();
		ViewGroup parent = (ViewGroup) b.getParent();
		int index = parent.indexOfChild(b);
		ViewGroup.LayoutParams lp = b.getLayoutParams();
		parent.removeView(b);
		view.setVisibility(b.getVisibility());
		parent.addView(view, index, lp);
	}
}
