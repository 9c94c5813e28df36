/** Stand-in for the Kugou game SDK's settings. */
package com.kugou.game.sdk.api.online;

public class OnlineConfig {
	public void setMerchantId(int merchantId) {
	}

	public void setAppId(int appId) {
	}

	public void setAppKey(String appKey) {
	}

	public void setGameId(int gameId) {
	}

	public void setNeedRestartWhenAccountChanged(boolean restart) {
	}

	public void setCode(String code) {
	}

	public void setActivityOrientation(int orientation) {
	}
}
