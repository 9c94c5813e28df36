/**
 * Stand-in for the Sandglass (Linyou) game SDK (com.sandglass.game): init succeeds, login signs in
 * standin.StandIn.account and logout signs out through the user listener, pays only when standin.StandIn.paid,
 * offers its own exit dialog and confirms it; callbacks arrive on the main thread.
 */
package com.sandglass.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sandglass.game.interf.SGCommonResult;
import com.sandglass.game.interf.SGExitCallbackInf;
import com.sandglass.game.interf.SGPayCallBackInf;
import com.sandglass.game.interf.SGReportDataBackInf;
import com.sandglass.game.interf.SGRoleOptCallBackInf;
import com.sandglass.game.interf.SGUpdateCallBackInf;
import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGGameConfig;
import com.sandglass.game.model.SGResult;
import com.sandglass.game.model.UpdateInfo;

import java.util.HashMap;

import standin.StandIn;

public class SGGameProxy {

	private static final SGGameProxy instance = new SGGameProxy();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private SGUserListenerInf userListener;

	public static SGGameProxy instance() {
		return instance;
	}

	public void initWithConfig(Activity activity, SGGameConfig config, final SGCommonResult result) {
		final SGResult ok = new SGResult(true, config.getProductId());
		handler.post(new Runnable() {
			@Override
			public void run() {
				result.onComplete(ok, null);
			}
		});
	}

	public void setUserListener(Activity activity, SGUserListenerInf listener) {
		userListener = listener;
	}

	public void login(Activity activity, Object extra) {
		final SGResult signedIn = new SGResult(true, "{\"token\":\"token-" + StandIn.account + "\"}");
		handler.post(new Runnable() {
			@Override
			public void run() {
				userListener.onLogin(signedIn);
			}
		});
	}

	public void logout(Activity activity, Object extra) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				userListener.onLogout(new SGResult(true, ""));
			}
		});
	}

	public boolean isSupportChangeAccount(Activity activity, Object extra) {
		return false;
	}

	public void changeAccount(Activity activity, Object extra) {
		logout(activity, extra);
	}

	public void payFixed(Activity activity, String name, String productId, int amount, int count, String extra,
			SGPayCallBackInf callBack) {
		pay(callBack, productId);
	}

	public void payUnFixed(Activity activity, String name, String productId, int amount, int count, String extra,
			SGPayCallBackInf callBack) {
		pay(callBack, productId);
	}

	private void pay(final SGPayCallBackInf callBack, String productId) {
		final SGResult result = new SGResult(StandIn.paid, productId);
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onPay(result);
			}
		});
	}

	public boolean has3rdExitView(Activity activity) {
		return true;
	}

	public void exit(Activity activity, final SGExitCallbackInf callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onExit();
			}
		});
	}

	public void checkVersionUpdate(Activity activity, final SGUpdateCallBackInf callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onResult(new UpdateInfo(null));
			}
		});
	}

	public void initServer(Activity activity, String serverId, final SGCommonResult result) {
		final SGResult ok = new SGResult(true, serverId);
		handler.post(new Runnable() {
			@Override
			public void run() {
				result.onComplete(ok, null);
			}
		});
	}

	public void setUid(String uid) {
	}

	public void setUName(String name) {
	}

	public void submitExtendData(Activity activity, HashMap data) {
	}

	public void createRole(Activity activity, String roleName, String a, String b, SGRoleOptCallBackInf callBack) {
	}

	public void upgradeRole(Activity activity, String roleName, String level, String a, String b,
			SGRoleOptCallBackInf callBack) {
	}

	public void reportOptData(Activity activity, String roleName, String roleId, String level, String type, String a,
			String b, SGReportDataBackInf callBack) {
	}

	public void showFloatMenu(Activity activity) {
	}

	public void hideFloatMenu(Activity activity) {
	}

	public void applicationInit(Activity activity) {
	}

	public void onCreate(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}
}
