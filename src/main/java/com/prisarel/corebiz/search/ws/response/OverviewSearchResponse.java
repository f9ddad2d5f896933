/*
 * Serializable response for a list search: two long counts, the PatentInfo hits, per-section
 * SectionInfo counts, and three strings for keywords, relevance and the last TRS where.
 */
package com.prisarel.corebiz.search.ws.response;

import com.prisarel.corebiz.search.entity.PatentInfo;
import com.prisarel.corebiz.search.entity.SectionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 全文阅览响应对象
 */
public class OverviewSearchResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private long unfilterTotalCount;
	private long recordCount;
	private List<PatentInfo> patentInfoList;
	private List<SectionInfo> sectionInfos;
	/**
	 * Holds text like the output of SemanticSearchOperation.getPatentWords, which is words each
	 * followed by a space, such as "a b ".
	 */
	private String patentWords;
	/**
	 * A single string, so a word list such as SemanticSearchOperation.getRelevance builds, at most
	 * 26 space-separated words, fits here as it is.
	 */
	private String relevance;
	/**
	 * A copy of the per-thread value that SemanticSearchOperation keeps in a ThreadLocal, taken on
	 * the thread that ran the search.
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
	public List<PatentInfo> getPatentInfoList() {
		return patentInfoList;
	}
	public void setPatentInfoList(List<PatentInfo> patentInfoList) {
		this.patentInfoList = patentInfoList;
	}
	public List<SectionInfo> getSectionInfos() {
		return sectionInfos;
	}
	public void setSectionInfos(List<SectionInfo> sectionInfos) {
		this.sectionInfos = sectionInfos;
	}
	public String getPatentWords() {
		return patentWords;
	}
	public void setPatentWords(String patentWords) {
		this.patentWords = patentWords;
	}
	public String getRelevance() {
		return relevance;
	}
	public void setRelevance(String relevance) {
		this.relevance = relevance;
	}
	public String getTrsLastWhere() {
		return trsLastWhere;
	}
	public void setTrsLastWhere(String trsLastWhere) {
		this.trsLastWhere = trsLastWhere;
	}
}
