/*
 * Checks that ParseSemanticExp.getSemanticExp returns a search line as the operator, the free text
 * and the field condition, in that order.
 */
package com.prisarel.corebiz.search.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ParseSemanticExpTest {

	@Test
	public void splitsTheFreeTextFromAFieldCondition() {
		assertArrayEquals(new String[] { "and", "收割机 脱粒", "申请日=2005%" },
				ParseSemanticExp.getSemanticExp("收割机 脱粒 and 申请日=2005%"));
		assertArrayEquals(new String[] { "not", "割台 or 输送链", "申请人=(山东 or 河南)" },
				ParseSemanticExp.getSemanticExp("割台 or 输送链 not 申请人=(山东 or 河南)"));
	}

	@Test
	public void textAloneIsAllKeywords() {
		// Without a field=value part, the operator and condition are empty strings and the trimmed
		// text keeps its own and; null or blank input gives null.
		assertArrayEquals(new String[] { "", "割台 and 输送链", "" }, ParseSemanticExp.getSemanticExp(" 割台 and 输送链 "));
		assertNull(ParseSemanticExp.getSemanticExp(null));
		assertNull(ParseSemanticExp.getSemanticExp("  "));
	}
}
