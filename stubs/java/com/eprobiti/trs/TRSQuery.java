package com.eprobiti.trs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the TRS stand-in: a search expression parsed into a tree. It knows {@code field=value},
 * {@code field=(a or b)}, and, or, not, parentheses, 'quoted' values and % wildcards; a term with
 * no field matches any field, and terms side by side are joined with and.
 */
class TRSQuery {
	private static final Pattern TOKEN = Pattern.compile("\\s*('[^']*'|[()=]|[^\\s()=']+)");

	/** One field=value term; field null for any field. */
	static class Term {
		final String field;
		final String value;

		Term(String field, String value) {
			this.field = field;
			this.value = value;
		}

		boolean matches(Map<String, String> record) {
			if (field != null) {
				return matchesValue(record.get(field));
			}
			for (String v : record.values()) {
				if (matchesValue(v)) {
					return true;
				}
			}
			return false;
		}

		private boolean matchesValue(String v) {
			if (v == null) {
				return false;
			}
			if (value.indexOf('%') < 0) {
				return v.contains(value);
			}
			StringBuilder regex = new StringBuilder();
			for (String part : value.split("%", -1)) {
				regex.append(regex.length() == 0 ? "" : ".*").append(Pattern.quote(part));
			}
			return v.trim().matches("(?s)" + regex);
		}
	}

	private interface Node {
		boolean matches(Map<String, String> record);
	}

	final List<Term> terms = new ArrayList<Term>();
	private final List<String> tokens = new ArrayList<String>();
	private int next = 0;
	private final Node root;

	TRSQuery(String where) throws TRSException {
		String text = where == null ? "" : where;
		Matcher m = TOKEN.matcher(text);
		while (m.lookingAt()) {
			tokens.add(m.group(1));
			m.region(m.end(), m.regionEnd());
		}
		if (text.substring(m.regionStart()).trim().length() > 0) {
			throw new TRSException(-1, "检索表达式错误: " + where);
		}
		root = tokens.isEmpty() ? null : parseOr(null);
		if (next < tokens.size()) {
			throw new TRSException(-1, "检索表达式错误: " + where);
		}
	}

	boolean matches(Map<String, String> record) {
		return root == null || root.matches(record);
	}

	/** The share of the terms that the record matches, 0..1. */
	double relevance(Map<String, String> record) {
		int hits = 0;
		for (Term t : terms) {
			hits += t.matches(record) ? 1 : 0;
		}
		return terms.isEmpty() ? 0 : (double) hits / terms.size();
	}

	private boolean isWord(String word) {
		return next < tokens.size() && tokens.get(next).equalsIgnoreCase(word);
	}

	private String take() throws TRSException {
		if (next >= tokens.size()) {
			throw new TRSException(-1, "检索表达式不完整");
		}
		return tokens.get(next++);
	}

	private void expect(String token) throws TRSException {
		if (!take().equals(token)) {
			throw new TRSException(-1, "检索表达式缺少 " + token);
		}
	}

	private Node parseOr(String field) throws TRSException {
		Node left = parseAnd(field);
		while (isWord("or")) {
			next++;
			final Node a = left, b = parseAnd(field);
			left = r -> a.matches(r) || b.matches(r);
		}
		return left;
	}

	private Node parseAnd(String field) throws TRSException {
		Node left = parseUnary(field);
		while (next < tokens.size() && !isWord("or") && !isWord(")")) {
			boolean negate = isWord("not");
			if (negate || isWord("and")) {
				next++;
			}
			final Node a = left, b = parseUnary(field);
			left = negate ? r -> a.matches(r) && !b.matches(r) : r -> a.matches(r) && b.matches(r);
		}
		return left;
	}

	private Node parseUnary(String field) throws TRSException {
		if (isWord("not")) {
			next++;
			final Node a = parseUnary(field);
			return r -> !a.matches(r);
		}
		String token = take();
		if (token.equals("(")) {
			Node inner = parseOr(field);
			expect(")");
			return inner;
		}
		if (field == null && isWord("=")) {
			next++;
			if (isWord("(")) {
				next++;
				Node inner = parseOr(token);
				expect(")");
				return inner;
			}
			return term(token, take());
		}
		return term(field, token);
	}

	private Node term(String field, String value) {
		if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
			value = value.substring(1, value.length() - 1);
		}
		final Term t = new Term(field, value);
		terms.add(t);
		return t::matches;
	}
}
