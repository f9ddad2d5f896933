/*
 * Runs CoreBizFacadeImpl operations, one per test, against the records in the data folder, with
 * the two search services set on the facade by wire() before each test. The helpers shorten the
 * common calls: outline pages a 摘要=收割机 search of fmzl_ft and syxx_ft with sort -申请日, detail looks
 * up one application number, and ans reduces a patent list to its numbers so that order can be
 * compared. The expected values come from those records, so editing the data changes what these
 * tests must assert.
 */
package com.prisarel.corebiz.search.ws.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prisarel.corebiz.search.entity.DataScopeInfo;
import com.prisarel.corebiz.search.entity.IpcVO;
import com.prisarel.corebiz.search.entity.LegalStatusInfo;
import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.func.impl.SearchFacadeImpl;
import com.prisarel.corebiz.search.func.impl.SemanticSearchImpl;
import com.prisarel.corebiz.search.func.impl.SemanticSearchOperation;
import com.prisarel.corebiz.search.ws.response.DetailSearchResponse;
import com.prisarel.corebiz.search.ws.response.LegalStatusResponse;
import com.prisarel.corebiz.search.ws.response.OverviewSearchResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Each facade operation, wired as services.xml wires it, over stubs/data. */
public class CoreBizFacadeImplTest {
	/**
	 * The application number that most tests look up; the data holds its publication, its grant
	 * and its legal events.
	 */
	private static final String AN = "CN200510015008.6";
	/**
	 * JUnit 4 creates a new instance of the test class for each test method, so each test gets its
	 * own facade.
	 */
	private final CoreBizFacadeImpl facade = new CoreBizFacadeImpl();

	/**
	 * Runs before each test on that fresh facade, so no wiring carries over from one test to the
	 * next.
	 */
	@Before
	public void wire() {
		facade.setSearchFunc(new SearchFacadeImpl());
		facade.setSemanticSearchImpl(new SemanticSearchImpl());
	}

	/**
	 * Keeps the order of the patents, so a whole result page can be compared in one assertion.
	 */
	private static List<String> ans(List<PatentInfo> patents) {
		List<String> ans = new ArrayList<String>();
		for (PatentInfo p : patents) {
			ans.add(p.getAn());
		}
		return ans;
	}

	/**
	 * start and end are passed through as given; section names one database, or is "" for all of
	 * them.
	 */
	private OverviewSearchResponse outline(long start, long end, String section) throws Exception {
		return facade.executeOutlineSearch("fmzl_ft,syxx_ft", "摘要=收割机", "-申请日", "", "", 0, 0, false, start, end,
				section, "all");
	}

	/**
	 * Builds the expression 申请号=an for the databases named in sources.
	 */
	private DetailSearchResponse detail(String sources, String an) throws Exception {
		return facade.executeDetailSearch(sources, "申请号=" + an, "", "", "", 0, 0, false, 0, "all");
	}

	/**
	 * With end 10 past the 3 hits, the page stops at the hits, and start 1 skips the first of the
	 * three, leaving 2 numbers. The record count and the unfiltered count both stay 3, and the
	 * section list gives 2 hits for fmzl_ft and 1 for syxx_ft.
	 */
	@Test
	public void outlineSearchPagesTheSortedHitsAndClampsTheEnd() throws Exception {
		OverviewSearchResponse r = outline(1, 10, "");
		assertEquals(3, r.getUnfilterTotalCount());
		assertEquals(3, r.getRecordCount());
		assertEquals(Arrays.asList("CN200520012345.0", AN), ans(r.getPatentInfoList()));
		assertEquals("syxx_ft", r.getPatentInfoList().get(0).getSectionName());
		assertEquals("BOOKS/FM/2005/20050907/200510015008.6", r.getPatentInfoList().get(1).getTifDistributePath());
		assertEquals("fmzl_ft", r.getSectionInfos().get(0).getSectionName());
		assertEquals(2, r.getSectionInfos().get(0).getRecordNum());
		assertEquals(1, r.getSectionInfos().get(1).getRecordNum());
	}

