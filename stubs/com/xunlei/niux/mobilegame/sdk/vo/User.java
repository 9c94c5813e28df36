/** Stand-in for the Xunlei (niux) SDK's user. */
package com.xunlei.niux.mobilegame.sdk.vo;

public class User {
	private final String name;

	public User(String name) {
		this.name = name;
	}

	public String getUid() {
		return name;
	}

	public String getName() {
		return name;
	}
}
