/*
 * Shows one media file per call inside a parent view and keeps each created view in a cache keyed
 * by file path. _initialize must run first: it sets the cap of 30, the key "zoom" that asks for
 * the zoomable view, and the empty cache. _setmediafromfile builds the view, adds it so that it
 * fills the parent and caches it. _trimmediacache later cuts the cache back to the cap.
 */
package telrovan.uygulama.sivassehirkamera;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Shows media files in a parent view. An image is shown in an ImageView, or zoomable in a
 * zoomimageview when the extra map holds _request_zoomimageview as True. Each shown item is kept
 * in a cache of at most _maxmediacachesize items, the oldest dropped first by _trimmediacache.
 */
public class simplemediamanager {
	public BA ba;
	public int _maxmediacachesize = 0;
	public String _request_zoomimageview = "";
	public LinkedHashMap<String, View> _cache = null;

	public String _initialize(BA _ba) {
		ba = _ba;
		_maxmediacachesize = 30;
		_request_zoomimageview = "zoom";
		_cache = new LinkedHashMap<String, View>();
		return "";
	}

	public String _setmediafromfile(B4XViewWrapper _parent, String _dir, String _filename, String _mime, Map _extra) {
		ViewGroup parent = (ViewGroup) _parent.getObject();
		String path = new java.io.File(_dir, _filename).getPath();
		View media;
		// Only a Boolean TRUE under the key "zoom" picks the zoomable view; a missing key or the
		// text "True" gives the plain ImageView.
		if (Boolean.TRUE.equals(_extra.Get(_request_zoomimageview))) {
			zoomimageview zoom = new zoomimageview();
			zoom._initialize(ba, this, "zoomimageview");
			zoom.setImage(path);
			media = zoom.getObject();
		} else {
			ImageView image = new ImageView(ba.context);
			// decodeFile returns null for a missing file, which leaves the ImageView empty.
			image.setImageBitmap(BitmapFactory.decodeFile(path));
			media = image;
		}
		parent.addView(media, new anywheresoftware.b4a.BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// The cache is keyed by path: showing the same path again replaces the cached view but
		// keeps the entry's original place in the insertion order.
		_cache.put(path, media);
		return "";
	}

	public String _clearmedia(B4XViewWrapper _parent) {
		((ViewGroup) _parent.getObject()).removeAllViews();
		return "";
	}

	public String _trimmediacache() {
		Iterator<View> it = _cache.values().iterator();
		// The values iterator walks in insertion order, so the oldest entries go first. For
		// example, with the cap of 30 and 32 entries, the two oldest are dropped. The views
		// themselves stay in their parents.
		while (_cache.size() > _maxmediacachesize) {
			it.next();
			it.remove();
		}
		return "";
	}
}
