/** Stand-in for the 49you SDK login result (com.sijiu7.common.LoginMessageInfo): the signed-in account and a token made from it. */
package com.sijiu7.common;

public class LoginMessageInfo {

	private final String uid;
	private final String timestamp = System.currentTimeMillis() / 1000 + "";

	LoginMessageInfo(String uid) {
		this.uid = uid;
	}

	public String getResult() {
		return "success";
	}

	public String getMessage() {
		return "";
	}

	public String getUid() {
		return uid;
	}

	public String getUserName() {
		return uid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return Integer.toHexString((uid + timestamp).hashCode());
	}

	public String getToken() {
		return "tk" + Integer.toHexString(uid.hashCode());
	}
}
