// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** SubRip: index, "hh:mm:ss,mmm --> hh:mm:ss,mmm", text lines until a blank line. */
public class FormatSRT implements TimedTextFileFormat {
	private static final Pattern T = Pattern.compile("(\\d+):(\\d+):(\\d+)[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d{3}).*");

	public TimedTextObject parseFile(String fileName, InputStream is, String encoding) throws IOException, FatalParsingException {
		TimedTextObject t = new TimedTextObject(fileName);
		String[] l = TimedTextObject.lines(is, encoding);
		for (int i = 0; i < l.length; i++) {
			if (l[i].isBlank()) continue;
			Matcher m = T.matcher(i + 1 < l.length ? l[++i].trim() : "");
			if (!m.matches()) throw new FatalParsingException("SRT: bad time line " + (i + 1));
			StringBuilder sb = new StringBuilder();
			while (i + 1 < l.length && !l[i + 1].isBlank()) sb.append(sb.length() > 0 ? "\n" : "").append(l[++i].trim());
			t.add(new Caption(Caption.ms(m.group(1), m.group(2), m.group(3), Integer.parseInt(m.group(4))),
					Caption.ms(m.group(5), m.group(6), m.group(7), Integer.parseInt(m.group(8))), sb.toString()));
		}
		return t;
	}
}
