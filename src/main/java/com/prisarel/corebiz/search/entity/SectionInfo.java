/*
 * Serializable pair of a sectionName and its long recordNum, carried in lists by AnPnResponse and
 * OverviewSearchResponse; an unset recordNum reads 0.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

/**
 * 分库信息
 */
public class SectionInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String sectionName;
	private long recordNum;
	public String getSectionName() {
		return sectionName;
	}
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	public long getRecordNum() {
		return recordNum;
	}
	public void setRecordNum(long recordNum) {
		this.recordNum = recordNum;
	}
}
