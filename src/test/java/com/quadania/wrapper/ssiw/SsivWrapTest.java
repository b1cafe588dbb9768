/*
 * Tests SsivWrap on Robolectric with native graphics. make builds the view the designer way, in
 * place of a base panel. ready gives it a 400x300 PNG, lays it out and polls until the background
 * decoding finishes. The tests check the view's place and layout, that click and long click reach
 * only subs that exist for the event name, and how the scale and center follow ScaleAndCenter,
 * ResetScaleAndCenter and Recycle. The module's subs are this class's static methods, found
 * through loadHtSubs.
 */
package com.quadania.wrapper.ssiw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SsivWrapTest {
	// The module's subs for the event "img".
	static int clicks, longClicks;
	/**
	 * The counters are static because the subs are static; the click test resets them before it
	 * starts.
	 */
	public static void _img_click() { clicks++; }
	public static void _img_longclick() { longClicks++; }

	BALayout root;
	PanelWrapper base;
	/**
	 * One 200x150 canvas, the size of the view, is shared by every draw that drives loading.
	 */
	Canvas canvas = new Canvas(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888));

	/** Designer path: a 200x150 base panel between two views, replaced by the view. */
	SsivWrap make(String event) {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(act, null, null, "test", "module");
		ba.loadHtSubs(SsivWrapTest.class);
		root = new BALayout(act);
		act.setContentView(root);
		base = new PanelWrapper();
		base.Initialize(ba, "");
		// The plain views before and after the base show that the view takes exactly the base's
		// index.
		root.addView(new View(act));
		root.addView(base.getObject(), new BALayout.LayoutParams(10, 20, 200, 150));
		root.addView(new View(act));
		LabelWrapper lw = new LabelWrapper();
		lw.Initialize(ba, "");
		Map props = new Map();
		props.Initialize();
		SsivWrap w = new SsivWrap();
		w._initialize(ba, null, event);
		w.DesignerCreateView(base, lw, props);
		return w;
	}

	/** Shows a 400x300 PNG file and waits for the library's background decoding. */
	SsivWrap ready(String event) throws Exception {
		SsivWrap w = make(event);
		File f = File.createTempFile("img", ".png");
		try (FileOutputStream o = new FileOutputStream(f)) {
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		w.setImage(f.getPath());
		// An exact 300x300 measure and layout of the root give the view the 200x150 place set by
		// its layout params.
		int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
		root.measure(spec, spec);
		root.layout(0, 0, 300, 300);
		// Polls for at most 20 s of wall time. The sleep lets the decoding thread run, and the
		// idle delivers its results on the main looper.
		for (long end = System.currentTimeMillis() + 20000; !w.getIsReady() && System.currentTimeMillis() < end; ) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			w.getObject().draw(canvas); // drawing starts the base layer's decoding
		}
		assertTrue(w.getIsReady());
		return w;
	}

	@Test
	public void designerViewTakesBasePlace() {
		SsivWrap w = make("img");
		// There are still three children, because the view replaced the base instead of being
		// added beside it.
		assertEquals(3, root.getChildCount());
		assertSame(w.getObject(), root.getChildAt(1));
		assertNull(base.getObject().getParent());
		BALayout.LayoutParams p = (BALayout.LayoutParams) w.getObject().getLayoutParams();
		assertEquals(10, p.left);
		assertEquals(20, p.top);
		assertEquals(200, p.width);
		assertEquals(150, p.height);
	}

	// The library keeps the long-click listener and fires it itself, 600 ms into a touch on a ready view.
	static void longPressThenClick(View v) {
		long t = SystemClock.uptimeMillis();
		// (100, 75) is the middle of the 200x150 view.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 75, 0));
		// One second of looper time passes the 600 ms mark, so the long click fires before the
		// touch ends.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 75, 0));
		// The click is performed directly, apart from the touch sequence.
		v.performClick();
	}

	@Test
	public void clickAndLongClickRaiseExistingSubsOnly() throws Exception {
		clicks = longClicks = 0;
		// The event name "Img" still reaches _img_click and _img_longclick, so event names are
		// matched without regard to case.
		longPressThenClick(ready("Img").getObject());
		assertEquals(1, clicks);
		assertEquals(1, longClicks);
		// The counts stay at 1, and the missing subs raise no error.
		longPressThenClick(ready("pic").getObject()); // no pic_click / pic_longclick subs
		assertEquals(1, clicks);
		assertEquals(1, longClicks);
	}

	@Test
	public void scaleAndCenterFollow() throws Exception {
		SsivWrap w = ready("img");
		assertEquals(0.5f, w.getMinScale(), 0); // the 400x300 image fits the 200x150 view
		w.ScaleAndCenter(w.getMaxScale(), 150, 100);
		// The draw applies the pending scale and center before they are read back.
		w.getObject().draw(canvas);
		assertEquals(150f, w.getCenterPointX(), 0.01);
		assertEquals(100f, w.getCenterPointY(), 0.01);
		w.ResetScaleAndCenter();
		w.getObject().draw(canvas);
		// The reset centers the image again: (200, 150) is the middle of the 400x300 image, in
		// image pixels.
		assertEquals(200f, w.getCenterPointX(), 0.01);
		assertEquals(150f, w.getCenterPointY(), 0.01);
		w.Recycle();
		assertFalse(w.getIsReady());
		assertEquals(0f, w.getCenterPointX() + w.getCenterPointY(), 0); // no center once recycled
	}
}
