/**
 * Stand-in for the ChangMeng SDK: init succeeds (100), login signs in standin.StandIn.account (200), logout
 * answers 300, pay answers unpaid (401) unless standin.StandIn.paid (400); statistics do nothing.
 */
package cn.changmeng.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.changmeng.tool.CmSDKListener;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class ChangMengPlatform {

	private static final ChangMengPlatform INSTANCE = new ChangMengPlatform();
	private CmSDKListener listener;

	public static ChangMengPlatform getInstance() {
		return INSTANCE;
	}

	public void setDebug(boolean debug) {
	}

	public void init(Activity activity, String channelId, CmSDKListener listener) {
		this.listener = listener;
		answer(0, 100);
	}

	public void Login() {
		answer(1, 200);
	}

	public void Logout() {
		answer(2, 300);
	}

	public void ThirdPay(String appName, String productName, String desc, String amount, String orderId, String ext) {
		answer(3, StandIn.paid ? 400 : 401);
	}

	public void CreateRoleRecord(String roleName) {
	}

	public void RoleLevelUpgradeRecord(String roleLevel) {
	}

	public void ServerIDNameCommit(String serverId, String serverName) {
	}

	private void answer(final int kind, final int what) {
		final Map<String, String> user = new HashMap<String, String>();
		user.put("userId", StandIn.account);
		user.put("userName", StandIn.account);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Message msg = Message.obtain();
				msg.what = what;
				if (kind == 0) {
					listener.onInitCallback(msg);
				} else if (kind == 1) {
					listener.onLoginCallback(msg, user);
				} else if (kind == 2) {
					listener.onLogoutCallBack(msg);
				} else {
					listener.onOtherPayCallback(msg);
				}
			}
		});
	}
}
