package com.trs.ckm.zl;

import com.eprobiti.trs.TRSConnection;
import com.eprobiti.trs.TRSException;
import com.eprobiti.trs.TRSResultSet;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the TRS CKM similarity server's client (the real one can't be had). No
 * linguistics: it searches through the TRS stand-in, and a text's keywords are the words of the
 * word list {@code words.dic} in the data folder that occur in it, most frequent first.
 */
public class SemanticSearch {
	private static final String[] TEXT_FIELDS = { "名称", "摘要", "主权项", "权利要求书", "说明书" };

	private final TRSConnection connection = new TRSConnection();
	private String lastWhere;

	/**
	 * Searches sources, sorted by relevance, for the first n keywords of text, or of the patent
	 * that an names as {@code tables:(number or expression)}; with bContinue the keywords are
	 * joined to lastWhere with relation.
	 */
	public TRSResultSet GetSimilarPatants(String an, String sources, String text, String relation, int n,
			String sort, int option, String lastWhere, boolean bContinue, String thesaurus, String synonymous,
			String antonym, int flag) throws TRSException {
		if (an != null && an.contains(":(")) {
			String number = an.substring(an.indexOf(":(") + 2, an.length() - 1);
			String where = number.contains("=") ? number : "申请号=(" + number + ")";
			text = recordText(an.substring(0, an.indexOf(":(")), where, TEXT_FIELDS);
		}
		List<String> words = keywords(text);
		if (words.isEmpty()) {
			throw new TRSException(-1, "没有可检索的关键词");
		}
		String where = "(" + String.join(" or ", words.subList(0, Math.min(n, words.size()))) + ")";
		if (bContinue && lastWhere != null && lastWhere.trim().length() > 0) {
			where = "(" + lastWhere + ") " + relation + " " + where;
		}
		this.lastWhere = where;
		return connection.executeSelect(sources, where, sort, "", "", option, 0, bContinue);
	}

	public String getLastWhere() {
		return lastWhere;
	}

	/** The keywords of text, or of the fields of patent appNum in table, as word\tcount;… */
	public String GetPatentKeyWords(String appNum, String table, String text, String weightWords,
			String stopWords, String cond, int n, String[] fields) throws TRSException {
		if ((text == null || text.length() == 0) && appNum != null && appNum.length() > 0) {
			text = recordText(table, appNum.contains("=") ? appNum : "申请号=(" + appNum + ")", fields);
		}
		Map<String, Integer> counts = count(words("words"), text);
		StringBuilder out = new StringBuilder();
		for (String w : new ArrayList<String>(counts.keySet()).subList(0, Math.min(n, counts.size()))) {
			out.append(out.length() == 0 ? "" : ";").append(w).append('\t').append(counts.get(w));
		}
		return out.toString();
	}

	/**
	 * The words of dict (or words.dic) found in the records of table that hold the text's
	 * keywords, less those in the text itself, as word\tcount, most frequent first.
	 */
	public String[] GetRelevantQuerys(String table, String dict, String text, int flag) throws TRSException {
		List<String> words = keywords(text);
		if (words.isEmpty()) {
			return new String[0];
		}
		TRSResultSet rs = connection.executeSelect(table, "(" + String.join(" or ", words) + ")", false);
		StringBuilder found = new StringBuilder();
		while (rs.moveNext()) {
			found.append(text(rs, TEXT_FIELDS));
		}
		List<String> dictWords = new File(TRSConnection.dataFolder(), dict + ".dic").isFile() ? words(dict) : words("words");
		List<String> related = new ArrayList<String>();
		for (Map.Entry<String, Integer> e : count(dictWords, found.toString()).entrySet()) {
			if (!text.contains(e.getKey())) {
				related.add(e.getKey() + "\t" + e.getValue());
			}
		}
		return related.toArray(new String[0]);
	}

	/** The first n words of words.dic that start with input. */
	public String[] GetWordTips(String input, int n, String dict) throws TRSException {
		List<String> tips = new ArrayList<String>();
		for (String w : words("words")) {
			if (tips.size() < n && w.startsWith(input)) {
				tips.add(w);
			}
		}
		return tips.toArray(new String[0]);
	}

	/**
	 * The sentences of the fields of the first record matching expression, scored by the weight
	 * words (split on spaces, commas or semicolons) they hold: the best num, or percent % of them
	 * when num is 0, in their own order.
	 */
	public String GetPatentAbs(String expression, String table, String title, String weightWords,
			String stopWords, String cond, int num, int percent, String[] fields) throws TRSException {
		String[] sentences = recordText(table, expression, fields).split("(?<=[。！？!?；;])|\n");
		List<String> weights = Arrays.asList(weightWords == null ? new String[0] : weightWords.split("[\\s,;，；]+"));
		Integer[] order = new Integer[sentences.length];
		final int[] score = new int[sentences.length];
		for (int i = 0; i < sentences.length; i++) {
			order[i] = i;
			for (String w : weights) {
				score[i] += w.length() > 0 && sentences[i].contains(w) ? 1 : 0;
			}
		}
		Arrays.sort(order, (a, b) -> score[b] - score[a]);
		int keep = num > 0 ? num : sentences.length * percent / 100;
		List<Integer> best = new ArrayList<Integer>(Arrays.asList(order).subList(0, Math.min(keep, order.length)));
		StringBuilder abs = new StringBuilder();
		for (int i = 0; i < sentences.length; i++) {
			abs.append(best.contains(i) ? sentences[i].trim() : "");
		}
		return abs.toString();
	}

	public void cleanTrsResult(TRSResultSet rs) {
		if (rs != null) {
			rs.close();
		}
	}

	private String recordText(String table, String where, String[] fields) throws TRSException {
		TRSResultSet rs = connection.executeSelect(table, where, false);
		if (!rs.moveFirst()) {
			throw new TRSException(-1, "没有找到专利: " + where);
		}
		return text(rs, fields);
	}

	private static String text(TRSResultSet rs, String[] fields) throws TRSException {
		StringBuilder text = new StringBuilder();
		for (String field : fields) {
			String value = rs.getString(field);
			text.append(value == null ? "" : value + "\n");
		}
		return text.toString();
	}

	private static List<String> keywords(String text) throws TRSException {
		return new ArrayList<String>(count(words("words"), text).keySet());
	}

	/** The words that occur in text with their counts, most frequent first. */
	private static Map<String, Integer> count(List<String> words, String text) {
		List<Map.Entry<String, Integer>> found = new ArrayList<Map.Entry<String, Integer>>();
		for (String w : words) {
			int n = 0;
			for (int at = text.indexOf(w); at >= 0; at = text.indexOf(w, at + w.length())) {
				n++;
			}
			if (n > 0) {
				found.add(new AbstractMap.SimpleEntry<String, Integer>(w, n));
			}
		}
		found.sort((a, b) -> b.getValue() - a.getValue());
		Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		for (Map.Entry<String, Integer> e : found) {
			counts.put(e.getKey(), e.getValue());
		}
		return counts;
	}

	private static List<String> words(String dict) throws TRSException {
		List<String> words = new ArrayList<String>();
		try {
			for (String line : Files.readAllLines(new File(TRSConnection.dataFolder(), dict + ".dic").toPath(), StandardCharsets.UTF_8)) {
				if (line.trim().length() > 0) {
					words.add(line.trim());
				}
			}
		} catch (IOException e) {
			throw new TRSException(-1, "词表不存在: " + dict);
		}
		return words;
	}
}
