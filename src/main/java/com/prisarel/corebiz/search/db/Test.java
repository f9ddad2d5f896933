/*
 * Extracts keywords for one patent and prints them, with main running getPatentWords on a single
 * filter expression against the fmzl_ft table. getPatentWords asks the TRS SemanticSearch engine
 * for keywords over four text fields, capped at the count from the "patentkeywordnums" resource.
 * It then turns the raw reply into a space-separated word list.
 */
package com.prisarel.corebiz.search.db;

import com.prisarel.corebiz.search.util.ReadresourceUtil;
import com.trs.ckm.zl.SemanticSearch;

/**
 * 研究专利关键词接口工作
 */
public class Test
{
	public static void main(String[] args) 
	{
		String ss = Test.getPatentWords("申请号='CN200510015008.6'","fmzl_ft","","");
		System.out.println(ss);
	}
	/**
	 * 
	* Title: getPatentWords
	* Description: 专利关键词提取
	* @param appNum
	* @param tableName
	* @param inputQuerys
	* @param searchCond
	* @return String 出错时返回空串
	 */
	public static String getPatentWords(String appNum, String tableName, String inputQuerys, String searchCond)
	{
		SemanticSearch semanticInstance = new SemanticSearch();
		// This runs outside the try, so a missing or non-numeric setting throws
		// NumberFormatException to the caller instead of returning an empty string.
		int wordsNum = Integer.parseInt(ReadresourceUtil.getNum("patentkeywordnums"));
		String patKeyWords = "";
		String keyWords = "";
		try
		{
			String[] fields = new String[]{"名称","摘要","权利要求书","说明书"};
        	patKeyWords = semanticInstance.GetPatentKeyWords(appNum, tableName, inputQuerys, "", "", 
        			searchCond, wordsNum, fields);
			// Each ";" entry keeps only its text before the first tab, so "a\t3;b\t1" yields "a b
			// " with a trailing space.
			String[] firstArray = patKeyWords.split(";");
			for (String tempStr : firstArray)
			{
				String[] lastArray = tempStr.split("\t");
				keyWords += lastArray[0] + " ";
			}
			return keyWords;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return "";
		}
	}
}
