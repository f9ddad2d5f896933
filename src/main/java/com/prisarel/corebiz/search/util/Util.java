/*
 * getBytes drains a stream into a byte array in 4096-byte chunks, and trimString trims text,
 * reading null as empty.
 */
package com.prisarel.corebiz.search.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 通用工具
 */
public class Util {

	/**
	 * 读出流的全部字节
	 */
	public static byte[] getBytes(InputStream ins) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = ins.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		// The caller's stream is closed here, so it cannot be read again.
		ins.close();
		return out.toByteArray();
	}

	/**
	 * 去掉首尾空白，null 作 ""
	 */
	public static String trimString(String str) {
		return str == null ? "" : str.trim();
	}
}
