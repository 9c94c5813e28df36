/** Stand-in for the Kugou game SDK's signed-in user: open id, name and token derived from the account. */
package com.kugou.game.sdk.api.common;

import java.io.Serializable;

public class User implements Serializable {
	private final String account;
	private final long time = System.currentTimeMillis() / 1000;

	public User(String account) {
		this.account = account;
	}

	public String getOpenId() {
		return account;
	}

	public String getNickName() {
		return account;
	}

	public String getUnixTime() {
		return time + "";
	}

	public String getToken() {
		return "kgtoken-" + account + "-" + time;
	}
}
