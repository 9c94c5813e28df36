/** Stand-in for the Youku game SDK platform: auto-login of standin.StandIn.account (session derived from it), pay (unpaid unless standin.StandIn.paid), quit dialog (confirmed); answers on the main thread. */
package com.youku.gamesdk.act;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;
import com.youku.gamesdk.data.YKPayBean;

import standin.StandIn;

public class YKPlatform {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	/** Success with the bean, or failure when there is none. */
	static void answer(final YKCallBack callBack, final Bean bean) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (bean != null) {
					callBack.onSuccess(bean);
				} else {
					callBack.onFailed("cancelled");
				}
			}
		});
	}

	public static void autoLogin(YKCallBack callBack, Activity activity) {
		answer(callBack, StandIn.account == null ? null : new YKGameUser(StandIn.account));
	}

	public static void doPay(Activity activity, YKPayBean payBean, YKCallBack callBack) {
		answer(callBack, StandIn.paid ? payBean : null);
	}

	public static void logout(Context context) {
	}

	public static void quit(Activity activity, YKCallBack callBack) {
		answer(callBack, new Bean());
	}

	public static void startYKFloat(Activity activity, YKCallBackWithContext callBack) {
	}
}
