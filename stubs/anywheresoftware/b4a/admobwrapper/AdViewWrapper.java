// Stand-in for the AdMob library (an ad service, not rebuilt): the interstitial is ready once
// loaded, shows a plain placeholder, and raises <event>_adclosed when the placeholder is closed.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			ready = false;
		}

		public void LoadAd(BA ba) {
			// Ready turns true at once here; the AdMob interstitial becomes ready only after its
			// ad arrives over the network.
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			ready = false;
			Dialog ad = new Dialog(ba.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			TextView text = new TextView(ba.context);
			text.setText("Reklam");
			text.setTextColor(Color.WHITE);
			text.setBackgroundColor(Color.rgb(0, 90, 160));
			text.setGravity(Gravity.CENTER);
			ad.setContentView(text);
			ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface d) {
					InterstitialAdWrapper.this.ba.raiseEvent(InterstitialAdWrapper.this, eventName + "_adclosed");
				}
			});
			ad.show();
		}
	}
}
