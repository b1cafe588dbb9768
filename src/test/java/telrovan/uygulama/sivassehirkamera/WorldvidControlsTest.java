/*
 * Drives the controls of the worldvid activity: full screen, back with the interstitial ad, the
 * screenshot preview and editor, and what happens while the activity is paused. back and click
 * perform the user action and then let StartApp return the activity in front. Each test starts
 * from a fresh process state through AppTest, and the tests rely on timing: idle(1000) lets the
 * stream prepare, while an un-idled open has not prepared yet.
 */
package telrovan.uygulama.sivassehirkamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WorldvidControlsTest extends AppTest {
	static Activity back(Activity a) throws Exception {
		// Both the key-down and the key-up are sent, so the activity receives a complete back
		// press.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return StartApp.run(Duration.ZERO);
	}

	static Activity click(anywheresoftware.b4a.objects.ViewWrapper<?> button) throws Exception {
		// performClick returns true only when a click listener is attached, so an unwired button
		// fails here.
		assertTrue(button.getObject().performClick());
		return StartApp.run(Duration.ZERO);
	}

	@Test
	public void fullScreenTurnsToLandscapeAndBackTurnsToPortrait() throws Exception {
		worldvid w = open(8);
		w = (worldvid) click(w._button2);
		// The static _yon holds the orientation mode and is checked against its literal value.
		assertEquals("lant", worldvid._yon);
		assertEquals("Avustralya", w._label2.getObject().getText().toString());
		int width = w.layout.getWidth(), height = w.layout.getHeight();
		assertTrue(width > height);
		// In landscape, _panel1 fills the whole layout.
		assertArrayEquals(new int[] {0, 0, width, height}, new int[] {w._panel1.getLeft(), w._panel1.getTop(), w._panel1.getWidth(), w._panel1.getHeight()});
		// The right edge of _button3 and the bottom of _label2 are both negative, so both are laid
		// out off screen.
		assertTrue(w._button3.getLeft() + w._button3.getWidth() < 0 && w._label2.getTop() + w._label2.getHeight() < 0);
		w = (worldvid) back(w);
		assertEquals("pord", worldvid._yon);
		// Back leaves full screen and switches _yon back; it does not close the activity.
		assertFalse(w.isFinishing());
	}

	@Test
	public void backShowsTheAdForEveryFifthCameraThenReturnsToTheList() throws Exception {
		worldvid w = open(10);
		// Gives the stream time to prepare, and the ad time to load after it.
		idle(1000);
		// The same activity stays in front because the ad dialog opened over it instead of
		// returning to the list.
		assertSame(w, back(w));
		assertFalse(WorldvidTest.player(w).isPlaying());
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
		// Dismissing the ad raises its closed event, which leads back to the list and finishes the
		// activity.
		assertTrue(StartApp.run(Duration.ZERO) instanceof worldlist);
		assertTrue(w.isFinishing());

		w = open(5);
		// Opened without idling, this camera returns straight to the list.
		assertTrue(back(w) instanceof worldlist);
		w = open(6);
		idle(1000);
		assertTrue(back(w) instanceof worldlist);
		// The ad dialog from before is still the latest, so no new ad was shown for camera 6.
		assertSame(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void screenshotIsSavedShownZoomableAndOpenedInTheEditor() throws Exception {
		worldvid w = open(2);
		idle(1000);
		click(w._button3);
		File shot = new File(worldvid._dir, "sivas.jpg");
		// The first two bytes FF D8 are the JPEG start-of-image marker, proving that a JPEG was
		// written.
		byte[] head = Arrays.copyOf(Files.readAllBytes(shot.toPath()), 2);
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
		assertTrue(w._panel2.getObject().getChildAt(0) instanceof SubsamplingScaleImageView);
		shown(true, w._panel2, w._label3, w._button1, w._button7);
		shown(false, w._button2, w._button3);

		// _button1 closes the preview and brings back the normal controls.
		click(w._button1);
		shown(false, w._panel2, w._label3, w._button1, w._button7, w._label1);
		shown(true, w._button2, w._button3);

		click(w._button3);
		duzenle editor = (duzenle) click(w._button7);
		shown(false, w._panel2, w._button7);
		assertFalse(WorldvidTest.player(w).isPlaying());
		// The editor's bitmap is as wide as the video view, so the capture was taken at the view's
		// size.
		assertEquals(w._vv.getObject().getWidth(), ((BitmapDrawable) editor._imageview1.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void aNewWorldvidDeletesEarlierScreenshots() throws Exception {
		File dir = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir();
		// Screenshots left in the files directory from an earlier run must be deleted when
		// worldvid is created.
		new File(dir, "sivas.jpg").createNewFile();
		new File(dir, "sivas1.jpg").createNewFile();
		open(1);
		assertFalse(new File(dir, "sivas.jpg").exists() || new File(dir, "sivas1.jpg").exists());
	}

	@Test
	public void pauseDropsEventsClosesTheBoxAndANewWorldvidFinishesThePausedOne() throws Exception {
		worldvid w = open(0);
		idle(10);
		// Camera 0 cannot play, so after 10 ms its information box is open.
		Dialog box = box();
		// Pauses and stops the newest activity controller, as leaving the app would.
		StartApp.running.get(StartApp.running.size() - 1).pause().stop();
		assertFalse(box.isShowing());
		assertTrue(worldvid.processBA.isActivityPaused());
		assertNotNull(worldvid.previousOne);
		idle(10);
		// The box was closed by the pause without raising its result, so nothing finishes the
		// activity or starts another.
		assertFalse(w.isFinishing());
		assertTrue(shadowOf(w.getApplication()).getNextStartedActivity() == null);

		StartApp.running.get(StartApp.running.size() - 1).restart().resume();
		idle(10);
		assertFalse(worldvid.processBA.isActivityPaused());
		StartApp.running.get(StartApp.running.size() - 1).pause().stop();
		// Loaded while paused: the prepared event is dropped, so _button3 stays hidden after the
		// stream has had time to prepare.
		w._vv.LoadVideo("http", "https://example.invalid/x.m3u8");
		idle(1000);
		shown(false, w._button3);

		worldlist._z = "4";
		// Starting worldvid again from the list module's BA creates a new instance, which finishes
		// the paused one.
		anywheresoftware.b4a.keywords.Common.StartActivity(worldlist.processBA, worldvid.class);
		worldvid next = (worldvid) StartApp.run(Duration.ZERO);
		assertTrue(next != w && w.isFinishing());
	}
}
