/**
 * Stand-in for the OPPO game-centre SDK (com.nearme.game): signs in standin.StandIn.account (its ssoid,
 * with a token derived from it), pays only when standin.StandIn.paid (else the player cancelled), confirms
 * the exit dialog; callbacks on the main thread.
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class GameCenterSDK {

	private static final GameCenterSDK instance = new GameCenterSDK();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String ssoid;

	public static void init(GameCenterSettings settings, Activity activity) {
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	private void answer(final ApiCallback callback, final String success, final String failure) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (success != null) {
					callback.onSuccess(success);
				} else {
					callback.onFailure(failure, 1004);
				}
			}
		});
	}

	private static String json(String key1, String value1, String key2, String value2) {
		try {
			return new JSONObject().put(key1, value1).put(key2, value2).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public void doLogin(Activity activity, ApiCallback callback) {
		ssoid = StandIn.account;
		answer(callback, "login success", null);
	}

	public void doGetTokenAndSsoid(ApiCallback callback) {
		answer(callback, ssoid == null ? null : json("token", "token-" + ssoid, "ssoid", ssoid), "not logged in");
	}

	public void doGetUserInfo(ReqUserInfoParam param, ApiCallback callback) {
		answer(callback, json("ssoid", param.ssoid, "userName", param.ssoid), null);
	}

	public void doPay(Activity activity, PayInfo payInfo, ApiCallback callback) {
		answer(callback, StandIn.paid ? "paid" : null, "cancelled");
	}

	public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
		answer(callback, "reported", null);
	}

	public void onExit(Activity activity, final GameExitCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.exitGame();
			}
		});
	}

	public void onResume(Activity activity) {
	}

	public void onPause() {
	}
}
