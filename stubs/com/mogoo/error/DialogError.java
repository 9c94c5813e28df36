/** Stand-in for the Mogoo game SDK's dialog error. */
package com.mogoo.error;

public class DialogError {
	private final String message;

	public DialogError(String message) {
		this.message = message;
	}

	public String getMError() {
		return message;
	}

	public String getMessage() {
		return message;
	}
}
