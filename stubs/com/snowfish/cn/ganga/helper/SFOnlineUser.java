/** Stand-in for the Snowfish (linyouyj) online SDK: the signed-in user. */
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {
	private final String account;

	public SFOnlineUser(String account) {
		this.account = account;
	}

	public String getChannelId() {
		return "snowfish";
	}

	public String getProductCode() {
		return "product";
	}

	public String getChannelUserId() {
		return account;
	}

	public String getUserName() {
		return account;
	}

	public String getToken() {
		return "sftoken-" + account;
	}
}
