/** Stand-in for the ZenGame SDK's purchase description. */
package com.zengame.pay;

public class ZenBuyInfo {

	public void setCount(int count) {
	}

	public void setPayDescription(String payDescription) {
	}

	public void setProductId(int productId) {
	}

	public void setProductName(String productName) {
	}

	public void setProductPrice(double price) {
	}

	public void setProductOrginalPrice(double price) {
	}
}
