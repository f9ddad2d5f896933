package com.prisarel.corebiz.search.func.impl;

import com.prisarel.corebiz.search.util.ParseSemanticExp;
import com.prisarel.corebiz.search.util.ReadresourceUtil;
import com.eprobiti.trs.TRSException;
import com.eprobiti.trs.TRSResultSet;
import com.trs.ckm.zl.SemanticSearch;

/**
 * 该类负责与语义服务调用,主要有： 智能检索、智能联想和获取候选词等功能.
 * 
 */
public class SemanticSearchOperation {

	/**
	 * One SemanticSearch instance serves every static method here, and getLastWhere is read back
	 * from it after each search call, inside the same synchronized getSemanticResult.
	 */
	private static SemanticSearch semanticInstance = new SemanticSearch();

	/**
	 * Set by each successful getSemanticResult call, replacing the value from the previous call
	 * of the same thread.
	 */
	private static ThreadLocal<String> trsLastWhere = new ThreadLocal<String>();

	private static ThreadLocal<String> patentKeyWords = new ThreadLocal<String>();

	/**
	 * 智能检索
	 * 
	 * @param strSources
	 * @param strWhere
	 * @param strSortMethod
	 * @param strStat
	 * @param strDefautCols
	 * @param iOption
	 * @param iHitPointType
	 * @param bContinue
	 * @param strSynonymous
	 * @param an
	 *            ：申请号
	 * @param lastWhere
	 * @return
	 */
	public static synchronized TRSResultSet getSemanticResult(String strSources,
			String strWhere, String strSortMethod, String strStat,
			String strDefautCols, int iOption, int iHitPointType, boolean bContinue,
			String strSynonymous, String an, String lastWhere) {

		TRSResultSet trsresultset = null;

		String[] semanticArr = ParseSemanticExp.getSemanticExp(strWhere);

		String relation = "";
		String keyWords = "";
		String commonCond = "";

		/** 匹配程度 * */
		String strThesaurus = "";

		/** 反义词选项 * */
		String strAntonym = "";

		// 按申请号检索时从词典配置读取选项
		if (an != null && !an.equals("")) {
			// 取匹配程度
			strThesaurus = ReadresourceUtil.getDict("strThesaurus");
			// 取同义词选项
			strSynonymous = ReadresourceUtil.getDict("strSynonymous");
			// 取反义词选项
			strAntonym = ReadresourceUtil.getDict("strAntonym");
			// The number is wrapped in a multi-field expression; for example "123" becomes
			// "fmzl_ab,fmzl_ft,syxx_ft,syxx_ab:(123)". When an is null or empty, the three options
			// stay empty and strSynonymous keeps the caller's value.
			an = "fmzl_ab,fmzl_ft,syxx_ft,syxx_ab:(" + an + ")";
		}

		try {
			// The parsed array holds relation, keywords and common condition at indexes 0 to 2.
			// When it is null or empty, all three stay "".
			if (semanticArr != null && semanticArr.length > 0) {
				relation = semanticArr[0].trim();
				keyWords = semanticArr[1];
				commonCond = semanticArr[2];
			}

			// keywordnums is parsed on every call. A non-numeric value throws
			// NumberFormatException, which the catch below turns into a null result.
			trsresultset = semanticInstance.GetSimilarPatants(an, strSources,
					strWhere, "and", Integer.parseInt(ReadresourceUtil
							.getNum("keywordnums")), "RELEVANCE", 627,
					lastWhere, bContinue, strThesaurus, strSynonymous,
					strAntonym, 0);
			System.out.println("semanticInstance.getLastWhere()="
					+ semanticInstance.getLastWhere());
			// This must follow GetSimilarPatants so that getLastWhere reflects this query.
			SemanticSearchOperation.setTrsLastWhere(semanticInstance.getLastWhere());
			SemanticSearchOperation.setPatentKeyWords(keyWords);

		} catch (Exception e) {
			// On any failure the method returns null, and the static fields keep their previous
			// values.
			e.printStackTrace();
			return null;
		}

		return trsresultset;
	}

	/**
	 * 取关键词以供高亮显示
	 * 
	 * @return
	 */

