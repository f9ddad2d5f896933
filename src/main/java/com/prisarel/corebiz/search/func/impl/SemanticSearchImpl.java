/*
 * Implements the semantic patent search service over TRS result sets from SemanticSearchOperation,
 * copying database fields into response objects. The detail method reads one record at a cursor
 * and adds image paths from the opposite grant or application tables, plus cited-document data.
 * The overview method reads a page of records with relevance and per-section counts, and the list
 * method returns only application and publication numbers for a page. Both paged methods can
 * narrow to one section by re-running the search with the where clause that
 * SemanticSearchOperation reports after the first call, so that call order matters. Each method
 * that opens a result set closes the last one it holds in a finally block.
 */
package com.prisarel.corebiz.search.func.impl;

import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.entity.SectionInfo;
import com.prisarel.corebiz.search.func.SemanticSearch;
import com.prisarel.corebiz.search.log.CoreBizLogger;
import com.prisarel.corebiz.search.util.DecimalFormatUtil;
import com.prisarel.corebiz.search.ws.response.AnPnResponse;
import com.prisarel.corebiz.search.ws.response.DetailSearchResponse;
import com.prisarel.corebiz.search.ws.response.OverviewSearchResponse;
import com.eprobiti.trs.TRSException;
import com.eprobiti.trs.TRSRecord;
import com.eprobiti.trs.TRSResultSet;

import java.util.ArrayList;
import java.util.List;

public class SemanticSearchImpl implements SemanticSearch {

	/**
	 * Shared helper used only to look up image path data by application number in the detail
	 * method.
	 */
	private SearchFacadeImpl commonSearch = new SearchFacadeImpl();

