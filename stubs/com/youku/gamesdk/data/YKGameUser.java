/** Stand-in for the Youku game SDK's signed-in user. */
package com.youku.gamesdk.data;

public class YKGameUser extends Bean {
	private final String userName;

	public YKGameUser(String userName) {
		this.userName = userName;
	}

	public String getSession() {
		return "session_" + userName;
	}

	public String getUserName() {
		return userName;
	}
}
