/**
 * Stand-in for the Lenovo game SDK: auto-login signs in the stand-in account with an lpsust token
 * ("ST-" + account, which the stand-in game server reads back), pay answers 1001 (paid) only when
 * StandIn.paid, else 1003 (cancelled), and the quit dialog confirms.
 */
package com.lenovo.lsf.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandIn;

public class LenovoGameApi {

	public interface IAuthResult {
		void onFinished(boolean result, String token);
	}

	public interface IPayResult {
		void onPayResult(int payResultCode, String signValue, String tipInfo);
	}

	public interface IQuitCallback {
		void onFinished(String result);
	}

	public static class GamePayRequest {
		final Map<String, Object> params = new LinkedHashMap<String, Object>();

		public void addParam(String key, String value) {
			params.put(key, value);
		}

		public void addParam(String key, int value) {
			params.put(key, value);
		}
	}

	public static void doInit(Activity activity, String appId) {
	}

	public static void doAutoLogin(Activity activity, final IAuthResult callback) {
		final String token = "ST-" + StandIn.account;
		post(new Runnable() {
			public void run() {
				callback.onFinished(true, token);
			}
		});
	}

	public static void doPay(Activity activity, String appKey, final GamePayRequest request, final IPayResult callback) {
		final boolean paid = StandIn.paid;
		post(new Runnable() {
			public void run() {
				callback.onPayResult(paid ? 1001 : 1003, paid ? request.params.get("exorderno") + "" : "", paid ? "ok" : "cancel");
			}
		});
	}

	public static void doQuit(Activity activity, final IQuitCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onFinished("quit");
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
