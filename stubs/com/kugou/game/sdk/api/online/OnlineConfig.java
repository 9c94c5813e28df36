/** Stand-in for the Kugou game SDK's settings. */
package com.kugou.game.sdk.api.online;

public class OnlineConfig {
	int merchantId, appId, gameId, orientation;
	String appKey, code;
	boolean restart;

	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setNeedRestartWhenAccountChanged(boolean restart) {
		this.restart = restart;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setActivityOrientation(int orientation) {
		this.orientation = orientation;
	}
}
