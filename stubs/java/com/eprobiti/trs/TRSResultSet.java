package com.eprobiti.trs;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for a TRS result set: the matching records of each database named, one section a
 * database. It starts before its first record.
 */
public class TRSResultSet {
	static final String WORD = "词";

	/** One section of a result: a database and its number of hits. */
	public static class Section {
		public String strName;
		public long iRecordNum;
	}

	private final List<String> sectionNames;
	private final List<Long> sectionCounts;
	private final List<TRSRecord> records;
	private final List<String> columns;
	private final List<TRSQuery.Term> terms;
	private long position = -1;

	TRSResultSet(List<String> sectionNames, List<Long> sectionCounts, List<TRSRecord> records,
			List<String> columns, List<TRSQuery.Term> terms) {
		this.sectionNames = sectionNames;
		this.sectionCounts = sectionCounts;
		this.records = records;
		this.columns = columns;
		this.terms = terms;
	}

	public void setBufferSize(int records, int fields) {
	}

	public void setReadOptions(int option, String fields, String unused) {
	}

	public long getRecordCount() {
		return records.size();
	}

	public int getSectionCount() {
		return sectionNames.size();
	}

	public Section getSectionInfo(int i) throws TRSException {
		if (i < 0 || i >= sectionNames.size()) {
			throw new TRSException(-1, "没有第 " + i + " 个分库");
		}
		Section section = new Section();
		section.strName = sectionNames.get(i);
		section.iRecordNum = sectionCounts.get(i);
		return section;
	}

	public boolean moveTo(int origin, long i) {
		position = i;
		return i >= 0 && i < records.size();
	}

	public boolean moveFirst() {
		return moveTo(0, 0);
	}

	public boolean moveNext() {
		return moveTo(0, Math.min(position + 1, records.size()));
	}

	public boolean moveLast() {
		return moveTo(0, records.size() - 1);
	}

	public long getPosition() {
		return position;
	}

	public TRSRecord getRecord() throws TRSException {
		if (position < 0 || position >= records.size()) {
			throw new TRSException(-1, "没有当前记录");
		}
		return records.get((int) position);
	}

	public long getRecordSect() throws TRSException {
		return getRecord().section;
	}

	public double getRelevance() throws TRSException {
		return getRecord().relevance;
	}

	public String getString(String field) throws TRSException {
		return getRecord().fields.get(field);
	}

	/** The field with each matched term wrapped in a font tag of the colour. */
	public String getString(String field, String colour) throws TRSException {
		String value = getString(field);
		for (TRSQuery.Term t : terms) {
			if (value != null && (t.field == null || t.field.equals(field)) && t.value.length() > 0
					&& t.value.indexOf('%') < 0) {
				value = value.replace(t.value, "<font color=" + colour + ">" + t.value + "</font>");
			}
		}
		return value;
	}

	public int getInt(String field) throws TRSException {
		return Integer.parseInt(getString(field).trim());
	}

	public InputStream getBinaryStream(String field, int offset) throws TRSException {
		String value = getString(field);
		return value == null ? null : new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
	}

	public String getColumnName(int i) {
		return columns.get(i);
	}

	public String getIndexWord() throws TRSException {
		return getString(WORD);
	}

	public void close() {
	}
}
