package cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for cpdetector's ASCII detector (the real library can't be had): US-ASCII when no
 * byte is over 0x7F.
 */
public class ASCIIDetector implements ICodepageDetector {
	public static ASCIIDetector getInstance() {
		return new ASCIIDetector();
	}

	public Charset detectCodepage(InputStream in, int length) throws IOException {
		for (byte b : CodepageDetectorProxy.read(in, length)) {
			if (b < 0) {
				return null;
			}
		}
		return StandardCharsets.US_ASCII;
	}
}
