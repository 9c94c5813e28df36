/** Stand-in for the Umipay SDK's role report. */
package net.ouwan.umipay.android.api;

public class GameRolerInfo {

	public void setRoleId(String value) {
	}

	public void setRoleLevel(String value) {
	}

	public void setRoleName(String value) {
	}

	public void setServerId(String value) {
	}

	public void setServerName(String value) {
	}
}
