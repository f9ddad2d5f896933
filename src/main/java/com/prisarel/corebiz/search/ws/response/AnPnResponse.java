/*
 * Serializable response with two long counts, the pairs string, per-section SectionInfo counts and
 * the last TRS where string.
 */
package com.prisarel.corebiz.search.ws.response;

import com.prisarel.corebiz.search.entity.SectionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 申请号与公开（公告）号列表，patentInfoList 为“申请号_公开（公告）号;”串
 */
public class AnPnResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private long unfilterTotalCount;
	private long recordCount;
	/**
	 * This is a String, not a List: split it on ";" and then on "_", so "A1_P1;A2_P2;" gives the
	 * pairs A1/P1 and A2/P2.
	 */
	private String patentInfoList;
	private List<SectionInfo> sectionInfos;
	/**
	 * SemanticSearchOperation keeps the last where per thread in a ThreadLocal, so its value must
	 * be copied here on the thread that ran the search.
	 */
	private String trsLastWhere;
	public long getUnfilterTotalCount() {
		return unfilterTotalCount;
	}
	public void setUnfilterTotalCount(long unfilterTotalCount) {
		this.unfilterTotalCount = unfilterTotalCount;
	}
	public long getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	public String getPatentInfoList() {
		return patentInfoList;
	}
	public void setPatentInfoList(String patentInfoList) {
		this.patentInfoList = patentInfoList;
	}
	public List<SectionInfo> getSectionInfos() {
		return sectionInfos;
	}
	public void setSectionInfos(List<SectionInfo> sectionInfos) {
		this.sectionInfos = sectionInfos;
	}
	public String getTrsLastWhere() {
		return trsLastWhere;
	}
	public void setTrsLastWhere(String trsLastWhere) {
		this.trsLastWhere = trsLastWhere;
	}
}
