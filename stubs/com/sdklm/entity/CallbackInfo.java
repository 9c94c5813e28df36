/** Stand-in for the Shoumeng SDK's login result: the signed-in account and its token. */
package com.sdklm.entity;

public class CallbackInfo {
	private final String account;

	public CallbackInfo(String account) {
		this.account = account;
	}

	public String getUserId() {
		return account;
	}

	public String getUserAccount() {
		return account;
	}

	public String getTokenInfo() {
		return "token_" + account;
	}
}
