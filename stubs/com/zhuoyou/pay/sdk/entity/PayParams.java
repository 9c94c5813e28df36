/** Stand-in for the Zhuoyou pay SDK: payment parameters. */
package com.zhuoyou.pay.sdk.entity;

public class PayParams {

	public void setAmount(int amount) {
	}

	public void setPropsName(String name) {
	}

	public void setOrderId(String orderId) {
	}

	public void setExtraParam(String extra) {
	}
}
