/*
 * Turns a relevance fraction into a two-decimal percent string, so 1.5 gives "150.00%".
 */
package com.prisarel.corebiz.search.util;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class DecimalFormatUtil {

	/**
	 * 相关度（0..1）转为百分数，如 0.5 为 "50.00%"
	 */
	public static String getPercent(double relevance) {
		return new DecimalFormat("0.00%").format(relevance);
	}
}