	/**
	 * Naming syxx_ft cuts the page and its record count to 1, but the unfiltered count and both
	 * section entries still describe the whole search.
	 */
	@Test
	public void outlineSearchInOneSectionKeepsTheCountsOfAll() throws Exception {
		OverviewSearchResponse r = outline(0, 10, "syxx_ft");
		assertEquals(3, r.getUnfilterTotalCount());
		assertEquals(1, r.getRecordCount());
		assertEquals(Arrays.asList("CN200520012345.0"), ans(r.getPatentInfoList()));
		assertEquals(2, r.getSectionInfos().size());
	}

	/**
	 * Besides the record, the detail carries the grant's TIF path and page count and the citation
	 * lists; each assertion ties one list to a known number in the data.
	 */
	@Test
	public void detailSearchGivesThePatentItsGrantAndCitations() throws Exception {
		DetailSearchResponse r = detail("fmzl_ft", AN);
		PatentInfo p = r.getPatentInfo();
		assertEquals("fmzl_ft", r.getSectionName());
		assertEquals("半喂入联合收割机", p.getTi());
		assertEquals("BOOKS/FM/2005/20050907/200510015008.6", p.getTifDistributePath());
		assertEquals("BOOKS/SQ/2008/20080305/200510015008.6", p.getSqTifPath());
		assertEquals("8", p.getSqTifPages());
		assertEquals("CN2452306Y", r.getScyyzzlList().get(0).getStrGBH());
		assertEquals(1, r.getScyyzfzlList().size());
		assertEquals("CN1234567A", r.getSqryzzlList().get(0).getStrGBH());
		assertEquals("CN200710054321.X", r.getScybyzzlList().get(0).getStrAn());
		assertEquals("CN200520012345.0", r.getSqrbyzzlList().get(0).getStrAn());
	}

	/**
	 * Looking the number up in the grant database fmsq_ft also fills in the publication's TIF
	 * path, so the pairing works from either side.
	 */
	@Test
	public void counterpartTifIsFoundFromEitherSideAndByTheShortNumber() throws Exception {
		PatentInfo grant = detail("fmsq_ft", AN).getPatentInfo();
		assertEquals("BOOKS/SQ/2008/20080305/200510015008.6", grant.getSqTifPath());
		assertEquals("BOOKS/FM/2005/20050907/200510015008.6", grant.getTifDistributePath());
		assertEquals("12", grant.getPages());
		// the grant of this one is stored under the number without its check digit
		PatentInfo shortNumber = detail("fmzl_ft", "CN200710054321.X").getPatentInfo();
		assertEquals("BOOKS/SQ/2009/20091125/200710054321", shortNumber.getSqTifPath());
	}

	/**
	 * The expected order puts the grant first and the publication last.
	 */
	@Test
	public void legalStatusListsEveryEventNewestFirst() throws Exception {
		List<String> states = new ArrayList<String>();
		for (LegalStatusInfo info : facade.getLegalStatus(AN)) {
			states.add(info.getStrLegalStatusDay() + " " + info.getStrLegalStatus());
		}
		assertEquals(Arrays.asList("2008.03.05 授权", "2005.11.02 实质审查的生效", "2005.09.07 公开"), states);
	}

	/**
	 * Start 1 and end 5 over 3 events give 2 entries, and the first has index 2, one more than its
	 * 0-based place in the full list.
	 */
	@Test
	public void legalStatPagesTheEvents() throws Exception {
		LegalStatusResponse r = facade.getLegalStat("申请号=" + AN, 1, 5);
		assertEquals(3, r.getRecordCount());
		assertEquals(2, r.getLegalStatusInfoList().size());
		assertEquals(2, r.getLegalStatusInfoList().get(0).getIndex());
		assertEquals("公开", r.getLegalStatusInfoList().get(1).getStrLegalStatus());
	}

