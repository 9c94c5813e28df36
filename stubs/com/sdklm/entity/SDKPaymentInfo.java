/** Stand-in for the Shoumeng SDK's payment parameters. */
package com.sdklm.entity;

public class SDKPaymentInfo {
	public void setCpOrderId(String orderId) {
	}

	public void setGameGold(String gold) {
	}

	public void setMoney(int money) {
	}

	public void setRate(int rate) {
	}

	public void setPayType(int type) {
	}

	public void setProductName(String name) {
	}

	public void setRoleId(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setExtStr(String ext) {
	}
}
