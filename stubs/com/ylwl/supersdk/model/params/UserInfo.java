/** Stand-in for the Youlong super SDK user (com.ylwl.supersdk.model.params.UserInfo): the signed-in name and a token made from it. */
package com.ylwl.supersdk.model.params;

public class UserInfo {

	private final String userName;

	public UserInfo(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public String getToken() {
		return "tk" + Integer.toHexString(userName.hashCode());
	}
}
