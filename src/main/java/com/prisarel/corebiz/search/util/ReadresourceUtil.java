/*
 * Loads /semantic.properties on the first lookup and returns trimmed values. get is synchronized,
 * so the load runs once even under concurrent calls. If the load fails, the empty Properties
 * object stays, every later key reads "", and the load is not retried.
 */
package com.prisarel.corebiz.search.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取语义检索配置 semantic.properties；没有的键读作 ""
 */
public class ReadresourceUtil {
	private static Properties properties;

	private static synchronized String get(String key) {
		if (properties == null) {
			properties = new Properties();
			try {
				InputStream ins = ReadresourceUtil.class.getResourceAsStream("/semantic.properties");
				properties.load(ins);
				ins.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return properties.getProperty(key, "").trim();
	}

	/** 词典及检索选项 */
	public static String getDict(String key) {
		return get(key);
	}

	/** 数量设置 */
	public static String getNum(String key) {
		return get(key);
	}
}
