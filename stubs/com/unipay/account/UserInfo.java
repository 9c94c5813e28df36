/** Stand-in for the Unipay account SDK's signed-in user: id, name and token derived from the account. */
package com.unipay.account;

public class UserInfo {
	private final String account;

	UserInfo(String account) {
		this.account = account;
	}

	public String getUserId() {
		return account;
	}

	public String getNickname() {
		return account;
	}

	public String getAccessToken() {
		return "uptoken-" + account;
	}
}
