/*
 * Fills a designer base panel with an indeterminate ProgressBar when the view is created and hides
 * the whole panel on _hide. DesignerCreateView needs _initialize to run first, because it takes
 * the context from ba.
 */
package telrovan.uygulama.sivassehirkamera;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** Designer custom view: a running indicator in its base panel until _hide. */
public class b4xloadingindicator implements Common.DesignerCustomView {
	public BA ba;
	public PanelWrapper _mbase = null;

	public void _initialize(BA _ba, Object _callback, String _eventname) {
		ba = _ba;
	}

	public void DesignerCreateView(PanelWrapper _base, LabelWrapper _lbl, Map _props) {
		_mbase = _base;
		ProgressBar indicator = new ProgressBar(ba.context);
		indicator.setIndeterminate(true);
		// The bar is sized from the base at creation time and gets fixed dimensions.
		_mbase.AddView(indicator, 0, 0, _mbase.getWidth(), _mbase.getHeight());
	}

	public String _hide() {
		// Hides the base itself, so the bar disappears with it.
		_mbase.setVisible(Common.False);
		return "";
	}
}
