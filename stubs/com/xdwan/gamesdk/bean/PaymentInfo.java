/** Stand-in for the Xdwan (youle) game SDK: what a payment is for. */
package com.xdwan.gamesdk.bean;

public class PaymentInfo {

	public void setServerId(Integer serverId) {
	}

	public void setGameRole(String gameRole) {
	}

	public void setRoleLevel(Integer roleLevel) {
	}

	public void setExtraInfo(String extraInfo) {
	}

	public void setAmount(String amount) {
	}
}
