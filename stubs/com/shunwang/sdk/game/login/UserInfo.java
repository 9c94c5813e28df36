/** Stand-in for the ShunWang SDK: the signed-in member and its login ticket. */
package com.shunwang.sdk.game.login;

public class UserInfo {

	private final String userId;
	private final String ticket;

	public UserInfo(String userId, String ticket) {
		this.userId = userId;
		this.ticket = ticket;
	}

	public String getUserId() {
		return userId;
	}

	public String getTicket() {
		return ticket;
	}
}
