/** Stand-in for the Xdwan (youle) game SDK: the order a payment answers for. */
package com.xdwan.gamesdk.bean;

public class OrderInfo {

	private final String orderId;

	public OrderInfo(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void getOrderAmount() {
	}

	public void getPayWayName() {
	}
}
