/*
 * Finds the top-level parenthesised groups in a string. A scan pairs each unescaped '(' with its
 * matching ')' using a ParenthesesStack. A second pass then keeps only groups that are not nested
 * inside an earlier one, and returns their inner text and offsets as ImgObject entries.
 */
package com.prisarel.corebiz.search.test;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ExpProcess {
	private int[] left = new int[99];
	private int[] right = new int[99];
	private int counter = 0;
	private Vector subReg = new Vector();
	private int pos = 0;

	public List<ImgObject> getSubreg(String str) {
		List<ImgObject> imgList = new ArrayList<ImgObject>();
		ParenthesesStack temp = new ParenthesesStack();
		while (pos < str.length()) {
			if (pos == 0 && str.charAt(pos) == '(') {
				left[counter++] = pos;
				temp.push(pos);
			}
			// A character preceded by a backslash is skipped; position 0 has no predecessor and is
			// handled by the check above.
			if (pos > 0 && str.charAt(pos - 1) != '\\') {

				if (str.charAt(pos) == '(') {
					left[counter++] = pos;
					temp.push(pos);
				} else if (str.charAt(pos) == ')' && temp.getSize() > 0) {
					for (int i = 0; i < 99; i++) {
						// Finds the slot whose opening index is the innermost open one on the
						// stack and records this ')' as its closing index.
						if (left[i] == temp.getValue()) {
							right[i] = pos;
							break;
						}

					}
					temp.pop();
				}
			}
			pos++;
		}
		int flag = 0;
		for (int i = 0; i < counter; i++) {
			// flag is the farthest closing index seen so far. For "(a(b))(c)" this yields "a(b)"
			// and "c". A parenthesis never closed has no group.
			if (left[i] + 1 > flag && right[i] > left[i]) {
				ImgObject imgObject = new ImgObject();
				imgObject.setStartIndex(left[i]+1);
				imgObject.setEndIndex(right[i]);
				imgObject.setImgContext(str.substring(left[i] + 1, right[i]));
				System.out.println("left : " + (left[i] + 1));
				System.out.println("right : " + right[i]);
				subReg.addElement(str.substring(left[i] + 1, right[i]));
				imgList.add(imgObject);
			}
			if (right[i] > flag) {
				flag = right[i];
			}
		}
		System.out.println("result:" + subReg);
		return imgList;
	}

	public static void main(String[] args) {
		ExpProcess test = new ExpProcess();
		test.getSubreg("Hello world ni hao is  庄周 dong beijing 北京2342324234234234");
	}

	public static void main1(String[] args) {
		String ss = "Hello world ni hao is  庄周 dong beijing 北京2342324234234234";
		System.out.println(ss.replace("<font color=ff0000>", "").replace("</font>", ""));
	}
}
