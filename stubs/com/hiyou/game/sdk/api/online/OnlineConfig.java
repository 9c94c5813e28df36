/** Stand-in for the Ribao (hiyou) SDK: its settings. */
package com.hiyou.game.sdk.api.online;

public class OnlineConfig {

	public void setMerchantId(int merchantId) {
	}

	public void setAppId(int appId) {
	}

	public void setAppKey(String appKey) {
	}

	public void setGameId(int gameId) {
	}

	public void setCode(String code) {
	}

	public void setActivityOrientation(int orientation) {
	}
}
