/** Stand-in for the Gfan (jifeng) user: the account, its name and a token derived from it. */
package com.mappn.sdk.uc;

public class User {

	private final String account;

	User(String account) {
		this.account = account;
	}

	public String getUid() {
		return account;
	}

	public String getUserName() {
		return account;
	}

	public String getToken() {
		return Integer.toHexString(account.hashCode());
	}
}
