/** Stand-in for the 49you SDK payment request (com.sijiu7.pay.SjyxPaymentInfo): the stand-in reads none of it. */
package com.sijiu7.pay;

public class SjyxPaymentInfo {

	public void setAppId(int appId) {
	}

	public void setAppKey(String appKey) {
	}

	public void setAgent(String agent) {
	}

	public void setServerId(String serverId) {
	}

	public void setRolename(String roleName) {
	}

	public void setLevel(String level) {
	}

	public void setRoleid(String roleId) {
	}

	public void setGameuid(Object gameUid) {
	}

	public void setProductname(String productName) {
	}

	public void setAmount(String amount) {
	}

	public void setBillNo(String billNo) {
	}

	public void setExtraInfo(String extraInfo) {
	}

	public void setUid(String uid) {
	}

	public void setMultiple(int multiple) {
	}

	public void setGameMoney(String gameMoney) {
	}
}
