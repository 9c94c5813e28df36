/**
 * Stand-in for the iapppay open-id login (com.iapppay): signs in standin.StandIn.account, whose numeric
 * user id is the account's hash; the result arrives on the main thread.
 */
package com.iapppay.openid.channel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class IpayOpenidApi {

	private static final IpayOpenidApi instance = new IpayOpenidApi();
	private JSONObject user;

	public static IpayOpenidApi getInstance() {
		return instance;
	}

	/** The signed-in user's voucher, or null before a login. */
	public JSONObject getVoucher_AppId(Activity activity) {
		return user;
	}

	public void loginOpenId(Activity activity, String appId, boolean autoLogin, final LoginResultCallback callback) {
		try {
			user = new JSONObject().put("userID", StandIn.account.hashCode() & 0x7fffffff)
					.put("loginName", StandIn.account).put("loginToken", "token-" + StandIn.account);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		final String result = user.toString();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onLoginResult(0, result);
			}
		});
	}
}
