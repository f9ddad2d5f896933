/*
 * Runs small programs from the test package and checks what they produce: grouping by ExpProcess,
 * charset detection by EncodeTest, dates written by CountFRTRSTable and a count printed by
 * TestTRS.
 */
package com.prisarel.corebiz.search.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The programs of the test package, over stubs/data. */
public class SmallProgramsTest {

	@Test
	public void expProcessGivesTheOutermostGroups() {
		List<ImgObject> groups = new ExpProcess().getSubreg("x(a(b))y(c)");
		assertEquals(2, groups.size());
		assertEquals("a(b)", groups.get(0).getImgContext());
		// In "x(a(b))y(c)" the outer "(" is at 1, so the content starts at 2 and the matching ")"
		// is at 6; the nested (b) is not a group of its own.
		assertEquals(2, groups.get(0).getStartIndex());
		assertEquals(6, groups.get(0).getEndIndex());
		assertEquals("c", groups.get(1).getImgContext());
	}

	@Test
	public void expProcessPassesOverUnmatchedParentheses() {
		List<ImgObject> unclosed = new ExpProcess().getSubreg("((a)");
		assertEquals(1, unclosed.size());
		assertEquals("a", unclosed.get(0).getImgContext());
		// In "x)(a))" the ")" at 1 has no opener and the one at 5 is extra; only (a), from 2 to 4,
		// counts.
		List<ImgObject> unopened = new ExpProcess().getSubreg("x)(a))");
		assertEquals(1, unopened.size());
		assertEquals("a", unopened.get(0).getImgContext());
	}

	@Test
	public void encodeTestDetectsTheCharset() {
		byte[] xml = "<?xml version=\"1.0\" encoding=\"GBK\"?><a/>".getBytes(StandardCharsets.US_ASCII);
		assertEquals("GBK", EncodeTest.getFileType(new ByteArrayInputStream(xml)));
		// The GBK declared in the prolog is expected to win; bare digits with no declaration give
		// US-ASCII.
		assertEquals("US-ASCII", EncodeTest.getFileType(new ByteArrayInputStream("2001".getBytes())));
	}

	@Test
	public void countFRTRSTableWritesEveryDateOfTheSortedSearch() throws Exception {
		// The program is expected to write here, with the dates newest first. Deleting the file
		// before and after the run keeps a leftover from an earlier run out of the result.
		File log = new File("C:\\排序.txt");
		log.delete();
		CountFRTRSTable.main(new String[0]);
		List<String> dates = Files.readAllLines(log.toPath());
		log.delete();
		assertEquals(Arrays.asList("2007.06.12", "2006.04.18", "2005.08.08", "2005.05.10", "2005.03.01"), dates);
	}

	@Test
	public void testTRSPrintsTheNumberOfDatascopeRecords() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			new TestTRS().datascopeSearch();
		} finally {
			System.setOut(out);
		}
		assertEquals("4", printed.toString().trim());
	}
}
