/** Stand-in for the 360 game-centre SDK (Matrix): answers each screen by its function_code on the main thread —
 * login and switch sign in standin.StandIn.account (access token "account.hash"), pay pays only when
 * standin.StandIn.paid, the exit screen is confirmed, the user centre reports the adult check.
 */
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import standin.StandIn;

public class Matrix {

	public static void init(Activity activity) {
	}

	public static void destroy(Activity activity) {
	}

	public static void execute(Activity activity, Intent intent, IDispatcherCallback callback) {
		invokeActivity(activity, intent, callback);
	}

	public static void invokeActivity(Activity activity, Intent intent, final IDispatcherCallback callback) {
		final String answer;
		switch (intent.getIntExtra("function_code", 0)) {
		case 0x101:
		case 0x102:
			answer = "{\"errno\":0,\"data\":{\"access_token\":\"" + StandIn.account + "."
					+ Integer.toHexString(StandIn.account.hashCode()) + "\",\"user_login_res\":{\"data\":{\"accessinfo\":"
					+ "{\"user_me\":{\"id\":\"" + StandIn.account + "\",\"name\":\"" + StandIn.account + "\"}}}}}}";
			break;
		case 0x401:
			answer = "{\"error_code\":" + (StandIn.paid ? 0 : 1) + "}";
			break;
		case 0x802:
			answer = "{\"which\":2}";
			break;
		case 0x804:
			answer = "{\"error_code\":0,\"content\":{\"ret\":[{\"qid\":\"" + intent.getStringExtra("qihoo_user_id")
					+ "\",\"status\":2}]}}";
			break;
		default:
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onFinished(answer);
			}
		});
	}
}
