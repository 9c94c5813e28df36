/** Stand-in for the Huanliu (zhiyou) SDK's order: what the game sends to pay. */
package com.zhiyou.common;

public class PayData {
	private String customTradeNum;

	public void setAppName(String appName) {
	}

	public void setAppNickName(String appNickName) {
	}

	public void setCustomTradeNum(String customTradeNum) {
		this.customTradeNum = customTradeNum;
	}

	public String toString() {
		return customTradeNum;
	}

	public void setProductId(String productId) {
	}

	public void setProductName(String productName) {
	}

	public void setMoneyAmount(String moneyAmount) {
	}

	public void setGoodsNum(String goodsNum) {
	}

	public void setExchangeRate(String exchangeRate) {
	}

	public void setMoneyUnit(String moneyUnit) {
	}

	public void setSubChannel(String subChannel) {
	}

	public void setServerId(String serverId) {
	}

	public void setAppExt(String appExt) {
	}
}
