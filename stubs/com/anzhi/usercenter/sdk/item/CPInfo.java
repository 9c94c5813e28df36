/** Stand-in for the Anzhi SDK's app info. */
package com.anzhi.usercenter.sdk.item;

public class CPInfo {

	public void setAppKey(String appKey) {
	}

	public void setChannel(String channel) {
	}

	public void setGameName(String gameName) {
	}

	public void setSecret(String secret) {
	}
}
