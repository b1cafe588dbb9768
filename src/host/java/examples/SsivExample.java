/*
 * Runs a B4A-style module on Robolectric. The test builds an activity and a BA whose subs are this
 * class's static methods. _activity_create then puts the zoomable view in the place of a base
 * panel and gives it a blank 400x300 PNG from the cache dir. The test clicks the view and calls
 * frame until the image is ready. It then zooms, resets and recycles the view, logging the scale
 * range and the center after each step.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import com.quadania.wrapper.ssiw.SsivWrap;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A B4A-style module: an image file in a zoomable designer view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SsivExample {
	/**
	 * Static because the module's subs are static methods that reach the BA, the panel and the
	 * view through these fields.
	 */
	static BA ba;
	static PanelWrapper _pnlbase;
	static SsivWrap _img;

	public static void _activity_create() throws Exception {
		// The layout: a 200x150 base panel for the custom view "img".
		_pnlbase = new PanelWrapper(); _pnlbase.Initialize(ba, "");
		ba.vg.addView(_pnlbase.getObject(), new BALayout.LayoutParams(0, 0, 200, 150));
		LabelWrapper lbl = new LabelWrapper(); lbl.Initialize(ba, "");
		Map props = new Map(); props.Initialize();
		_img = new SsivWrap();
		_img._initialize(ba, null, "img");
		_img.DesignerCreateView(_pnlbase, lbl, props);
		File f = new File(ba.context.getCacheDir(), "picture.png");
		try (FileOutputStream o = new FileOutputStream(f)) {
			// A blank 400x300 image is twice the 200x150 view in each direction, so the minimum
			// scale comes out as 0.5.
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		_img.setImage(f.getPath());
	}

	public static void _img_click() { log("img_click, ready " + _img.getIsReady()); }

	static void log(String s) { System.out.println(s); }

	// A frame lays the view out; a draw loads and applies the image.
	static void frame() throws Exception {
		// The sleep gives the background decoding time to run, and the idle then delivers its
		// results on the main looper.
		Thread.sleep(10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		_img.getObject().draw(new Canvas(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)));
	}

	static void center(String at) { log(at + ": center (" + _img.getCenterPointX() + ", " + _img.getCenterPointY() + ")"); }

	@Test
	public void run() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout root = new BALayout(act);
		act.setContentView(root);
		ba = new BA(act, root, null, "examples", "ssivexample");
		ba.loadHtSubs(SsivExample.class);
		_activity_create();
		// The click comes before loading has finished, so _img_click logs the ready state at that
		// moment.
		_img.getObject().performClick();
		// Stops after at most 1000 frames of at least 10 ms each, even if the image never becomes
		// ready.
		for (int i = 0; i < 1000 && !_img.getIsReady(); i++) frame();
		log("ready " + _img.getIsReady() + ", scale " + _img.getMinScale() + " to " + _img.getMaxScale());
		center("loaded");
		// The center is given in image pixels: (100, 80) lies in the upper left quarter of the
		// 400x300 image. The frame that follows applies the change.
		_img.ScaleAndCenter(_img.getMaxScale(), 100, 80);
		frame();
		center("zoomed");
		_img.ResetScaleAndCenter();
		frame();
		// After the reset the center is back at the middle of the image, (200, 150).
		center("reset");
		_img.Recycle();
		log("recycled, ready " + _img.getIsReady());
	}
}
