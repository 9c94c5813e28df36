/** Stand-in for the Kugou game SDK's payment order. */
package com.kugou.game.sdk.api.common;

public class KGPayInfo {
	public void setOrderId(String orderId) {
	}

	public void setServerId(int serverId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setExtension1(String extension1) {
	}

	public void setExtension2(String extension2) {
	}
}
