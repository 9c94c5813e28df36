/** Stand-in for the Anzhi SDK's role report. */
package com.anzhi.usercenter.sdk.item;

public class UserGameInfo {

	public void setAppName(String value) {
	}

	public void setGameArea(String value) {
	}

	public void setGameLevel(String value) {
	}

	public void setMemo(String value) {
	}

	public void setNickName(String value) {
	}

	public void setUid(String value) {
	}

	public void setUserRole(String value) {
	}
}
