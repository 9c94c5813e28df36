/** Stand-in for the Guangsu platform SDK: an order. */
package com.guangsu.platform.model;

public class GSOrderInfo {

	private String money;
	private String orderNo;

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setCustom1(String custom) {
	}

	public void setCustom2(String custom) {
	}

	public void setCustom3(String custom) {
	}
}
