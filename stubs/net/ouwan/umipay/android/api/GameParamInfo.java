/** Stand-in for the Umipay SDK's app parameters. */
package net.ouwan.umipay.android.api;

public class GameParamInfo {

	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppSecret(String appSecret) {
	}

	public void setTestMode(boolean testMode) {
	}

	@Override
	public String toString() {
		return appId;
	}
}
