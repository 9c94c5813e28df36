/** Stand-in for the Mogoo game SDK's error. */
package com.mogoo.error;

public class MogooError {
	private final String code;
	private final String message;

	public MogooError(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getMErrorCode() {
		return code;
	}

	public String getMErrorMessage() {
		return message;
	}
}
