/** Stand-in for the Gfan (jifeng) pay SDK's order. */
package com.mappn.sdk.pay.model;

public class Order {

	public Order(String payName, String payDesc, int money, String orderId) {
	}
}
