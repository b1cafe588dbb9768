// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

import java.io.IOException;
import java.io.InputStream;

public interface TimedTextFileFormat {
	TimedTextObject parseFile(String fileName, InputStream is, String encoding) throws IOException, FatalParsingException;
}