	public static String getPatentWords(String appNum, String tableName,
			String inputQuerys, String searchCond) {
		// This is parsed outside the try, so a bad patentkeywordnums value reaches the caller.
		int wordsNum = Integer.parseInt(ReadresourceUtil
				.getNum("patentkeywordnums"));
		String patKeyWords = "";
		String keyWords = "";

		try {

			String fields[] = { "名称", "摘要", "权利要求书", "说明书" };

			patKeyWords = semanticInstance.GetPatentKeyWords(appNum, tableName,
					inputQuerys, "", "", searchCond, wordsNum, fields);

			// Entries are separated by ";" and fields within an entry by tab. The method returns
			// the words, each followed by a space.
			String[] firstArray = patKeyWords.split(";");
			for (String tempStr : firstArray) {
				String[] lastArray = tempStr.split("\t");
				keyWords = keyWords + lastArray[0] + " ";
			}
		} catch (Exception e) {
			return patKeyWords;
		}
		return keyWords;
	}

	/**
	 * 取相关检索词，最多取26个，以空格分隔
	 * 
	 * @return
	 */

	public static String getRelevance(String tableName, String abs) {
		String revWordArray[] = null;
		String keyWords = "";

		String resource = "";

		// An empty dictionary setting falls back to "demo".
		resource = ReadresourceUtil.getDict("revelancedict");
		if (resource.equals("")) {
			resource = "demo";
		} else {
			resource = ReadresourceUtil.getDict("revelancedict");
		}

		try {
			revWordArray = semanticInstance.GetRelevantQuerys(tableName, resource,
					abs, 0);
			if (revWordArray != null) {
				int wordLimit = 0;
				for (String tempStr : revWordArray) {
					// The check runs before appending, so at most 26 words (0 to 25) are kept,
					// each followed by a space. A null array gives "".
					if (wordLimit > 25) {
						return keyWords;
					}
					String[] lastArray = tempStr.split("\t");
					keyWords = keyWords + lastArray[0] + " ";
					wordLimit++;
				}
			}
		} catch (Exception e) {
			// On error, the words collected so far are returned.
			return keyWords;
		}
		return keyWords;
	}

	public static String[] getWordTips(String inputParam) {
		String[] wordTips = null;
		// This is parsed outside the try, so a bad wordtipsnum value reaches the caller.
		int tipsNum = Integer
				.parseInt(ReadresourceUtil.getNum("wordtipsnum"));
		try {
			wordTips = semanticInstance.GetWordTips(inputParam, tipsNum, "");
		} catch (TRSException e) {
			e.printStackTrace();
			return null;
		}
		return wordTips;
	}

	/**
	 * 取摘要
	 * 
	 * @param appNo
	 * @param _tablename
	 * @param stopWords
	 * @param weiWords
	 * @param absNum
	 * @param absPercent
	 * @return
	 */
	public static String getAbs(String appNo, String _tablename, String stopWords,
			String weiWords, int absNum, int absPercent) {
		// For example, appNo "A1" gives the condition "申请号=A1".
		String _pn = "申请号=" + appNo;
		String abs = "";
		String[] fields = { "说明书" };
		try {
			abs = semanticInstance.GetPatentAbs(_pn, _tablename, "", weiWords,
					stopWords, "", absNum, absPercent, fields);
		} catch (Exception e) {
			// If GetPatentAbs fails, "" is returned.
			return abs;
		}
		return abs;
	}

	public static void releaseResult(TRSResultSet trsResult) {
		semanticInstance.cleanTrsResult(trsResult);
	}

	public static String getTrsLastWhere() {
		return trsLastWhere.get();
	}

	public static void setTrsLastWhere(String trsLastWhere) {
		SemanticSearchOperation.trsLastWhere.set(trsLastWhere);
	}

	public static String getPatentKeyWords() {
		return patentKeyWords.get();
	}

	public static void setPatentKeyWords(String patentKeyWords) {
		SemanticSearchOperation.patentKeyWords.set(patentKeyWords);
	}

	public static void main(String[] args) {
		String[] array = null;
		try {
			array = semanticInstance.GetRelevantQuerys("fmzl_ft", "demo_cn", "电子", 0);
			for (String temp : array) {
				System.out.println(temp);
			}
		} catch (TRSException e) {
			e.printStackTrace();
		}
	}
}
