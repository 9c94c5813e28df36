/** Stand-in for the Kugou game SDK's payment order. */
package com.kugou.game.sdk.api.common;

public class KGPayInfo {
	String orderId;
	int serverId;
	String roleName;
	String extension1;
	String extension2;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setExtension1(String extension1) {
		this.extension1 = extension1;
	}

	public void setExtension2(String extension2) {
		this.extension2 = extension2;
	}
}
