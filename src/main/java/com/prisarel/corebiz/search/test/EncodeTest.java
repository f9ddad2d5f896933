/*
 * Detects the character encoding of a byte stream by chaining cpdetector's parsing, jchardet,
 * ASCII and Unicode detectors through one proxy. main feeds it a short string, then prints the
 * detected name and the string re-decoded as US-ASCII.
 */
package com.prisarel.corebiz.search.test;

import cpdetector.io.ASCIIDetector;
import cpdetector.io.CodepageDetectorProxy;
import cpdetector.io.JChardetFacade;
import cpdetector.io.ParsingDetector;
import cpdetector.io.UnicodeDetector;

import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class EncodeTest {

    public static void main(String[] args) throws UnsupportedEncodingException {

        String str = "2001\u00c4\u00ea";
        // StringBufferInputStream keeps only the low eight bits of each char, so each of the two
        // non-ASCII chars becomes a single byte.
        InputStream src_is = new StringBufferInputStream(str);

        System.out.println("111: " + getFileType(src_is));
        System.out.println(new String(str.getBytes(), "US-ASCII"));
    }

    public static String getFileType(InputStream fis) {

        CodepageDetectorProxy detector = CodepageDetectorProxy.getInstance();
        detector.add(new ParsingDetector(false));
        detector.add(JChardetFacade.getInstance());
        detector.add(ASCIIDetector.getInstance());
        detector.add(UnicodeDetector.getInstance());

        Charset charset = null;

        try {
            charset = detector.detectCodepage(fis, 10240);

        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

        if (charset == null) {
            return "";
        } else {
            return charset.name();
        }
    }
}
