/*
 * Holds a participle search result: a record count that starts at 0 and a returned string that
 * starts empty, both changed only through plain setters.
 */
package com.prisarel.corebiz.search.ws.response;

public class ParticipleSearchResponse {
	/*返回条数*/
	private long recordCount = 0;
	/*返回字符串*/
	private String strParticiple = "";
	public long getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	public String getStrParticiple() {
		return strParticiple;
	}
	public void setStrParticiple(String strParticiple) {
		this.strParticiple = strParticiple;
	}

}
