/** Stand-in for the ZenGame SDK's error. */
package com.zengame.platform.exception;

public class ZenException extends Exception {

	public ZenException(String message) {
		super(message);
	}

	public String getErrorMessage() {
		return getMessage();
	}
}
