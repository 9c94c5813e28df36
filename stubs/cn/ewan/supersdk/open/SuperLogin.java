/** Stand-in for the Ewan super SDK: the signed-in user. */
package cn.ewan.supersdk.open;

public class SuperLogin {

	private final String openid;
	private final String token;

	SuperLogin(String openid, String token) {
		this.openid = openid;
		this.token = token;
	}

	public String getOpenid() {
		return openid;
	}

	public String getUsername() {
		return openid;
	}

	public String getToken() {
		return token;
	}
}
