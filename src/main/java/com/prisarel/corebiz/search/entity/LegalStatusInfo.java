/*
 * Serializable row of legal-status data: a long index plus the strings strAn, strLegalStatus,
 * strStatusInfo, strLegalStatusDay and strAccredit. LegalStatusResponse carries a list of these.
 * The accessors copy values in and out without checks, so the day stays in whatever text form it
 * was given.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

/**
 * 法律状态信息
 */
public class LegalStatusInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an instance that was never filled reads 0, not null.
	 */
	private long index;
	private String strAn;
	private String strLegalStatus;
	private String strStatusInfo;
	private String strLegalStatusDay;
	private String strAccredit;
	public long getIndex() {
		return index;
	}
	public void setIndex(long index) {
		this.index = index;
	}
	public String getStrAn() {
		return strAn;
	}
	public void setStrAn(String strAn) {
		this.strAn = strAn;
	}
	public String getStrLegalStatus() {
		return strLegalStatus;
	}
	public void setStrLegalStatus(String strLegalStatus) {
		this.strLegalStatus = strLegalStatus;
	}
	public String getStrStatusInfo() {
		return strStatusInfo;
	}
	public void setStrStatusInfo(String strStatusInfo) {
		this.strStatusInfo = strStatusInfo;
	}
	public String getStrLegalStatusDay() {
		return strLegalStatusDay;
	}
	public void setStrLegalStatusDay(String strLegalStatusDay) {
		this.strLegalStatusDay = strLegalStatusDay;
	}
	public String getStrAccredit() {
		return strAccredit;
	}
	public void setStrAccredit(String strAccredit) {
		this.strAccredit = strAccredit;
	}
}
