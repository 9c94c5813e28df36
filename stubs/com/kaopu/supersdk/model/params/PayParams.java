/** Stand-in for the Kaopu super SDK: payment parameters. */
package com.kaopu.supersdk.model.params;

public class PayParams {

	public void setAmount(int amount) {
	}

	public void setGamename(Object gamename) {
	}

	public void setGameserver(String gameserver) {
	}

	public void setRolename(String rolename) {
	}

	public void setOrderid(String orderid) {
	}

	public void setCustomPrice(boolean customPrice) {
	}

	public void setCustomText(String customText) {
	}
}
