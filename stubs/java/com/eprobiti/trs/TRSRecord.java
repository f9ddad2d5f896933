package com.eprobiti.trs;

import java.util.Map;

/**
 * Stand-in for a TRS record: strName is the database that holds it; the fields, section and
 * relevance are read by the stand-in result set.
 */
public class TRSRecord {
	public String strName;
	final Map<String, String> fields;
	final int section;
	double relevance;

	TRSRecord(String strName, Map<String, String> fields, int section) {
		this.strName = strName;
		this.fields = fields;
		this.section = section;
	}
}
