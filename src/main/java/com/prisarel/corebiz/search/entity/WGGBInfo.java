/*
 * Serializable holder of strAn, a long periodicalPage, an int intCurPage and strPath. The two page
 * numbers differ in width, so copying periodicalPage into intCurPage needs an explicit narrowing
 * cast, and unset numbers read 0.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

/**
 * 外观公报信息
 */
public class WGGBInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String strAn;
	private long periodicalPage;
	private int intCurPage;
	private String strPath;
	public String getStrAn() {
		return strAn;
	}
	public void setStrAn(String strAn) {
		this.strAn = strAn;
	}
	public long getPeriodicalPage() {
		return periodicalPage;
	}
	public void setPeriodicalPage(long periodicalPage) {
		this.periodicalPage = periodicalPage;
	}
	public int getIntCurPage() {
		return intCurPage;
	}
	public void setIntCurPage(int intCurPage) {
		this.intCurPage = intCurPage;
	}
	public String getStrPath() {
		return strPath;
	}
	public void setStrPath(String strPath) {
		this.strPath = strPath;
	}
}
