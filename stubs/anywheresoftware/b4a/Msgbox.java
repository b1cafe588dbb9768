// Stand-in for B4A's core: keeps the open message boxes so that a pause can close them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	/** While true, a closing box does not raise its result. */
	public static boolean isDismissing;
	public static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void dismiss(boolean closeDialogs) {
		isDismissing = true;
		if (closeDialogs)
			for (Dialog d : new ArrayList<Dialog>(open))
				d.dismiss();
		open.clear();
	}
}
