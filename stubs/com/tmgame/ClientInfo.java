/** Stand-in for the Tianwan (tmgame) SDK: the signed-in user. */
package com.tmgame;

public class ClientInfo {

	private final String loginName;
	private final String loginKey;

	ClientInfo(String loginName, String loginKey) {
		this.loginName = loginName;
		this.loginKey = loginKey;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getLoginKey() {
		return loginKey;
	}
}
