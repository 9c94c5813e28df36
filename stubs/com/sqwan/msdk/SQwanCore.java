/**
 * Stand-in for the 37wan SDK (com.sqwan.msdk): init succeeds, login and account change sign in
 * standin.StandIn.account (a token derived from it), logout succeeds, pays only when standin.StandIn.paid;
 * callbacks arrive on the main thread.
 */
package com.sqwan.msdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sqwan.msdk.api.SQResultListener;

import java.util.HashMap;

import standin.StandIn;

public class SQwanCore {

	private static final SQwanCore instance = new SQwanCore();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String appKey;

	public static SQwanCore getInstance() {
		return instance;
	}

	public void init(Activity activity, String appKey, SQResultListener listener) {
		this.appKey = appKey;
		succeed(listener, new Bundle());
	}

	public void setSwitchAccountListener(SQResultListener listener) {
	}

	public void login(Activity activity, SQResultListener listener) {
		Bundle bundle = new Bundle();
		bundle.putString("token", "token-" + StandIn.account);
		bundle.putString("gid", appKey);
		bundle.putString("pid", activity.getPackageName());
		succeed(listener, bundle);
	}

	public void changeAccount(Activity activity, SQResultListener listener) {
		login(activity, listener);
	}

	public void logout(Activity activity, SQResultListener listener) {
		succeed(listener, new Bundle());
	}

	public void pay(Activity activity, String orderId, String productName, String desc, String serverId,
			String serverName, String extra, String roleId, String roleName, int level, int yuan, int rate,
			final SQResultListener listener) {
		if (StandIn.paid) {
			Bundle bundle = new Bundle();
			bundle.putString("order_id", orderId);
			succeed(listener, bundle);
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.onFailture(-1, "cancelled");
				}
			});
		}
	}

	private void succeed(final SQResultListener listener, final Bundle bundle) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(bundle);
			}
		});
	}

	public void creatRole(Activity activity, String serverId) {
	}

	public void submitRoleInfo(HashMap<String, Object> info) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
