/** Stand-in for the Liulian game SDK: init settings. */
package com.liulian.game.sdk;

public class LiulianSdkSetting {

	String appid;

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setAppkey(String appkey) {
	}

	public void setPrivateKey(String privateKey) {
	}

	public void setPlatform(String platform) {
	}

	public void setDEBUG(boolean debug) {
	}

	public void setNotifyToX(int x) {
	}

	public void setNotifyToY(int y) {
	}

	public void setOrientation(int orientation) {
	}
}
