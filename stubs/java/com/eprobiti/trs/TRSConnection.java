package com.eprobiti.trs;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.analysis.Token;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.cjk.CJKAnalyzer;

/**
 * Stand-in for the TRS full-text server client (the real client and server can't be had). It
 * opens the local data folder, system property {@code trs.data} (default {@code stubs/data}),
 * whatever host it is given, and never opens a network connection. Each database is a file
 * {@code <name>.trs} in the TRS text load format: a record starts with a line {@code <REC>} and
 * each field is a line {@code <field name>=value}.
 */
public class TRSConnection {
	public void connect(String host, String port, String user, String password) throws TRSException {
		if (!dataFolder().isDirectory()) {
			throw new TRSException(-1, "数据目录不存在: " + dataFolder());
		}
	}

	/** The synonym option of later searches; accepted and not used. */
	public void setExtension(String extension) {
	}

	public TRSResultSet executeSelect(String sources, String where, boolean bContinue) throws TRSException {
		return executeSelect(sources, where, "", "", "", 0, 0, bContinue);
	}

	/** stat, cols, option, hitPointType and bContinue are accepted and not used. */
	public TRSResultSet executeSelect(String sources, String where, String sort, String stat, String cols,
			int option, int hitPointType, boolean bContinue) throws TRSException {
		TRSQuery query = new TRSQuery(where);
		List<String> names = new ArrayList<String>();
		List<Long> counts = new ArrayList<Long>();
		Set<String> columns = new LinkedHashSet<String>();
		List<TRSRecord> hits = new ArrayList<TRSRecord>();
		for (String source : sources.split(",")) {
			String name = source.trim().substring(source.trim().lastIndexOf('.') + 1);
			long count = 0;
			for (Map<String, String> fields : load(name, columns)) {
				if (query.matches(fields)) {
					TRSRecord record = new TRSRecord(name, fields, names.size());
					record.relevance = query.relevance(fields);
					hits.add(record);
					count++;
				}
			}
			names.add(name);
			counts.add(count);
		}
		sort(hits, sort == null ? "" : sort.trim());
		return new TRSResultSet(names, counts, hits, new ArrayList<String>(columns), query.terms);
	}

	/** The words of the text in where, as CJKAnalyzer splits it: CJK bigrams and Latin words. */
	public TRSResultSet executeSelectWord(String sources, String owner, String where) throws TRSException {
		List<TRSRecord> words = new ArrayList<TRSRecord>();
		try {
			TokenStream stream = new CJKAnalyzer().tokenStream("", new StringReader(where));
			for (Token t = stream.next(new Token()); t != null; t = stream.next(t)) {
				words.add(new TRSRecord(sources, Collections.singletonMap(TRSResultSet.WORD, t.term()), 0));
			}
		} catch (IOException e) {
			throw new TRSException(-1, e.getMessage());
		}
		return new TRSResultSet(Collections.singletonList(sources), Collections.singletonList((long) words.size()),
				words, Collections.singletonList(TRSResultSet.WORD), Collections.<TRSQuery.Term>emptyList());
	}

	/** The databases on disk whose names match the pattern, where * stands for any text. */
	public TRSDataBase[] getDataBases(String pattern) {
		List<TRSDataBase> found = new ArrayList<TRSDataBase>();
		String[] files = dataFolder().list();
		Arrays.sort(files);
		for (String file : files) {
			String name = file.replaceFirst("\\.trs$", "");
			if (file.endsWith(".trs") && name.matches(pattern.replace("*", ".*"))) {
				found.add(new TRSDataBase(name));
			}
		}
		return found.toArray(new TRSDataBase[0]);
	}

	public void close() {
	}

	/** The data folder: system property trs.data, default stubs/data. */
	public static File dataFolder() {
		return new File(System.getProperty("trs.data", "stubs/data"));
	}

	private static List<Map<String, String>> load(String name, Set<String> columns) throws TRSException {
		List<String> lines;
		try {
			lines = Files.readAllLines(new File(dataFolder(), name + ".trs").toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new TRSException(-1, "数据库不存在: " + name);
		}
		List<Map<String, String>> records = new ArrayList<Map<String, String>>();
		for (String line : lines) {
			int close = line.indexOf(">=");
			if (line.trim().equals("<REC>")) {
				records.add(new LinkedHashMap<String, String>());
			} else if (line.startsWith("<") && close > 0 && !records.isEmpty()) {
				String field = line.substring(1, close);
				columns.add(field);
				records.get(records.size() - 1).put(field, line.substring(close + 2));
			}
		}
		return records;
	}

	private static void sort(List<TRSRecord> hits, String sort) {
		final String field = sort.replaceFirst("^[+-]", "");
		if (field.equalsIgnoreCase("RELEVANCE")) {
			Collections.sort(hits, Comparator.comparingDouble((TRSRecord r) -> r.relevance).reversed());
		} else if (field.length() > 0) {
			Comparator<TRSRecord> order = Comparator.comparing(r -> {
				String v = r.fields.get(field);
				return v == null ? "" : v;
			});
			Collections.sort(hits, sort.startsWith("-") ? order.reversed() : order);
		}
	}
}
