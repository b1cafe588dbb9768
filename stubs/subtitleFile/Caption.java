// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

/** One caption: [start, end) in ms, text with '\n' line breaks. */
public class Caption {
	/**
	 * Plain int ms here; the library's Caption uses Time objects.
	 */
	public final int start, end;
	public final String content;

	public Caption(int start, int end, String content) {
		this.start = start;
		this.end = end;
		this.content = content;
	}

	static int ms(String h, String m, String s, int ms) {
		return ((Integer.parseInt(h) * 60 + Integer.parseInt(m)) * 60 + Integer.parseInt(s)) * 1000 + ms;
	}
}
