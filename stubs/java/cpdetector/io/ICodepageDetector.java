package cpdetector.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Part of the cpdetector stand-in (the real library can't be had): one way to tell the charset
 * of the first length bytes of a stream, or null when it can't tell.
 */
public interface ICodepageDetector {
	Charset detectCodepage(InputStream in, int length) throws IOException;
}
