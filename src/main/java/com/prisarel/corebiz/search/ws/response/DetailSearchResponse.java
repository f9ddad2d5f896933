/*
 * Serializable response for one record: a long count, a single PatentInfo, a section name and five
 * lists of YzwsInfo. The setters keep the references they are given, so a caller that changes a
 * list after setting it also changes the response.
 */
package com.prisarel.corebiz.search.ws.response;

import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.entity.YzwsInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 文摘格式分析响应
 */
public class DetailSearchResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private long recordCount;
	/**
	 * One PatentInfo, where OverviewSearchResponse holds a list; it is null until set.
	 */
	private PatentInfo patentInfo;
	/**
	 * Separate from patentInfo's own sectionName; nothing here keeps the two equal.
	 */
	private String sectionName;
	/**
	 * All five lists share one element type, so a row's meaning comes from the list that holds it;
	 * any list left unset is null.
	 */
	private List<YzwsInfo> scyyzzlList;
	private List<YzwsInfo> scyyzfzlList;
	private List<YzwsInfo> sqryzzlList;
	private List<YzwsInfo> scybyzzlList;
	private List<YzwsInfo> sqrbyzzlList;
	public long getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	public PatentInfo getPatentInfo() {
		return patentInfo;
	}
	public void setPatentInfo(PatentInfo patentInfo) {
		this.patentInfo = patentInfo;
	}
	public String getSectionName() {
		return sectionName;
	}
	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}
	public List<YzwsInfo> getScyyzzlList() {
		return scyyzzlList;
	}
	public void setScyyzzlList(List<YzwsInfo> scyyzzlList) {
		this.scyyzzlList = scyyzzlList;
	}
	public List<YzwsInfo> getScyyzfzlList() {
		return scyyzfzlList;
	}
	public void setScyyzfzlList(List<YzwsInfo> scyyzfzlList) {
		this.scyyzfzlList = scyyzfzlList;
	}
	public List<YzwsInfo> getSqryzzlList() {
		return sqryzzlList;
	}
	public void setSqryzzlList(List<YzwsInfo> sqryzzlList) {
		this.sqryzzlList = sqryzzlList;
	}
	public List<YzwsInfo> getScybyzzlList() {
		return scybyzzlList;
	}
	public void setScybyzzlList(List<YzwsInfo> scybyzzlList) {
		this.scybyzzlList = scybyzzlList;
	}
	public List<YzwsInfo> getSqrbyzzlList() {
		return sqrbyzzlList;
	}
	public void setSqrbyzzlList(List<YzwsInfo> sqrbyzzlList) {
		this.sqrbyzzlList = sqrbyzzlList;
	}
}
