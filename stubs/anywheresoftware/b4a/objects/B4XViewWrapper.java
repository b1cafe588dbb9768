// Stand-in for B4A's core: the cross-platform view wrapper and its XUI message box.
package anywheresoftware.b4a.objects;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * Only XUI's message box is here; B4A's B4XView also wraps a view with many properties and
 * methods.
 */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public static class XUI {
		/**
		 * Shows the box over the current activity and returns the sender that msgbox_result is
		 * raised with. The result is -1 (DialogResponse.POSITIVE) for OK and -3 (DialogResponse.CANCEL)
		 * when the box is cancelled.
		 */
		public static Object MsgboxAsync(final BA ba, CharSequence message, CharSequence title) {
			BA activityBA = ba.sharedProcessBA.activityBA.get();
			final int[] result = {-3};
			final AlertDialog dialog = new AlertDialog.Builder(activityBA.context).setTitle(title).setMessage(message)
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							result[0] = which;
						}
					}).create();
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface d) {
					Msgbox.open.remove(dialog);
					if (!Msgbox.isDismissing)
						ba.raiseEventFromUI(dialog, "msgbox_result", result[0]);
				}
			});
			Msgbox.open.add(dialog);
			dialog.show();
			return dialog;
		}
	}
}
