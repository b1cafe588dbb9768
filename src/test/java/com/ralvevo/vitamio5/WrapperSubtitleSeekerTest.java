/*
 * Checks WrapperSubtitleSeeker, attached to a Vitamio VideoView and a TextView. Subtitle text is
 * written to temporary files in a chosen charset and parsed through setSubtitleFile. The result is
 * read back from w.tto.captions, keyed by start time in milliseconds. The sync test drives the
 * video through ShadowMediaPlayer and checks what the TextView shows as playback moves on.
 */
package com.ralvevo.vitamio5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import io.vov.vitamio.widget.VideoView;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import subtitleFile.Caption;
import subtitleFile.FatalParsingException;

@RunWith(RobolectricTestRunner.class)
public class WrapperSubtitleSeekerTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * JUnit creates a new instance for every test method, so each test starts with a fresh seeker;
	 * within one test every parse replaces tto.
	 */
	private final WrapperSubtitleSeeker w = new WrapperSubtitleSeeker();
	private VideoView video;
	private TextView text;

	@Before
	public void setUp() {
		video = new VideoView(RuntimeEnvironment.getApplication());
		text = new TextView(RuntimeEnvironment.getApplication());
		w.Initialize(video, text);
	}

	/**
	 * Encodes the body in cs, so that the bytes on disk are exactly what the encoding test
	 * expects.
	 */
	private String file(String name, String body, String cs) throws Exception {
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), body.getBytes(Charset.forName(cs)));
		return f.getPath();
	}

	private void parse(String name, String body) throws Exception {
		w.setSubtitleFile(file(name, body, "UTF-8"), "UTF-8");
	}

	private void caption(int start, int end, String s) {
		// Looked up by start time in milliseconds; a caption that is missing gives null, and the
		// next line then fails with a NullPointerException.
		Caption c = w.tto.captions.get(start);
		assertEquals(end, c.end);
		assertEquals(s, c.content);
	}

	private void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void parsesEachFormat() throws Exception {
		// 00:00:01,000 becomes 1000 ms, and the two text lines of a caption are joined by a
		// newline.
		parse("a.srt", "1\n00:00:01,000 --> 00:00:02,500\nHello\nworld\n\n2\n00:00:03,000 --> 00:00:04,000\nBye\n");
		caption(1000, 2500, "Hello\nworld");
		caption(3000, 4000, "Bye");
		// The upper-case extension still selects the SRT parser.
		parse("B.SRT", "1\n00:00:05,000 --> 00:00:06,000\nUp\n");
		caption(5000, 6000, "Up");
		parse("a.ass", "[Script Info]\nTitle: t\n\n[Events]\nFormat: Layer, Start, End, Style, Text\n"
				+ "Dialogue: 0,0:00:01.50,0:00:02.00,Default,{\\i1}Hi, you\\Nthere\n");
		// 0:00:01.50 is read in hundredths of a second, giving 1500. The {\i1} override tag is
		// stripped and \N becomes a newline.
		caption(1500, 2000, "Hi, you\nthere");
		// The Format line orders the fields Text, End, Start, so 0:00:59.25 becomes the start
		// (59250) and 0:01:00.00 the end (60000).
		parse("a.ssa", "[Events]\nFormat: Text, End, Start\nDialogue: Old,0:01:00.00,0:00:59.25\n");
		caption(59250, 60000, "Old");
		// The $ directive and // comment lines are skipped. The 12 frames in 00:00:01:12 give
		// 1480, which is 40 ms per frame, and | splits the lines.
		parse("a.stl", "$FontName = Arial\n// note\n00:00:01:12 , 00:00:02:00 , Top|Bottom\n");
		caption(1480, 2000, "Top\nBottom");
		parse("a.xml", "<tt xmlns=\"http://www.w3.org/ns/ttml\"><body><div>"
				+ "<p begin=\"00:00:01.250\" end=\"00:00:02:15\">A<br/>B</p><p begin=\"3s\" dur=\"1500ms\">C</p></div></body></tt>");
		// The end 00:00:02:15 gives 2500, so 15 frames count 500 ms. The second caption's end is
		// its begin plus dur: 3000 + 1500 = 4500.
		caption(1250, 2500, "A\nB");
		caption(3000, 4500, "C");
	}

	@Test(expected = FatalParsingException.class)
	public void malformedFileFails() throws Exception {
		// The time line cannot be parsed, so the exception propagates out of setSubtitleFile.
		parse("bad.srt", "1\nnot a time\nx\n");
	}

	@Test
	public void unknownExtensionKeepsSubtitles() throws Exception {
		parse("a.srt", "1\n00:00:01,000 --> 00:00:02,000\nA\n");
		Object before = w.tto;
		parse("a.txt", "1\n00:00:05,000 --> 00:00:06,000\nB\n");
		// The same object proves that an unrecognized extension leaves the earlier subtitles in
		// place.
		assertSame(before, w.tto);
	}

	@Test
	public void guessesEncoding() throws Exception {
		// A long Cyrillic text gives the detector enough windows-1251 bytes to decide on that
		// charset.
		String ru = "Мороз и солнце; день чудесный! Ещё ты дремлешь, друг прелестный — пора, красавица, проснись: "
				+ "открой сомкнуты негой взоры навстречу северной Авроры, звездою севера явись! Вечор, ты помнишь, "
				+ "вьюга злилась, на мутном небе мгла носилась; луна, как бледное пятно, сквозь тучи мрачные желтела.";
		assertEquals("WINDOWS-1251", w.guessEncodingFromFile(file("ru.srt", ru, "windows-1251")).toUpperCase());
		// An empty file gives the detector nothing to go on, so UTF-8 is expected.
		assertEquals("UTF-8", w.guessEncodingFromFile(file("empty.srt", "", "UTF-8")));
	}

	@Test
	public void syncFollowsVideoPositionPlusDelay() throws Exception {
		String path = "/sdcard/movie.mp4";
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(20000, 0));
		video.setVideoPath(path);
		video.start();
		// Lets the asynchronous preparation finish, so that playback has started before the
		// captions are synced.
		idle(0);
		assertTrue(video.isPlaying());
		parse("s.srt", "1\n00:00:01,000 --> 00:00:02,000\nOne\n\n2\n00:00:03,000 --> 00:00:04,000\nTwo\n");
		w.setSubtitleDelay(2500);
		w.syncSubtitles();
		// About 3100 ms with the delay, inside "Two" (3000 to 4000).
		idle(600); // position ~600 + 2500
		assertEquals("Two", text.getText().toString());
		// About 4100 ms, past the end of "Two" with no later caption, so the view is cleared.
		idle(1000); // ~1600 + 2500: between captions
		assertEquals("", text.getText().toString());
		w.setSubtitleDelay(0);
		// With the delay removed, about 1800 ms falls inside "One" (1000 to 2000).
		idle(200); // ~1800
		assertEquals("One", text.getText().toString());
		w.deSyncSubtitles();
		idle(2000); // ~3800 would show "Two"
		assertEquals("One", text.getText().toString());
		assertSame(text, w.getSubView());
	}
}
