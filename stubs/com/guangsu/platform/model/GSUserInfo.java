/** Stand-in for the Guangsu platform SDK: the signed-in user. */
package com.guangsu.platform.model;

public class GSUserInfo {

	private final String uid;

	public GSUserInfo(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return uid;
	}
}
