/*
 * Base class for the app tests. Before every test it clears the static state of the main,
 * worldlist and worldvid modules and of the open message boxes, so that state from one test cannot
 * leak into the next. Its helpers open a camera from the list, fetch the latest alert dialog,
 * check view visibility and advance the main looper.
 */
package telrovan.uygulama.sivassehirkamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts each test in a new process, as Android would: the app's statics are cleared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
	@Before
	public void newProcess() throws Exception {
		main.processBA = null;
		main.processGlobalsRun = false;
		worldlist.processBA = null;
		worldvid.processBA = null;
		worldvid.mostCurrent = null;
		worldvid.isFirst = true;
		worldvid.previousOne = null;
		// Boxes left from an earlier test would otherwise be closed by a later pause.
		Msgbox.open.clear();
		StartApp.playableStreams(600000, 1000);
	}

	/** Chooses the camera in worldlist, opened from main, and returns worldvid once it is created. */
	static worldvid open(int camera) throws Exception {
		worldlist list = (worldlist) StartApp.launch();
		// The camera index serves as both position and id.
		list._listview1.performItemClick(null, camera, camera);
		// Fails with a ClassCastException if the activity that comes up is not worldvid.
		return (worldvid) StartApp.run(Duration.ZERO);
	}

	static AlertDialog box() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void shown(boolean visible, ViewWrapper<?>... views) {
		// Only GONE counts as hidden, so an INVISIBLE view fails both the visible and the hidden
		// check.
		for (ViewWrapper<?> v : views)
			assertEquals(visible ? View.VISIBLE : View.GONE, v.getObject().getVisibility());
	}

	static void idle(int ms) {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
