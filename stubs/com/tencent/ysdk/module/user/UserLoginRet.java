/** Stand-in for YSDK's login result: the open id, and tokens derived from it. */
package com.tencent.ysdk.module.user;

public class UserLoginRet {

	public int ret;
	public int flag;
	public int platform;
	public String open_id;
	public String user_id;
	public String pf;
	public String pf_key;

	public String getAccessToken() {
		return Integer.toHexString(("access" + open_id).hashCode());
	}

	public String getPayToken() {
		return Integer.toHexString(("pay" + open_id).hashCode());
	}
}
