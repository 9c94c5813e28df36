/** Stand-in for the Kaopu super SDK: the signed-in user. */
package com.kaopu.supersdk.model;

public class UserInfo {

	private final String userid;

	public UserInfo(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	public String getUsername() {
		return userid;
	}
}
