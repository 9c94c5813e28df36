/** Stand-in for the Duwan SDK order (com.duwan.sdk.Order): the stand-in platform reads none of it. */
package com.duwan.sdk;

public class Order {

	public void setTitle(String title) {
	}

	public void setCpOrderId(String cpOrderId) {
	}

	public void setMoney(int money) {
	}

	public void setCpInfo(String cpInfo) {
	}
}
