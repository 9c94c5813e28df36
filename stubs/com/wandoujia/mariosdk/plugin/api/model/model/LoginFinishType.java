/** Stand-in for the Wandoujia SDK's login outcome ("CANCEL" or a success). */
package com.wandoujia.mariosdk.plugin.api.model.model;

public class LoginFinishType {

	private final String name;

	public LoginFinishType(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}
}
