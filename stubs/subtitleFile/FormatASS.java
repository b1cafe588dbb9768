// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** SubStation Alpha (.ass/.ssa): Dialogue lines of [Events], columns per its Format line. */
public class FormatASS implements TimedTextFileFormat {
	private static final Pattern T = Pattern.compile("(\\d+):(\\d+):(\\d+)\\.(\\d\\d)");

	public TimedTextObject parseFile(String fileName, InputStream is, String encoding) throws IOException, FatalParsingException {
		TimedTextObject t = new TimedTextObject(fileName);
		boolean events = false, seen = false;
		List<String> cols = null;
		for (String s : TimedTextObject.lines(is, encoding)) {
			s = s.trim();
			// Sections other than [Events] are skipped, styles included; the library's FormatASS
			// also reads styles into the result.
			if (s.startsWith("[")) seen |= events = s.equalsIgnoreCase("[Events]");
			else if (events && s.startsWith("Format:"))
				cols = Arrays.asList(s.substring(7).toLowerCase().replace(" ", "").split(","));
			else if (events && s.startsWith("Dialogue:")) {
				if (cols == null || !cols.contains("text")) throw new FatalParsingException("ASS: no Format line");
				String[] v = s.substring(9).split(",", cols.size());
				if (v.length < cols.size()) throw new FatalParsingException("ASS: short Dialogue " + s);
				String x = v[cols.indexOf("text")].replaceAll("\\{\\\\[^}]*\\}", "").replaceAll("\\\\[Nn]", "\n");
				t.add(new Caption(time(v[cols.indexOf("start")]), time(v[cols.indexOf("end")]), x.trim()));
			}
		}
		if (!seen) throw new FatalParsingException("ASS: no [Events] section");
		return t;
	}

	private static int time(String s) throws FatalParsingException {
		Matcher m = T.matcher(s.trim());
		if (!m.matches()) throw new FatalParsingException("ASS: bad time " + s);
		return Caption.ms(m.group(1), m.group(2), m.group(3), Integer.parseInt(m.group(4)) * 10);
	}
}
