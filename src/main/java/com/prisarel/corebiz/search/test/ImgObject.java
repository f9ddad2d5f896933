/*
 * Holds one group found by ExpProcess: startIndex is just past the '(', endIndex is the position
 * of the ')', and imgContext is the text between them.
 */
package com.prisarel.corebiz.search.test;

public class ImgObject {
	private int startIndex;
	private int endIndex;
	private String imgContext;
	
	public int getEndIndex() {
		return endIndex;
	}
	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}
	public String getImgContext() {
		return imgContext;
	}
	public void setImgContext(String imgContext) {
		this.imgContext = imgContext;
	}
	public int getStartIndex() {
		return startIndex;
	}
	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}
}
