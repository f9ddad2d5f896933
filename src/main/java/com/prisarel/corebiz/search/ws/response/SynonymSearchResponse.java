/*
 * Holds a synonym search result: a record count that starts at 0 and a returned string that starts
 * empty, changed only through the setters.
 */
package com.prisarel.corebiz.search.ws.response;

public class SynonymSearchResponse {
	/*返回条数*/
	private long recordCount = 0;
	/*返回字符串*/
	private String strSynonym = "";
	public long getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	public String getStrSynonym() {
		return strSynonym;
	}
	public void setStrSynonym(String strSynonym) {
		this.strSynonym = strSynonym;
	}
	
}
