/*
 * Exercises the VideoView, MediaController and OutlineTextView wrappers under Robolectric, with
 * the stub BA passing their events to the static subs below. Each sub appends a word to a shared
 * log, so a test reads the order of events by comparing strings. setUp builds a fresh log and a BA
 * tied to a started activity, then registers this class's subs. The play helper registers media
 * info with ShadowMediaPlayer before the wrapper opens the path. idle then advances the main
 * looper, which runs both the shadow player's scheduled callbacks and any events posted through
 * BA.handler.
 */
package com.ralvevo.vitamio5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {
	/**
	 * Static because BA invokes subs by reflection with a null receiver; setUp replaces it for
	 * every test.
	 */
	static StringBuilder log;
	/**
	 * What _vv_error returns; eventRules sets it before each play so that one sub can both consume
	 * an error and let it through.
	 */
	static boolean handled;
	BA ba;

	/**
	 * loadHtSubs drops the leading underscore and lowercases the name, so an event raised as
	 * "vv_prepared" reaches this method.
	 */
	public static void _vv_prepared() { log.append("prepared "); }
	public static void _vv_complete() { log.append("complete "); }
	/**
	 * Returns a boxed Boolean so raiseEvent2's Object result carries the answer back to the
	 * wrapper's error listener.
	 */
	public static Boolean _vv_error(int what) { log.append("error" + what + " "); return handled; }
	public static void _mc_shown() { log.append("shown "); }
	public static void _mc_hidden() { log.append("hidden "); }

	/** A module with no _error sub. */
	public static class Bare {
		/**
		 * Bare's only sub; a BA that loads Bare alone therefore has no vv_error sub.
		 */
		public static void _vv_complete() { log.append("complete "); }
	}

	@Before
	public void setUp() {
		log = new StringBuilder();
		// Passing a null processBA gives this BA its own SharedProcessBA, so registered subs and
		// pause state start empty in every test.
		ba = new BA(Robolectric.buildActivity(Activity.class).setup().get(), null, null, "t", "t");
		ba.loadHtSubs(VideoViewTest.class);
	}

	static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

	VideoView play(String path, MediaInfo info) {
		// MediaInfo(duration, preparationDelay) must be registered before SetVideoPath so that the
		// shadow player knows this path.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), info);
		VideoView vv = new VideoView();
		vv.Initialize(ba, "vv");
		vv.SetVideoPath(path);
		vv.Start();
		return vv;
	}

	@Test
	public void playsAndRaisesPreparedThenComplete() {
		// 2000 ms long and prepared after 100 ms: idling 150 ms passes preparation, and idling
		// 2000 ms more reaches 2150, past the end at 2100.
		VideoView vv = play("/v/a.mp4", new MediaInfo(2000, 100));
		idle(150);
		assertEquals("prepared ", log.toString());
		assertTrue(vv.IsPlaying());
		assertEquals(2000, vv.GetDuration());
		idle(2000);
		assertEquals("prepared complete ", log.toString());
	}

	@Test
	public void seeksAndPauses() {
		VideoView vv = play("/v/b.mp4", new MediaInfo(10000, 0));
		// A delay of 0 still prepares asynchronously; idle(0) runs that pending callback.
		idle(0);
		vv.SeekTo(4000);
		idle(0);
		assertEquals(4000, vv.GetCurrentPosition());
		vv.Pause();
		assertFalse(vv.IsPlaying());
		vv.setPosition(1500);
		// The player is paused, so the position set to 1500 must not advance during the 1000 ms
		// idle.
		idle(1000);
		assertEquals(1500, vv.GetCurrentPosition());
		vv.Start();
		assertTrue(vv.IsPlaying());
	}

	@Test
	public void controllerHidesAfterTimeout() {
		MediaController mc = new MediaController();
		mc.Initialize(ba, "mc");
		mc.Show2(1000);
		assertTrue(mc.IsShowing());
		// The timeout is 1000 ms: after 999 ms the controller is still shown, and one more
		// millisecond hides it and raises the hidden event.
		idle(999);
		assertEquals("shown ", log.toString());
		idle(1);
		assertFalse(mc.IsShowing());
		assertEquals("shown hidden ", log.toString());
	}

	@Test
	public void outlineText() {
		OutlineTextView t = new OutlineTextView();
		t.Initialize(ba);
		t.SetText("Hi");
		t.SetTextColor(Color.RED);
		t.SetTextSize(20);
		assertEquals("Hi", t.getObject().getText().toString());
		assertEquals(Color.RED, t.getObject().getCurrentTextColor());
		assertEquals(20, t.getObject().getTextSize(), 0.01);
		// Measure, layout and draw are run only to show that the outline drawing path completes
		// without throwing; no pixels are checked.
		t.getObject().measure(0, 0);
		t.getObject().layout(0, 0, 100, 50);
		t.getObject().draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void layoutLandsAsGiven() {
		VideoView vv = new VideoView();
		vv.Initialize(ba, "vv");
		vv.SetLayout(10, 20, 300, 200);
		MediaController mc = new MediaController();
		mc.Initialize(ba, "mc");
		mc.SetLayout(5, 6, 70, 80);
		assertArrayEquals(new int[] {10, 20, 300, 200, 5, 6, 70, 80}, new int[] {vv.getLeft(), vv.getTop(),
				vv.getWidth(), vv.getHeight(), mc.getLeft(), mc.getTop(), mc.getWidth(), mc.getHeight()});
		vv.SetVideoLayout(VideoView.VIDEO_LAYOUT_ZOOM, 0);
		assertEquals(VideoView.VIDEO_LAYOUT_ZOOM, vv.GetVideoLayout());
	}

	@Test
	public void eventRules() {
		// The _error sub's result reaches android's player: false lets it go on to onCompletion.
		for (boolean h : new boolean[] {true, false}) {
			// true consumes the error; with false, Android's player goes on to onCompletion, which
			// adds the second "complete".
			handled = h;
			MediaInfo info = new MediaInfo(5000, 0);
			// Error code 1 fires 500 ms into playback; each iteration uses its own path so that
			// its info does not clash with the other's.
			info.scheduleErrorAtOffset(500, 1, 0);
			play("/v/e" + h + ".mp4", info);
			idle(1000);
		}
		assertEquals("prepared error1 prepared error1 complete ", log.toString());
		// Sub missing: the listener is not wired (a wired _error would return null and throw).
		log.setLength(0);
		// A new BA with no processBA has an empty sub table, so only Bare's subs load. The
		// expected "complete " alone shows that no error listener was wired.
		ba = new BA(ba.context, null, null, "t", "t");
		ba.loadHtSubs(Bare.class);
		MediaInfo info = new MediaInfo(5000, 0);
		info.scheduleErrorAtOffset(500, 1, 0);
		play("/v/bare.mp4", info);
		idle(1000);
		assertEquals("complete ", log.toString());
		// Paused: events are dropped, _error too.
		log.setLength(0);
		// Adds this class's subs to the same shared table, and pausing then makes raiseEvent2 drop
		// every event, so the log stays empty.
		ba.loadHtSubs(VideoViewTest.class);
		ba.setActivityPaused(true);
		info = new MediaInfo(5000, 0);
		info.scheduleErrorAtOffset(500, 1, 0);
		play("/v/paused.mp4", info);
		idle(1000);
		assertEquals("", log.toString());
	}
}
