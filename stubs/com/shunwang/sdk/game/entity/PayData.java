/** Stand-in for the ShunWang SDK: what a payment is for. */
package com.shunwang.sdk.game.entity;

public class PayData {

	public void setGameId(String gameId) {
	}

	public void setGuid(String guid) {
	}

	public void setGameCallback(String gameCallback) {
	}

	public void setRegion(Object region) {
	}

	public void setMemberId(String memberId) {
	}

	public void setSiteId(String siteId) {
	}

	public void setPrice(int price) {
	}

	public void setGameCoin(int gameCoin) {
	}

	public void setGameCoinMes(String gameCoinMes) {
	}

	public void setRsaKey(String rsaKey) {
	}
}
