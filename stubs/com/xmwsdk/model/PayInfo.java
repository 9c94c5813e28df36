/** Stand-in for the Xmwan SDK pay request (com.xmwsdk.model.PayInfo): the stand-in reads none of it. */
package com.xmwsdk.model;

public class PayInfo {

	public void setPurchase_serial(String serial) {
	}

	public void setAmount(String amount) {
	}

	public void setApp_subject(String subject) {
	}

	public void setApp_description(String description) {
	}

	public void setApp_ext1(String ext) {
	}

	public void setApp_order_id(String orderId) {
	}

	public void setApp_user_id(String userId) {
	}
}
