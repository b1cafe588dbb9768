/*
 * An activity whose only view is an ImageView, filled at creation from sivas.jpg in the internal
 * files dir; mostCurrent points to the latest instance.
 */
package telrovan.uygulama.sivassehirkamera;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;

/**
 * The editor screen: it shows the screenshot sivas.jpg that worldvid saved in the internal files
 * dir.
 */
public class duzenle extends Activity implements B4AActivity {
	public static duzenle mostCurrent;
	public ImageView _imageview1 = null;

	public static Class<?> getObject() {
		return duzenle.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		_imageview1 = new ImageView(this);
		// decodeFile returns null when the file is missing or cannot be decoded; the ImageView
		// then stays empty instead of failing.
		_imageview1.setImageBitmap(BitmapFactory.decodeFile(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "sivas.jpg").getPath()));
		setContentView(_imageview1);
	}

	/**
	 * Menu items are ignored.
	 */
	public void addMenuItem(B4AMenuItem item) {
	}
}
