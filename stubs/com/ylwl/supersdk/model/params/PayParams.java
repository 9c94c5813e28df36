/** Stand-in for the Youlong super SDK pay request (com.ylwl.supersdk.model.params.PayParams): the stand-in reads none of it. */
package com.ylwl.supersdk.model.params;

public class PayParams {

	public void setUsername(String username) {
	}

	public void setAmount(int amount) {
	}

	public void setOrderid(String orderId) {
	}

	public void setRolename(String roleName) {
	}

	public void setProductname(String productName) {
	}

	public void setGameserver(String server) {
	}

	public void setExtra(String extra) {
	}
}
