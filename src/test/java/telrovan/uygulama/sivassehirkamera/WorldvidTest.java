/*
 * Checks how worldvid loads a chosen camera: the proportions of the layout, the stream handed to
 * the player, the controls shown once playback starts, the ad loading after preparation, and the
 * information box when a stream fails. The private player inside _vv is read by reflection so that
 * the tests can inspect the shadow MediaPlayer directly.
 */
package telrovan.uygulama.sivassehirkamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;

public class WorldvidTest extends AppTest {
	static MediaPlayer player(worldvid w) throws Exception {
		// Reads the private field by name, so renaming it makes every test here throw
		// NoSuchFieldException.
		Field f = w._vv.getClass().getDeclaredField("player");
		f.setAccessible(true);
		return (MediaPlayer) f.get(w._vv);
	}

	@Test
	public void choosingACameraLoadsTheLayoutAndPlaysItsStream() throws Exception {
		worldvid w = open(3);
		int h = w.layout.getHeight();
		// The panel starts at 18% of the layout height and ends at 69%. With h = 1000 that is top
		// 180 and height 510; the casts truncate.
		assertEquals((int) (0.180 * h), w._panel1.getTop());
		assertEquals((int) (0.690 * h - 0.180 * h), w._panel1.getHeight());
		// The video view must sit inside _panel1.
		assertSame(w._panel1.getObject(), w._vv.getObject().getParent());
		shown(true, w._label1, w._b4xloadingindicator1._mbase, w._button2);
		shown(false, w._label2, w._button3, w._panel2);
		assertEquals("Norveç Bergen", w._label2.getObject().getText().toString());
		// Camera 3's stream address must reach the shadow player unchanged.
		assertEquals(org.robolectric.shadows.util.DataSource.toDataSource("https://stream1.vossaskyen.no/bt/Nygardstangen.stream/playlist.m3u8"),
				shadowOf(player(w)).getDataSource());
	}

	@Test
	public void aPreparedStreamShowsItsControlsAndLoadsTheAd() throws Exception {
		worldvid w = open(5);
		// The ad is not loaded before the stream has prepared.
		assertFalse(w._tm.getReady());
		idle(1000);
		assertTrue(player(w).isPlaying());
		shown(true, w._button3, w._label2);
		shown(false, w._label1, w._b4xloadingindicator1._mbase);
		assertTrue(w._tm.getReady());
	}

	@Test
	public void aStreamThatCannotPlayShowsTheBoxThenReturnsToTheList() throws Exception {
		// Camera 0's stream fails, and the box appears within 10 ms.
		worldvid w = open(0);
		idle(10);
		AlertDialog box = box();
		assertTrue(box.isShowing());
		assertEquals("Bilgi", shadowOf(box).getTitle().toString());
		assertTrue(shadowOf(box).getMessage().toString().startsWith("Sunucu kaynağından yanıt alınamadı."));
		// The positive button returns to the list and finishes the activity.
		box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(StartApp.run(Duration.ZERO) instanceof worldlist);
		assertTrue(w.isFinishing());
		shown(false, w._label1, w._b4xloadingindicator1._mbase);

		w = open(7);
		// Simulates the server dying during playback of a stream that had started, which must
		// bring up the same box and stop the player.
		shadowOf(player(w)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		idle(10);
		assertTrue(box().isShowing());
		assertFalse(player(w).isPlaying());
	}
}
