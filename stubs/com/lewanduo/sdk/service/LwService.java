/** Stand-in for the Lewan SDK service: signs in standin.StandIn.account, pays only when standin.StandIn.paid. */
package com.lewanduo.sdk.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lewanduo.sdk.activity.ILewanPayCallBack;
import com.lewanduo.sdk.view.LoginView;

import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class LwService {

	private static final LwService instance = new LwService();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String appId;

	public static LwService getInstance() {
		return instance;
	}

	public void init(Activity activity, HashMap<String, String> params) {
		appId = params.get("app_id");
	}

	/** Answers with the JSON the Lewan login returns: code, userId, userName, registTime, password, token, channelId. */
	public void goToLogin(final LoginView.LoginStateInfo listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				String account = StandIn.account;
				try {
					JSONObject json = new JSONObject();
					json.put("code", Integer.toHexString((account + appId).hashCode()));
					json.put("userId", account);
					json.put("userName", account);
					json.put("registTime", "2016-01-01 00:00:00");
					json.put("password", appId);
					json.put("token", Integer.toHexString(account.hashCode()));
					json.put("channelId", appId);
					listener.onLoginSuccess(json.toString());
				} catch (JSONException e) {
					listener.onLoginFailed(e.getMessage());
				}
			}
		});
	}

	public void goToYBALPay(final HashMap params, final ILewanPayCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				TreeMap result = new TreeMap(params);
				if (StandIn.paid) {
					callBack.onPaySuccess(result);
				} else {
					callBack.onPayFail(result);
				}
			}
		});
	}

	public void goInServer(HashMap<String, String> params) {
	}

	public void userRoleInfo(HashMap<String, String> params) {
	}
}
