// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** TTML (.xml): <p begin end|dur> elements, <br/> breaks lines. */
public class FormatTTML implements TimedTextFileFormat {
	private static final Pattern CLOCK = Pattern.compile("(\\d+):(\\d+):(\\d+)(?:\\.(\\d+)|:(\\d+))?");
	private static final Pattern OFFSET = Pattern.compile("([\\d.]+)(h|m|s|ms|f)");
	private double fps = 30;

	public TimedTextObject parseFile(String fileName, InputStream is, String encoding) throws IOException, FatalParsingException {
		TimedTextObject t = new TimedTextObject(fileName);
		Element root;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			root = f.newDocumentBuilder().parse(new InputSource(new StringReader(TimedTextObject.text(is, encoding)))).getDocumentElement();
		} catch (Exception e) {
			throw new FatalParsingException("TTML: " + e.getMessage());
		}
		String r = root.getAttributeNS("http://www.w3.org/ns/ttml#parameter", "frameRate");
		if (!r.isEmpty()) fps = Double.parseDouble(r);
		// Only each p element's timing and text are read; unlike the library, style and region
		// elements are ignored and the captions carry no style.
		NodeList ps = root.getElementsByTagNameNS("*", "p");
		for (int i = 0; i < ps.getLength(); i++) {
			Element p = (Element) ps.item(i);
			int b = time(p.getAttribute("begin"));
			int e = p.hasAttribute("end") ? time(p.getAttribute("end")) : b + time(p.getAttribute("dur"));
			StringBuilder sb = new StringBuilder();
			text(p, sb);
			t.add(new Caption(b, e, sb.toString().trim().replaceAll(" *\n *", "\n")));
		}
		return t;
	}

	private static void text(Node n, StringBuilder sb) {
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
				sb.append(c.getNodeValue().replaceAll("\\s+", " "));
			else if ("br".equals(c.getLocalName())) sb.append('\n');
			else text(c, sb);
		}
	}

	private int time(String s) throws FatalParsingException {
		Matcher m = CLOCK.matcher(s = s.trim());
		if (m.matches()) {
			int x = m.group(4) != null ? (int) Math.round(Double.parseDouble("0." + m.group(4)) * 1000)
					: m.group(5) != null ? (int) (Integer.parseInt(m.group(5)) * 1000 / fps) : 0;
			return Caption.ms(m.group(1), m.group(2), m.group(3), x);
		}
		m = OFFSET.matcher(s);
		if (!m.matches()) throw new FatalParsingException("TTML: bad time '" + s + "'");
		double v = Double.parseDouble(m.group(1));
		switch (m.group(2)) {
			case "h": return (int) Math.round(v * 3600000);
			case "m": return (int) Math.round(v * 60000);
			case "s": return (int) Math.round(v * 1000);
			case "ms": return (int) Math.round(v);
			default: return (int) Math.round(v * 1000 / fps);
		}
	}
}
