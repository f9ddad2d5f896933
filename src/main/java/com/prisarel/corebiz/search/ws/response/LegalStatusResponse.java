/*
 * Serializable response pairing a long recordCount with a list of LegalStatusInfo rows. The two
 * are set separately, so nothing ties recordCount to the list's size, and they read 0 and null
 * until set.
 */
package com.prisarel.corebiz.search.ws.response;

import com.prisarel.corebiz.search.entity.LegalStatusInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 法律状态信息及结果条数
 */
public class LegalStatusResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private long recordCount;
	private List<LegalStatusInfo> legalStatusInfoList;
	public long getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	public List<LegalStatusInfo> getLegalStatusInfoList() {
		return legalStatusInfoList;
	}
	public void setLegalStatusInfoList(List<LegalStatusInfo> legalStatusInfoList) {
		this.legalStatusInfoList = legalStatusInfoList;
	}
}
