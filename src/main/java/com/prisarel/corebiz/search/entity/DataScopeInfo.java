/*
 * Serializable holder for one database's scope: dbName, dbShowName, startDate and endDate as plain
 * strings, and an int recordCount. The accessors store and return values with no checks, so null
 * names and any date text pass through, and recordCount reads 0 until it is set.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

/**
 * 数据库范围信息
 */
public class DataScopeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String dbName;
	private String dbShowName;
	private String startDate;
	private String endDate;
	private int recordCount;
	public String getDbName() {
		return dbName;
	}
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}
	public String getDbShowName() {
		return dbShowName;
	}
	public void setDbShowName(String dbShowName) {
		this.dbShowName = dbShowName;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public int getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}
}
