package cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for cpdetector's parsing detector (the real library can't be had): reads an XML
 * {@code encoding="…"} or HTML {@code charset=…} declaration.
 */
public class ParsingDetector implements ICodepageDetector {
	private static final Pattern DECLARATION = Pattern.compile("(?:encoding|charset)\\s*=\\s*[\"']?([\\w.:-]+)");

	public ParsingDetector(boolean verbose) {
	}

	public Charset detectCodepage(InputStream in, int length) throws IOException {
		String head = new String(CodepageDetectorProxy.read(in, length), StandardCharsets.ISO_8859_1);
		Matcher m = DECLARATION.matcher(head);
		return m.find() && Charset.isSupported(m.group(1)) ? Charset.forName(m.group(1)) : null;
	}
}
