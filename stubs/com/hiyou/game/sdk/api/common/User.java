/** Stand-in for the Ribao (hiyou) SDK: the signed-in user. */
package com.hiyou.game.sdk.api.common;

import java.io.Serializable;

public class User implements Serializable {

	private final String userId;
	private final String unixTime;

	public User(String userId, String unixTime) {
		this.userId = userId;
		this.unixTime = unixTime;
	}

	public String getUserId() {
		return userId;
	}

	public String getNickName() {
		return userId;
	}

	public String getUnixTime() {
		return unixTime;
	}
}
