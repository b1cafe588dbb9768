// Stand-in (subtitle parsing), written for this project: the served artifact lacks the three-argument parseFile.
package subtitleFile;

public class FatalParsingException extends Exception {
	public FatalParsingException(String msg) {
		super(msg);
	}
}