	@Override
	public DetailSearchResponse getSemanticResult(String strSources, String strWhere,
			String strSortMethod, String strStat, String strDefautCols,
			int option, int hitPointType, boolean bContinue,
			long recordCursor, String strSynonymous, String appNum) throws Exception {
		DetailSearchResponse response = new DetailSearchResponse();

		TRSResultSet trsresultset = null;
		try {
			// Continuation is always passed as false and the last-where argument as an empty
			// string, so the bContinue parameter has no effect on this lookup.
			trsresultset = SemanticSearchOperation.getSemanticResult(strSources, strWhere, strSortMethod,
					strStat, strDefautCols, option, hitPointType, false, strSynonymous, appNum, "");
			// A null result set returns null to the caller rather than an empty response, and
			// finally then has nothing to close.
			if (trsresultset == null)
				return null;

			trsresultset.setBufferSize(1000, 1000);
			trsresultset.setReadOptions(0, "申请号,公开（公告）号", null);
			long recordCount = trsresultset.getRecordCount();

			PatentInfo patentInfo = null;
			String sectionName = "";
			if (recordCount > 0) {
				patentInfo = new PatentInfo();

				// A negative cursor reads the first record, but the index stored below still
				// records the cursor as given, so -1 produces "-1".
				if (recordCursor >= 0)
					trsresultset.moveTo(0, recordCursor);
				else
					trsresultset.moveTo(0, 0);
				TRSRecord rec = trsresultset.getRecord();
				sectionName = rec.strName;
				patentInfo.setSectionName(sectionName);

				patentInfo.setIndex(Long.toString(recordCursor));
				String an = trsresultset.getString("申请号");
				patentInfo.setAn(an);
				patentInfo.setPn(trsresultset.getString("专利号"));
				patentInfo.setPic(trsresultset.getString("主分类号"));
				// Only the title, abstract and main claim are read with the extra "red" argument.
				patentInfo.setTi(trsresultset.getString("名称", "red"));
				patentInfo.setSic(trsresultset.getString("分类号"));
				patentInfo.setPa(trsresultset.getString("申请（专利权）人"));
				patentInfo.setPin(trsresultset.getString("发明（设计）人"));
				patentInfo.setPd(trsresultset.getString("公开（公告）日"));
				patentInfo.setPnm(trsresultset.getString("公开（公告）号"));
				patentInfo.setAd(trsresultset.getString("申请日"));
				patentInfo.setFcic(trsresultset.getString("范畴分类"));
				patentInfo.setAgc(trsresultset.getString("专利代理机构"));

				patentInfo.setAgt(trsresultset.getString("代理人"));
				patentInfo.setAr(trsresultset.getString("地址"));
				patentInfo.setCo(trsresultset.getString("国省代码"));

				patentInfo.setAb(trsresultset.getString("摘要", "red"));
				patentInfo.setCl(trsresultset.getString("主权项", "red"));
				patentInfo.setPr(trsresultset.getString("优先权"));
				patentInfo.setIpn(trsresultset.getString("国际公布"));
				// These page-count fields are read in one guarded block, so if one read throws,
				// the later ones stay unset and the record is still returned.
				try {
					patentInfo.setClmPage(trsresultset.getString("权利要求书页数"));
					patentInfo.setDesPage(trsresultset.getString("说明书页数"));
					patentInfo.setDraPage(trsresultset.getString("说明书附图页数"));
				} catch (Exception e) {

				}

				// When the record is not from a section starting with "fmsq", its own path and
				// page count fill the application-side fields and the grant-side fields come from
				// the fmsq tables; otherwise the roles swap and the fmzl tables are queried.
				// Backslashes become forward slashes, so "a\b" is stored as "a/b", and a null path
				// becomes "".
				if (!sectionName.startsWith("fmsq")) {// 发明专利
					patentInfo.setTifDistributePath(trsresultset
							.getString("发布路径") == null ? "" : trsresultset
							.getString("发布路径").replaceAll("\\\\", "/"));
					patentInfo.setPages(trsresultset.getString("页数"));
					{
						List<String> tifInfo = commonSearch.getTifPath(
								"fmsq_ft, fmsq_ab", an);
						if (tifInfo != null) {
							// The list is read by position and must hold at least four entries
							// here, while the other branch reads only two.
							patentInfo.setSqTifPath(tifInfo.get(0));
							patentInfo.setSqTifPages(tifInfo.get(1));
							patentInfo.setSqXmlPages(tifInfo.get(2));
							patentInfo.setSqXmlImgPages(tifInfo.get(3));
						}
					}
				} else {
					patentInfo.setSqTifPath(trsresultset.getString("发布路径") == null ? ""
							: trsresultset.getString("发布路径").replaceAll("\\\\",
									"/"));
					patentInfo.setSqTifPages(trsresultset.getString("页数"));

					{
						List<String> tifInfo = commonSearch.getTifPath(
								"fmzl_ft, fmzl_ab", an);
						if (tifInfo != null) {
							patentInfo.setTifDistributePath(tifInfo.get(0));
							patentInfo.setPages(tifInfo.get(1));
						}
					}
				}

				response.setRecordCount(recordCount);
				response.setPatentInfo(patentInfo);
				response.setSectionName(sectionName);
				// A failure in the cited-document lookup is logged and swallowed, so the response
				// is still returned without that data.
				try {
					new SearchFacadeImpl().getYZInfo(response, an,
							patentInfo.getPd(), patentInfo.getPnm());
				} catch (Exception e) {
					CoreBizLogger.LogError("引证文献检索出错: " + e.getMessage());
				}
			}
		} catch (TRSException e) {
			// TRS errors are rethrown with their message alone, while any other exception gets the
			// "ErrorMessage:" prefix.
			throw new Exception(e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			if (trsresultset != null)
				trsresultset.close();
		}
		return response;
	}

	@Override
	public String[] getSemanticResult(String inputQuerys) throws Exception {

		return SemanticSearchOperation.getWordTips(inputQuerys);
	}

	@Override
	public String[] getSemanticResult(String an, String abs)
			throws Exception {
		// An empty count does not match the digit pattern, so every word is returned.
		return getTechWords(SemanticSearchOperation.getPatentWords(an, "", abs, ""), "");
	}

	@Override
	public String[] getSemanticResult(String tablename, String abs, String text,
			String ic, String techWords, String techCount) throws Exception {
		// The abstract and full text are joined with a newline before word extraction, and
		// techCount caps the result.
		return getTechWords(SemanticSearchOperation.getPatentWords("", tablename, abs + "\n" + text, ""), techCount);
	}

	/**
	 * 取以空格分隔的词，techCount 为数字时至多取其数
	 */
	private static String[] getTechWords(String patentWords, String techCount) {
		// Splitting on single spaces yields empty strings for runs of spaces, which are dropped.
		// For example, "a  b c" with techCount "2" gives [a, b], while a null or non-numeric count
		// keeps all three words. A digit string too large for an int makes parseInt throw.
		List<String> words = new ArrayList<String>();
		for (String word : patentWords.split(" ")) {
			if (word.length() > 0)
				words.add(word);
		}
		if (techCount != null && techCount.matches("\\d+"))
			words = words.subList(0, Math.min(Integer.parseInt(techCount), words.size()));
		return words.toArray(new String[0]);
	}

	@Override
	public OverviewSearchResponse getSemanticResult(String strSources, String strWhere,
			String strSortMethod, String strStat, String strDefautCols,
			int iOption, int iHitPointType, boolean bContinue, long startIndex,
			long endIndex, String strSection, String strSynonymous,
			String an, String lastWhere) throws Exception {
		TRSResultSet trsresultset = null;
		OverviewSearchResponse response = new OverviewSearchResponse();
		try {
			CoreBizLogger
					.LogInfo("strSources:"
							+ strSources + ", strWhere:" + strWhere
							+ ", strSortMethod:" + strSortMethod
							+ ", strStat:" + strStat + ", strDefautCols:"
							+ strDefautCols + ", iOption:" + iOption
							+ ", iHitPointType:" + iHitPointType
							+ ", bContinue:" + bContinue + ", startIndex:"
							+ startIndex + ", endIndex:" + endIndex
							+ ", strSection:" + strSection
							+ ", strSynonymous:" + strSynonymous + ", an:" + an
							+ ", lastWhere:" + lastWhere);
			trsresultset = SemanticSearchOperation.getSemanticResult(strSources, strWhere, strSortMethod,
					strStat, strDefautCols, iOption, iHitPointType, bContinue, strSynonymous, an, lastWhere);
			
			// Captured right after the first search, because the section re-query below uses it as
			// its where clause.
			String tempLastWhere = SemanticSearchOperation.getTrsLastWhere();
			System.out.println("tempLastWhere = " + tempLastWhere);
			
			if (trsresultset == null)
				return null;
			long recordCount = trsresultset.getRecordCount();
			// The hit count for all sources is stored before any section narrowing replaces
			// recordCount.
			response.setUnfilterTotalCount(recordCount); // 全库的命中记录数

			List<PatentInfo> patentInfoList = null;
			List<SectionInfo> sectionInfos = null;
			if (recordCount > 0) {
				// Only the end index is clamped to the hit count: with 25 hits, startIndex 20 and
				// endIndex 40, records 20 to 24 are read.
				if (endIndex > recordCount)
					endIndex = recordCount;

				// Section counts come from the unnarrowed search. The call on the narrowed set
				// below discards its list, so the response keeps the counts of every section.
				sectionInfos = getSectionInfos(trsresultset);
				patentInfoList = new ArrayList<PatentInfo>();
				if (strSection != null && !strSection.equals("")) {
					// The first result is released before the variable is reassigned, and the
					// finally block closes only the narrowed set.
					SemanticSearchOperation.releaseResult(trsresultset);
					trsresultset = SemanticSearchOperation.getSemanticResult(strSection, tempLastWhere, strSortMethod,
							strStat, strDefautCols, iOption, iHitPointType, bContinue, strSynonymous, an, lastWhere);
					getSectionInfos(trsresultset);

					recordCount = trsresultset.getRecordCount();
					// The end index is clamped again to the narrowed count, because the section
					// may hold fewer hits than all sources.
					if (endIndex > recordCount)
						endIndex = recordCount;
				}

				for (long i = startIndex; i < endIndex; i++) {
					trsresultset.moveTo(0, i);

					PatentInfo patentInfo = new PatentInfo();

					patentInfo.setIndex(Long.toString(i));
					patentInfo.setAn(trsresultset.getString("申请号"));
					patentInfo.setPn(trsresultset.getString("专利号"));
					patentInfo.setPic(trsresultset.getString("主分类号"));
					patentInfo.setTi(trsresultset.getString("名称", "red"));
					patentInfo.setSic(trsresultset.getString("分类号"));
					patentInfo.setPa(trsresultset.getString("申请（专利权）人"));
					patentInfo.setPin(trsresultset.getString("发明（设计）人"));
					patentInfo.setPd(trsresultset.getString("公开（公告）日"));
					patentInfo.setPnm(trsresultset.getString("公开（公告）号"));
					patentInfo.setAd(trsresultset.getString("申请日"));
					patentInfo.setFcic(trsresultset.getString("范畴分类"));
					patentInfo.setAgc(trsresultset.getString("专利代理机构"));

					patentInfo.setAgt(trsresultset.getString("代理人"));
					patentInfo.setAr(trsresultset.getString("地址"));
					patentInfo.setCo(trsresultset.getString("国省代码"));
					// The country code and page counts are guarded together, so a failure on one
					// skips the rest for that record only.
					try {
						patentInfo.setCountryCode(trsresultset
								.getString("申请国代码"));
						patentInfo.setClmPage(trsresultset.getString("权利要求书页数"));
						patentInfo.setDesPage(trsresultset.getString("说明书页数"));
						patentInfo
								.setDraPage(trsresultset.getString("说明书附图页数"));
					} catch (Exception e) {

					}
					patentInfo.setPr(trsresultset.getString("优先权"));
					patentInfo.setPec(trsresultset.getString("欧洲主分类号"));
					patentInfo.setSec(trsresultset.getString("欧洲分类号"));

					String distributePath = trsresultset.getString("发布路径") == null ? ""
							: trsresultset.getString("发布路径").replaceAll(
									"\\\\", "/");
					patentInfo.setTifDistributePath(distributePath);
					patentInfo.setPages(trsresultset.getString("页数"));

					TRSRecord rec = trsresultset.getRecord();
					patentInfo.setSectionName(rec.strName);
					// Relevance is read at the current cursor position and formatted as a
					// percentage.
					patentInfo.setRelevance(DecimalFormatUtil
							.getPercent(trsresultset.getRelevance()));

					patentInfoList.add(patentInfo);
				}
			}

			// Patent words and relevance are computed from the keywords SemanticSearchOperation
			// holds, even when there were no hits, in which case the record list and section list
			// stay null.
			response.setPatentWords(SemanticSearchOperation.getPatentWords(an, strSources, SemanticSearchOperation.getPatentKeyWords(), ""));
			response.setRelevance(SemanticSearchOperation.getRelevance(strSources, SemanticSearchOperation.getPatentKeyWords()));
			response.setRecordCount(recordCount);
			response.setPatentInfoList(patentInfoList);
			response.setSectionInfos(sectionInfos);
			// Read again here, after any section re-query, rather than reusing tempLastWhere.
			response.setTrsLastWhere(SemanticSearchOperation.getTrsLastWhere());
		} catch (TRSException e) {
			throw new Exception("ErrorCode:" + e.getErrorCode()
					+ ", ErrorMessage:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			if (trsresultset != null)
				trsresultset.close();
		}
		return response;
	}

	@Override
	public AnPnResponse getPatentList(String strSources, String strWhere,String strSortMethod,
			String strStat, String strDefautCols,
			int iOption, int iHitPointType,
			boolean bContinue, long startIndex, long endIndex,
			String strSection, String strSynonymous,
			String an, String lastWhere) throws Exception {
		TRSResultSet trsresultset = null;
		AnPnResponse response = new AnPnResponse();
		try {
			CoreBizLogger.LogInfo(		"strSources:" + strSources +", strWhere:" + 
					strWhere + ", strSortMethod:" + strSortMethod + ", strStat:" + strStat + ", strDefautCols:" + strDefautCols + 
					", iOption:" + iOption + ", iHitPointType:" + iHitPointType + ", bContinue:" + bContinue + 
					", startIndex:" + startIndex + ", endIndex:" + endIndex + ", strSection:" + strSection + 
					", strSynonymous:" + strSynonymous + ", an:" + an + ", lastWhere:" + lastWhere);
			
			trsresultset = SemanticSearchOperation.getSemanticResult(strSources, strWhere, strSortMethod,
					strStat, strDefautCols, iOption, iHitPointType, bContinue, strSynonymous, an, lastWhere);
			// Taken before the null check and any re-query, so a section search reuses the where
			// clause from this first call.
			String tempLastWhere = SemanticSearchOperation.getTrsLastWhere();
			if (trsresultset == null) {
				return null;
			}
			long recordCount = trsresultset.getRecordCount();
			response.setUnfilterTotalCount(recordCount); // 全库的命中记录数

			// Stays empty when there are no hits, so the response then carries "" and null section
			// infos.
			StringBuffer patents = new StringBuffer();
			List<SectionInfo> sectionInfos = null;
			if (recordCount > 0) {
				if (endIndex > recordCount){
					endIndex = recordCount;
				}

				sectionInfos = getSectionInfos(trsresultset);
				if (strSection != null && !strSection.equals("")) {
					SemanticSearchOperation.releaseResult(trsresultset);
					trsresultset = SemanticSearchOperation.getSemanticResult(strSection, tempLastWhere, strSortMethod,
							strStat, strDefautCols, iOption, iHitPointType, bContinue, strSynonymous, an, lastWhere);
					getSectionInfos(trsresultset);

					recordCount = trsresultset.getRecordCount();
					if (endIndex > recordCount){
						endIndex = recordCount;
					}
				}

				//只需要将申请号与公开（公告）号取出直接返回即可
				for (long i = startIndex; i < endIndex; i++) {
					trsresultset.moveTo(0, i);
					// Each record adds "application_publication;", so two hits give
					// "AN1_PN1;AN2_PN2;".
					patents.append(trsresultset.getString("申请号"));
					patents.append("_");
					patents.append(trsresultset.getString("公开（公告）号"));
					patents.append(";");
				}
			}

	
			response.setRecordCount(recordCount);
			response.setPatentInfoList(patents.toString());
			response.setSectionInfos(sectionInfos);
			response.setTrsLastWhere(SemanticSearchOperation.getTrsLastWhere());
		} catch (TRSException e) {
			throw new Exception("ErrorCode:" + e.getErrorCode()
					+ ", ErrorMessage:" + e.getMessage());
		} catch (Exception e) {
			throw new Exception("ErrorMessage:" + e.getMessage());
		} finally {
			if (trsresultset != null)
				trsresultset.close();
		}
		return response;
	}

	private List<SectionInfo> getSectionInfos(TRSResultSet trsresultset) {
		// Each section's name and record count are copied. A TRS error on one section is printed
		// and that section is skipped, so the list can be shorter than the section count.
		int sectionCount = trsresultset.getSectionCount();
		List<SectionInfo> sectionInfoList = new ArrayList<SectionInfo>();
		for (int i = 0; i < sectionCount; i++) {
			try {
				SectionInfo info = new SectionInfo();
				info.setSectionName(trsresultset.getSectionInfo(i).strName);
				info.setRecordNum(trsresultset.getSectionInfo(i).iRecordNum);
				sectionInfoList.add(info);
			} catch (TRSException e) {
				e.printStackTrace();
			}
		}

		return sectionInfoList;
	}

	@Override
	public String getSemanticResult(String pn, String tablename, String abs,
			String weiWords, String stopWords, String ic, int absNum,
			int absPercent) throws Exception {

		// The abstract and classification arguments are not passed, and stop words go before the
		// weighted words in this call's argument order.
		return SemanticSearchOperation.getAbs(pn, tablename, stopWords, weiWords, absNum, absPercent);
	}

	@Override
	public String getPatentWord(String an, String tableName, String inputQuerys, String searchCond) {
		// Passes all four arguments straight through and returns the extracted words unchanged.
		return SemanticSearchOperation.getPatentWords(an, tableName, inputQuerys, searchCond);
	}
}
