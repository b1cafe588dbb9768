/*
 * Drives the app on Robolectric the way Android would. playableStreams makes the shadow media
 * player accept http(s) addresses, and launch builds main from the package's launch intent. run
 * advances the main looper and then replays what the app asked for, keeping the controllers in
 * running as a back stack with the top entry last. The start test launches the app, prints the
 * visible texts and saves a screenshot. playableStreams must come before launch so that the first
 * activity's streams are accepted.
 */
package telrovan.uygulama.sivassehirkamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: Robolectric is the Android host. This launches the launcher activity main as Android
 * does, hands on each activity that the app starts, lets Robolectric's media player play every
 * http(s) stream (nothing is contacted), runs the main looper, prints the texts on the screen and
 * saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	/**
	 * The back stack of activity controllers, oldest first; run treats the last entry as the
	 * activity on top.
	 */
	static final ArrayList<ActivityController<? extends Activity>> running = new ArrayList<>();

	/** A stream plays for durationMs after preparationMs; an address that is no http(s) URL is refused. */
	public static void playableStreams(int durationMs, int preparationMs) throws Exception {
		// The address sits in a private field of DataSource and is read by reflection so that the
		// provider can test it.
		Field address = DataSource.class.getDeclaredField("dataSource");
		address.setAccessible(true);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			try {
				return ((String) address.get(ds)).matches("https?://.+") ? new ShadowMediaPlayer.MediaInfo(durationMs, preparationMs) : null;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	/** Starts main as the launcher does and returns the activity on top once the app settles. */
	public static Activity launch() throws ClassNotFoundException {
		// Cleared so that controllers from an earlier launch do not stay in the stack under the
		// new main.
		running.clear();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("telrovan.uygulama.sivassehirkamera");
		running.add(Robolectric.buildActivity(main.class, intent).setup());
		// A zero time still idles 50 ms, which is enough for main to start worldlist and finish;
		// run then hands on to worldlist.
		return run(Duration.ZERO);
	}

	/**
	 * Runs the main looper for the given time, then does what Android does: hands on each activity
	 * that was started (the one on top pauses, the new one is created and resumed, the old one
	 * stops), destroys those that finished, turns the device when the top activity asks for
	 * another orientation (new qualifiers and a recreated activity), and gives each TextureView a
	 * surface, as the compositor would. Returns the activity on top.
	 */
	@SuppressWarnings("unchecked")
	public static Activity run(Duration time) throws ClassNotFoundException {
		// The extra 50 ms also runs work that was posted for the current time.
		shadowOf(Looper.getMainLooper()).idleFor(time.plusMillis(50));
		Intent next;
		// Each call takes one intent off the queue, so the loop ends once every started activity
		// is built. The idle inside lets a new activity start another one, which the next turn
		// picks up.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			ActivityController<? extends Activity> top = running.get(running.size() - 1);
			top.pause();
			running.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup());
			top.stop();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		// Iterates over a copy because finished controllers are removed from running inside the
		// loop. For example, main has finished after starting worldlist, so it is destroyed here
		// and worldlist stays on top.
		for (ActivityController<? extends Activity> c : new ArrayList<>(running))
			if (c.get().isFinishing()) {
				c.pause().stop().destroy();
				running.remove(c);
			}
		ActivityController<? extends Activity> top = running.get(running.size() - 1);
		int asked = top.get().getRequestedOrientation();
		boolean landscape = top.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		if ((asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !landscape) || (asked == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && landscape)) {
			// The qualifier flips the current orientation. recreate then makes the controller hold
			// a new activity built for it, and that is what top.get() returns below.
			RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
			top.recreate();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		giveSurfaces(top.get().getWindow().getDecorView());
		return top.get();
	}

	static void giveSurfaces(View v) {
		// Only a TextureView without a surface gets one, so repeated runs leave existing surfaces
		// in place.
		if (v instanceof TextureView && ((TextureView) v).getSurfaceTexture() == null)
			((TextureView) v).setSurfaceTexture(new SurfaceTexture(0));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				giveSurfaces(((ViewGroup) v).getChildAt(i));
	}

	static void printTexts(View v) {
		// A view that is INVISIBLE or GONE ends the walk for its whole subtree.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printTexts(((ViewGroup) v).getChildAt(i));
	}

	@Test
	public void start() throws Exception {
		// Streams last 600000 ms (ten minutes) after 1000 ms of preparation, so none ends while
		// the app is shown.
		playableStreams(600000, 1000);
		Activity top = launch();
		View screen = top.getWindow().getDecorView();
		System.out.println("== " + top.getClass().getSimpleName());
		printTexts(screen);
		// The bitmap takes the laid-out size of the decor view.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/start.png");
	}
}
