/** Stand-in for the Uucun passport SDK's signed-in user. */
package com.uucun.android.passport.openApi;

public class UserInfo {

	public String uuptid;
	public String nickName;
	public String accessToken;

	UserInfo(String uuptid, String accessToken) {
		this.uuptid = uuptid;
		this.nickName = uuptid;
		this.accessToken = accessToken;
	}
}