	/**
	 * Hits come from both databases, fmzl_ft first, and the fmzl_ab hit carries its page count 5.
	 */
	@Test
	public void executeSearchReturnsEveryMatchWithPageData() throws Exception {
		List<PatentInfo> patents = facade.executeSearch("fmzl_ft,fmzl_ab", "摘要=电子", false, true);
		assertEquals(Arrays.asList("CN200610012345.1", "CN200810011111.2"), ans(patents));
		assertEquals("fmzl_ab", patents.get(1).getSectionName());
		assertEquals("5", patents.get(1).getPages());
	}

	/**
	 * The named field of the first matching record comes back as UTF-8 bytes.
	 */
	@Test
	public void xmlDocumentIsTheFieldOfTheFirstMatch() throws Exception {
		byte[] claims = facade.getXmlDocument("fmzl_ft", "申请号=" + AN, "权利要求书");
		assertTrue(new String(claims, StandardCharsets.UTF_8).startsWith("1.一种半喂入联合收割机，包括割台"));
	}

	/**
	 * Two records share the text's keywords; the detail gives the one ranked first by relevance,
	 * with its grant TIF path and XML page count.
	 */
	@Test
	public void detailSemanticResultGivesTheMostSimilarPatent() throws Exception {
		DetailSearchResponse r = facade.getDetailSemanticResult("fmzl_ft", "脱粒滚筒 输送链", "RELEVANCE", "", "", 0, 0,
				false, 0, "all", "");
		assertEquals(2, r.getRecordCount());
		assertEquals(AN, r.getPatentInfo().getAn());
		assertEquals("BOOKS/SQ/2008/20080305/200510015008.6", r.getPatentInfo().getSqTifPath());
		assertEquals("5", r.getPatentInfo().getSqXmlPages());
	}

	/**
	 * The query built is (收割机 or 割台), and the percentages follow the share of its two words that a
	 * record holds: both words give 100.00% and one word gives 50.00%. getRelevance on the
	 * response is a separate word list that starts with 输送链, a word not in the query.
	 */
	@Test
	public void overviewSemanticResultRanksByRelevance() throws Exception {
		OverviewSearchResponse r = facade.getOverViewSemanticResult("fmzl_ft,syxx_ft", "收割机 割台", "RELEVANCE", "", "",
				0, 0, false, 0, 10, "", "all", "", "");
		assertEquals(Arrays.asList(AN, "CN200520012345.0", "CN200710054321.X"), ans(r.getPatentInfoList()));
		assertEquals("100.00%", r.getPatentInfoList().get(0).getRelevance());
		assertEquals("50.00%", r.getPatentInfoList().get(2).getRelevance());
		assertEquals("(收割机 or 割台)", r.getTrsLastWhere());
		assertEquals("收割机 割台 ", r.getPatentWords());
		assertTrue(r.getRelevance(), r.getRelevance().startsWith("输送链 "));
	}

	/**
	 * The getters are static, yet a search run on another thread must not replace this thread's
	 * values; join makes sure that search has finished before the check.
	 */
	@Test
	public void lastWhereAndKeywordsStayWithTheThreadThatSearched() throws Exception {
		SemanticSearchOperation.getSemanticResult("fmzl_ft", "收割机", "RELEVANCE", "", "", 0, 0, false, "all", "", "");
		Thread other = new Thread(() -> SemanticSearchOperation.getSemanticResult("fmzl_ft", "脱粒滚筒", "RELEVANCE",
				"", "", 0, 0, false, "all", "", ""));
		other.start();
		other.join();
		assertEquals("(收割机)", SemanticSearchOperation.getTrsLastWhere());
		assertEquals("收割机", SemanticSearchOperation.getPatentKeyWords());
	}

