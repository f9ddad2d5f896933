/*
 * Checks that Test.getPatentWords, given an application-number condition on fmzl_ft, returns eight
 * keywords, each followed by a space.
 */
package com.prisarel.corebiz.search.db;

import static org.junit.Assert.assertEquals;



/** db.Test, the keyword program. */
public class TestTest {

	@org.junit.Test
	public void getPatentWordsGivesTheKeywordsOfThePatentFound() {
		String words = Test.getPatentWords("申请号='CN200510015008.6'", "fmzl_ft", "", "");
		assertEquals("输送链 收割机 割台 脱粒 联合收割机 脱粒滚筒 拖拉机 底盘 ", words);
	}
}
