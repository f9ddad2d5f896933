/*
 * Checks that HighLighter.highLightWord wraps each occurrence of the word in a bold red font tag,
 * and returns null when the text does not contain the word.
 */
package com.prisarel.corebiz.search.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HighLighterWordTest {

	@Test
	public void marksEachHitAndGivesNullWithoutOne() throws Exception {
		assertEquals("联合<b><font color='red'>收割机</font></b>，<b><font color='red'>收割机</font></b>割台",
				HighLighter.highLightWord("联合收割机，收割机割台", "收割机"));
		assertNull(HighLighter.highLightWord("电子血压计", "收割机"));
	}
}
