/**
 * Stand-in for the 3k platform account SDK (cn.draritro.sdk): signs in standin.StandIn.account,
 * answers its charge view through the "cn.draritro.sdk.pay.action" broadcast (unpaid unless
 * standin.StandIn.paid), confirms its exit dialog; callbacks arrive on the main thread.
 */
package cn.draritro.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.sdk.api.ExitCallBack;
import cn.draritro.sdk.api.LoginCallBack;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;

import java.security.MessageDigest;

import standin.StandIn;

public class SdkCenterManger {

	private static SdkCenterManger instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String uid;
	private String gameId;

	public static synchronized SdkCenterManger getInstance() {
		if (instance == null) {
			instance = new SdkCenterManger();
		}
		return instance;
	}

	public void init(Activity activity, KkkinitInfo info) {
		gameId = info.getFromId();
	}

	public void setDebuggable(boolean debuggable) {
	}

	public void controlFlowView(Activity activity, boolean show) {
	}

	public String getUid() {
		return uid;
	}

	public void showloginView(Activity activity, final LoginCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				uid = StandIn.account;
				String time = System.currentTimeMillis() / 1000 + "";
				callBack.callback(0, uid, time, md5(uid + time + gameId), "");
			}
		});
	}

	/** The player leaves the signed-in account (the SDK's account-change broadcast) and signs in again. */
	public void showReloginView(final Activity activity, LoginCallBack callBack) {
		uid = null;
		activity.sendBroadcast(new Intent("cn.draritro.change.user"));
		showloginView(activity, callBack);
	}

	public void showChargeView(Activity activity, KkkPayInfo payInfo) {
		Intent intent = new Intent("cn.draritro.sdk.pay.action");
		intent.putExtra("code", StandIn.paid ? 0 : -1);
		activity.sendBroadcast(intent);
	}

	public void showExitView(Activity activity, final ExitCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFinish("exit", 0);
			}
		});
	}

	public void DoRelease(Activity activity) {
		uid = null;
	}

	private static String md5(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
