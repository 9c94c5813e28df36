/** Stand-in for the Anfan pay SDK's order: order id, price, product name and description. */
package com.anfeng.pay.entity;

public class OrderInfo {

	private final String orderId;

	public OrderInfo(String orderId, String price, String productName, String description) {
		this.orderId = orderId;
	}

	@Override
	public String toString() {
		return orderId;
	}
}
