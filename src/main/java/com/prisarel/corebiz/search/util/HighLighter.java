/*
 * Marks every hit of a query in a text with red bold HTML. The word and the text go through the
 * same CJKAnalyzer, so the query's terms and the text's tokens are split alike. The fragmenter is
 * sized to the text length, so the whole text forms one fragment rather than a snippet.
 */
package com.prisarel.corebiz.search.util;

import java.io.IOException;
import java.io.StringReader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.cjk.CJKAnalyzer;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.SimpleFragmenter;
import org.apache.lucene.search.highlight.SimpleHTMLFormatter;

/**
 * 检索词高亮，与 test.HighLighterTest 同法
 */
public class HighLighter {

	/**
	 * @return 检索词加 <b><font color='red'></font></b> 的整段文本；没有命中时为 null
	 */
	public static String highLightWord(String text, String word) throws IOException {
		String fieldName = "text";
		Analyzer analyzer = new CJKAnalyzer();
		Query query;
		try {
			// Bad syntax in word, such as an unclosed quote, makes parse throw, and the method
			// returns null.
			query = new QueryParser(fieldName, analyzer).parse(word);
		} catch (ParseException e) {
			return null;
		}
		Highlighter highlighter = new Highlighter(new SimpleHTMLFormatter("<b><font color='red'>", "</font></b>"),
				new QueryScorer(query));
		highlighter.setTextFragmenter(new SimpleFragmenter(text.length()));
		return highlighter.getBestFragment(analyzer.tokenStream(fieldName, new StringReader(text)), text);
	}
}
