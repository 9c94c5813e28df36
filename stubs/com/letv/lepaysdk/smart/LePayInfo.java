/** Stand-in for the LeTV pay SDK: an order to pay. */
package com.letv.lepaysdk.smart;

public class LePayInfo {

	private String cooperatorOrderNo;

	public String getCooperator_order_no() {
		return cooperatorOrderNo;
	}

	public void setCooperator_order_no(String cooperatorOrderNo) {
		this.cooperatorOrderNo = cooperatorOrderNo;
	}

	public void setLetv_user_access_token(String token) {
	}

	public void setLetv_user_id(String userId) {
	}

	public void setNotify_url(String url) {
	}

	public void setPrice(String price) {
	}

	public void setProduct_name(String name) {
	}

	public void setProduct_desc(String desc) {
	}

	public void setPay_expire(String expire) {
	}

	public void setProduct_id(String id) {
	}

	public void setCurrency(String currency) {
	}

	public void setProduct_urls(String urls) {
	}

	public void setExtro_info(String info) {
	}
}
