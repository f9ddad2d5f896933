package com.prisarel.corebiz.search.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 拆分相似检索式
 */
public class ParseSemanticExp {
	private static final Pattern CONDITION = Pattern.compile("(?is)(.*?)\\s+(and|or|not)\\s+([^\\s=]+\\s*=.*)");

	/**
	 * 检索式为自由文本，其后可用 and/or/not 接字段条件，如 "收割机 脱粒 and 申请日=2005%"。
	 * @return {关系, 关键词文本, 通用条件}；只有文本时为 {"", 文本, ""}；null 或空白时为 null
	 */
	public static String[] getSemanticExp(String strWhere) {
		if (strWhere == null || strWhere.trim().length() == 0) {
			return null;
		}
		Matcher m = CONDITION.matcher(strWhere.trim());
		if (m.matches()) {
			return new String[] { m.group(2), m.group(1).trim(), m.group(3).trim() };
		}
		return new String[] { "", strWhere.trim(), "" };
	}
}
