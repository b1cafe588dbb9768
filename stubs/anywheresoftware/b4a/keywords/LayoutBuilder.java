// Stand-in for B4A's core: what a designer script calls while it places a layout's views.
package anywheresoftware.b4a.keywords;

import java.util.Map;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;
	private static float scale = 1;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Called by the layout loader before the script runs: the parent's size in pixels. */
	public static void setScreenSize(int w, int h, float density) {
		width = w;
		height = h;
		scale = density;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's bounds by 1 + rate * (size / reference size - 1), the reference being a
	 * 320 x 480 dip screen.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> components) {
		double s = 1 + scaleRate * ((width + height) / scale / (320 + 480) - 1);
		// Only bounds are scaled; B4A's designer AutoScale also scales text size.
		for (ViewWrapperAndAnchor c : components.values())
			c.vw.SetLayout((int) (c.vw.getLeft() * s), (int) (c.vw.getTop() * s), (int) (c.vw.getWidth() * s), (int) (c.vw.getHeight() * s));
	}

	/** A square parent counts as portrait. */
	public static boolean isPortrait() {
		return width <= height;
	}
}
