package cpdetector.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for cpdetector's proxy (the real library can't be had): asks each added detector in
 * turn on the first length bytes and returns the first answer, or null.
 */
public class CodepageDetectorProxy implements ICodepageDetector {
	private final List<ICodepageDetector> detectors = new ArrayList<ICodepageDetector>();

	public static CodepageDetectorProxy getInstance() {
		return new CodepageDetectorProxy();
	}

	public void add(ICodepageDetector detector) {
		detectors.add(detector);
	}

	public Charset detectCodepage(InputStream in, int length) throws IOException {
		byte[] head = read(in, length);
		for (ICodepageDetector detector : detectors) {
			Charset charset = detector.detectCodepage(new ByteArrayInputStream(head), head.length);
			if (charset != null) {
				return charset;
			}
		}
		return null;
	}

	/** The first length bytes of the stream, fewer where it ends before. */
	static byte[] read(InputStream in, int length) throws IOException {
		byte[] head = new byte[length];
		int read = 0;
		for (int n; read < length && (n = in.read(head, read, length - read)) > 0;) {
			read += n;
		}
		return Arrays.copyOf(head, read);
	}
}
