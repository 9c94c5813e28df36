/** Stand-in for the Shouyouzhijia pay SDK's settings (what PaySdk.getSdkInfo() returns). */
package com.sjwyx.app.paysdk.util;

public class SdkInfo {

	public long getCpid() {
		return 0;
	}

	public long getGameid() {
		return 0;
	}

	public int getChannelid() {
		return 0;
	}

	public String getGameedition() {
		return "";
	}
}
