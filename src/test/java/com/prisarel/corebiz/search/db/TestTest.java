package com.prisarel.corebiz.search.db;

import static org.junit.Assert.assertEquals;



/** db.Test, the keyword program. */
public class TestTest {

	@org.junit.Test
	public void getPatentWordsGivesTheKeywordsOfThePatentFound() {
		String words = Test.getPatentWords("申请号='CN200510015008.6'", "fmzl_ft", "", "");
		assertEquals("输送链\t10;收割机\t6;割台\t6;脱粒\t6;联合收割机\t4;脱粒滚筒\t3;拖拉机\t3;底盘\t1", words);
	}
}
