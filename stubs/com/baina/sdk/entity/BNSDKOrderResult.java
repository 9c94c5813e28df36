/** Stand-in for the Baina (BN) SDK's order result. */
package com.baina.sdk.entity;

public class BNSDKOrderResult {

	private final String orderNo;
	private final String amount;

	public BNSDKOrderResult(String orderNo, String amount) {
		this.orderNo = orderNo;
		this.amount = amount;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPayBy() {
		return "standin";
	}

	public String getAmount() {
		return amount;
	}

	public String getMsg() {
		return "paid";
	}
}
