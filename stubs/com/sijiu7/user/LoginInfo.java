/** Stand-in for the 49you SDK login request (com.sijiu7.user.LoginInfo): the stand-in reads none of it. */
package com.sijiu7.user;

public class LoginInfo {

	public void setAppid(int appId) {
	}

	public void setAppkey(String appKey) {
	}

	public void setAgent(String agent) {
	}

	public void setServer_id(String serverId) {
	}

	public void setOritation(String orientation) {
	}
}
