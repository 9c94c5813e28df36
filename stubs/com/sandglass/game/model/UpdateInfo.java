/** Stand-in for the Sandglass (Linyou) game SDK: a version check's answer. */
package com.sandglass.game.model;

public class UpdateInfo {

	private final String url;

	public UpdateInfo(String url) {
		this.url = url;
	}

	public boolean isUpdate() {
		return url != null;
	}

	public String getUrl() {
		return url;
	}
}
