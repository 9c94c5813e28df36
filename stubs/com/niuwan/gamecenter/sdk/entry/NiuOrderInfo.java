/** Stand-in for the Niuwan (huasuo) game SDK: an order. */
package com.niuwan.gamecenter.sdk.entry;

public class NiuOrderInfo {

	public void setItemName(String itemName) {
	}

	public void setItemCode(String itemCode) {
	}

	public void setItemCount(int itemCount) {
	}

	public void setValue(int value) {
	}

	public void setCpOrderId(String cpOrderId) {
	}

	public void setExInfo(String exInfo) {
	}
}
