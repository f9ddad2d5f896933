/*
 * Fixed-size stack of open-parenthesis positions; push fills slots from 1 up, so getSize equals
 * the count pushed and getValue on an empty stack yields -1.
 */
package com.prisarel.corebiz.search.test;

class ParenthesesStack {
	private int cursor = 0;
	private int[] stackBody = new int[99];

	ParenthesesStack() {
		cursor = 0;
		for (int i = 0; i < 99; i++) {
			stackBody[i] = -1;
		}
	}

	public int getValue(){
		return stackBody[cursor] ; 		
	}
	
	public void push(int value) {
		cursor++;
		stackBody[cursor] = value;
	}

	public void pop() {
		stackBody[cursor] = -1;
		cursor--;
	}
	
	public int getSize(){
		return cursor;
	}
}
