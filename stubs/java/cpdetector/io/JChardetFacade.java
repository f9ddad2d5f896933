package cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.mozilla.intl.chardet.nsDetector;
import org.mozilla.intl.chardet.nsPSMDetector;

/**
 * Stand-in for cpdetector's jchardet facade (the real library can't be had): hands the bytes on
 * to jchardet and answers its charset, or its most probable one; null for plain ASCII or no match.
 */
public class JChardetFacade implements ICodepageDetector {
	public static JChardetFacade getInstance() {
		return new JChardetFacade();
	}

	public Charset detectCodepage(InputStream in, int length) throws IOException {
		byte[] bytes = CodepageDetectorProxy.read(in, length);
		final String[] found = new String[1];
		nsDetector detector = new nsDetector(nsPSMDetector.ALL);
		detector.Init(charset -> found[0] = charset);
		if (detector.isAscii(bytes, bytes.length)) {
			return null;
		}
		detector.DoIt(bytes, bytes.length, false);
		detector.DataEnd();
		String name = found[0] != null ? found[0] : detector.getProbableCharsets()[0];
		return Charset.isSupported(name) ? Charset.forName(name) : null;
	}
}