	/**
	 * The tips are words that begin with the input, and the input itself is among them.
	 */
	@Test
	public void wordTipsStartWithTheInput() throws Exception {
		assertArrayEquals(new String[] { "脱粒", "脱粒滚筒" }, facade.getSemanticResult("脱粒"));
	}

	/**
	 * A word and a longer word that contains it are both kept, as with 电子 and 电子血压计.
	 */
	@Test
	public void technicalWordsOfAnAbstract() throws Exception {
		assertArrayEquals(new String[] { "电子", "电子血压计", "血压", "传感器", "电路" },
				facade.getSemanticResult(AN, "电子血压计由传感器和电路组成"));
	}

	/**
	 * The last argument, "2", caps the result at two words.
	 */
	@Test
	public void technicalWordsOfThePatentTextsAtMostTechCount() throws Exception {
		assertArrayEquals(new String[] { "输送链", "割台" },
				facade.getSemanticResult("fmzl_ft", "割台输送链", "脱粒滚筒和输送链", "A01D", "", "2"));
	}

	/**
	 * Asking for 1 sentence weighted by 拖拉机 keeps only the sentence that contains it.
	 */
	@Test
	public void automaticAbstractKeepsTheSentencesWithTheWeightWords() throws Exception {
		assertEquals("本发明把割台、输送链和脱粒滚筒挂接在拖拉机上。",
				facade.getSemanticResult(AN, "fmzl_ft", "", "拖拉机", "", "", 1, 0));
	}

	/**
	 * The expression names the word 收割机 and "synonym" names the database; the synonyms come back
	 * joined by semicolons.
	 */
	@Test
	public void synonymSearchTakesTheExpressionThenTheDatabase() throws Exception {
		assertEquals("收割机;收获机;割晒机", facade.synonymSearch("词=收割机", "synonym").getStrSynonym());
	}

	/**
	 * The text is split into overlapping two-character pieces joined by semicolons, so 联合收割机 gives
	 * four pieces.
	 */
	@Test
	public void participleSearchSplitsTheText() throws Exception {
		assertEquals("联合;合收;收割;割机", facade.participleSearch("联合收割机", "fmzl_ft", "").getStrParticiple());
	}

	@Test
	public void dataScopeListsTheDatabases() throws Exception {
		List<DataScopeInfo> scopes = facade.getDataScope();
		assertEquals(4, scopes.size());
		assertEquals("中国发明专利", scopes.get(0).getDbShowName());
		assertEquals(3, scopes.get(0).getRecordCount());
	}

	/**
	 * The % makes 分类号=A01% match any ending, so two classes come back, each with its code, parent
	 * and label.
	 */
	@Test
	public void ipcClassesMatchTheExpression() throws Exception {
		List<IpcVO> ipc = facade.queryIpcFromTRS("分类号=A01%", "ipc");
		assertEquals(2, ipc.size());
		assertEquals("A", ipc.get(0).getParent());
		assertEquals("A01D", ipc.get(1).getCode());
		assertEquals("收获；割草", ipc.get(1).getLabel());
	}

	/**
	 * The keywords come back as one space-separated string, with 输送链 first.
	 */
	@Test
	public void patentWordsAreTheKeywordsOfThePatent() throws Exception {
		assertTrue(facade.getPatentWords(AN, "fmzl_ft", "", "").startsWith("输送链 收割机 "));
	}

	/**
	 * getPatentInfoList is a string of number_publication entries separated by semicolons; AN
	 * comes first, paired with CN1663334, and three entries are expected.
	 */
	@Test
	public void patentListGivesThePatentsSimilarToANumber() throws Exception {
		String list = facade.getPatentList("fmzl_ft,syxx_ft", "", "RELEVANCE", 0, 0, 10, AN).getPatentInfoList();
		assertTrue(list, list.startsWith(AN + "_CN1663334;"));
		assertEquals(3, list.split(";").length);
	}
}
