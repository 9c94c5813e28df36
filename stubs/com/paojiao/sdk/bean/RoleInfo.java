/** Stand-in for the Paojiao SDK: role data it uploads. */
package com.paojiao.sdk.bean;

public class RoleInfo {

	final String roleName;

	public RoleInfo(String roleName, int roleLevel, String serverName, int money) {
		this.roleName = roleName;
	}

	@Override
	public String toString() {
		return roleName;
	}
}
