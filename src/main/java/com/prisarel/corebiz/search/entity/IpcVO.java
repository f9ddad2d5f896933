/*
 * Serializable holder for one classification entry with five string fields: code, label, node,
 * parent and leaf. The accessors only read and write fields, so any link between an entry and its
 * parent, and the leaf text, is kept by whoever fills them.
 */
package com.prisarel.corebiz.search.entity;

import java.io.Serializable;

/**
 * IPC分类信息
 */
public class IpcVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String label;
	private String node;
	private String parent;
	private String leaf;
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getNode() {
		return node;
	}
	public void setNode(String node) {
		this.node = node;
	}
	public String getParent() {
		return parent;
	}
	public void setParent(String parent) {
		this.parent = parent;
	}
	public String getLeaf() {
		return leaf;
	}
	public void setLeaf(String leaf) {
		this.leaf = leaf;
	}
}
