// Stand-in for Vitamio, which no registry serves; playback goes to android.media.MediaPlayer,
// which needs no decoder libraries unpacked, so any context is ready.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
	public static boolean isInitialized(Context context) {
		return context != null;
	}
}
