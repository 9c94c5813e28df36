/** Stand-in for the Pada SDK's order. */
package com.pada.padasf.sdk.entry;

public class PadaOrderInfo {

	public void setCpOrderId(String value) {
	}

	public void setExInfo(String value) {
	}

	public void setItemCode(String value) {
	}

	public void setItemCount(int value) {
	}

	public void setItemName(String value) {
	}

	public void setValue(int value) {
	}
}
