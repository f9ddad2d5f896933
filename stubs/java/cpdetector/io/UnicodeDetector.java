package cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for cpdetector's Unicode detector (the real library can't be had): reads a UTF-8 or
 * UTF-16 byte-order mark.
 */
public class UnicodeDetector implements ICodepageDetector {
	public static UnicodeDetector getInstance() {
		return new UnicodeDetector();
	}

	public Charset detectCodepage(InputStream in, int length) throws IOException {
		byte[] b = CodepageDetectorProxy.read(in, Math.min(length, 3));
		if (b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF) {
			return StandardCharsets.UTF_8;
		}
		if (b.length >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF) {
			return StandardCharsets.UTF_16BE;
		}
		if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE) {
			return StandardCharsets.UTF_16LE;
		}
		return null;
	}
}
