package com.eprobiti.trs;

/**
 * Stand-in for the TRS full-text server client's exception (the real client can't be had):
 * an error code and its text.
 */
public class TRSException extends Exception {
	private static final long serialVersionUID = 1L;
	private final int errorCode;

	public TRSException(int errorCode, String errorString) {
		super(errorString);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorString() {
		return getMessage();
	}
}
