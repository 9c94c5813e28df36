/** Stand-in for the Liebao (LB) SDK: what a payment is for. */
package com.lb.sdk.bean;

public class PayParams {

	public void setRoleId(String roleId) {
	}

	public void setPrice(String price) {
	}

	public void setAttach(String attach) {
	}

	public void setProductDesc(String productDesc) {
	}

	public void setProductName(String productName) {
	}

	public void setServerId(String serverId) {
	}
}
