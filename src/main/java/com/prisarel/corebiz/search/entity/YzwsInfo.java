/*
 * Serializable holder of six strings: strAn, strGBH, strGBRQ, strPn, strPD and strBaseData.
 * DetailSearchResponse keeps five separate lists of this one type, so there the list a row sits
 * in, not its fields, tells the rows apart. The accessors store references as given, and unset
 * fields read null.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

/**
 * 引证文献信息
 */
public class YzwsInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String strAn;
	private String strGBH;
	private String strGBRQ;
	private String strPn;
	private String strPD;
	private String strBaseData;
	public String getStrAn() {
		return strAn;
	}
	public void setStrAn(String strAn) {
		this.strAn = strAn;
	}
	public String getStrGBH() {
		return strGBH;
	}
	public void setStrGBH(String strGBH) {
		this.strGBH = strGBH;
	}
	public String getStrGBRQ() {
		return strGBRQ;
	}
	public void setStrGBRQ(String strGBRQ) {
		this.strGBRQ = strGBRQ;
	}
	public String getStrPn() {
		return strPn;
	}
	public void setStrPn(String strPn) {
		this.strPn = strPn;
	}
	public String getStrPD() {
		return strPD;
	}
	public void setStrPD(String strPD) {
		this.strPD = strPD;
	}
	public String getStrBaseData() {
		return strBaseData;
	}
	public void setStrBaseData(String strBaseData) {
		this.strBaseData = strBaseData;
	}
}
