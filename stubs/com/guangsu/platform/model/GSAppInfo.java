/** Stand-in for the Guangsu platform SDK: the game's app id. */
package com.guangsu.platform.model;

public class GSAppInfo {

	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
