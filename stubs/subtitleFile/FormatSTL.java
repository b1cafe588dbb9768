// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Spruce STL: "hh:mm:ss:ff , hh:mm:ss:ff , text" at 25 fps, '|' breaks lines, '$' and '//' lines skipped. */
public class FormatSTL implements TimedTextFileFormat {
	private static final Pattern L = Pattern.compile("(\\d+):(\\d+):(\\d+):(\\d+)\\s*,\\s*(\\d+):(\\d+):(\\d+):(\\d+)\\s*,(.*)");

	public TimedTextObject parseFile(String fileName, InputStream is, String encoding) throws IOException, FatalParsingException {
		TimedTextObject t = new TimedTextObject(fileName);
		for (String s : TimedTextObject.lines(is, encoding)) {
			s = s.trim();
			if (s.isEmpty() || s.startsWith("$") || s.startsWith("//")) continue;
			Matcher m = L.matcher(s);
			if (!m.matches()) throw new FatalParsingException("STL: bad line " + s);
			t.add(new Caption(Caption.ms(m.group(1), m.group(2), m.group(3), Integer.parseInt(m.group(4)) * 40),
					Caption.ms(m.group(5), m.group(6), m.group(7), Integer.parseInt(m.group(8)) * 40),
					m.group(9).trim().replaceAll("\\s*\\|\\s*", "\n")));
		}
		return t;
	}
}
