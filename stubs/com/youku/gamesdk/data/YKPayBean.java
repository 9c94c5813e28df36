/** Stand-in for the Youku game SDK's pay order. */
package com.youku.gamesdk.data;

public class YKPayBean extends Bean {
	private String appOrderId;

	public void setAmount(String amount) {
	}

	public void setAppOrderId(String appOrderId) {
		this.appOrderId = appOrderId;
	}

	public void setNotifyUri(String uri) {
	}

	public void setProductId(String productId) {
	}

	public void setProductName(String productName) {
	}

	public void setAppExt1(String ext) {
	}

	public String toString() {
		return appOrderId;
	}
}
