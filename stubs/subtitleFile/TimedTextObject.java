// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;

/** Parsed subtitles: captions keyed by start ms. */
public class TimedTextObject {
	public String title;
	public final TreeMap<Integer, Caption> captions = new TreeMap<>();

	TimedTextObject(String title) {
		this.title = title;
	}

	/**
	 * A repeated start time overwrites the earlier caption here, whereas the library moves the key
	 * up a millisecond until it is free.
	 */
	void add(Caption c) {
		captions.put(c.start, c);
	}

	/** Whole stream decoded in the given encoding, BOM dropped. */
	static String text(InputStream is, String encoding) throws IOException {
		try (is) {
			String s = new String(is.readAllBytes(), encoding);
			return s.startsWith("\uFEFF") ? s.substring(1) : s;
		}
	}

	static String[] lines(InputStream is, String encoding) throws IOException {
		return text(is, encoding).split("\r?\n|\r");
	}
}
