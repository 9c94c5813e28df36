/** Stand-in for the Anjubao (ajb) game SDK's API: init data, the signed-in user's id, user data and exit. */
package com.ajb.ajb_game_sdk_lib.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

public class GameInterface {

	/** The id of the account signed in through AuthorizationActivity, 0 before. */
	public static int dyId;

	public interface GameExitCallback {
		void onSeccuss();

		void onFail(NetMessage netMessage);
	}

	public interface GameInitDataCallback {
		void onSeccuss(GameInitData gameInitData);

		void onFail(NetMessage netMessage);
	}

	public interface GameInitUserDataCallback {
		void onSeccuss(GameUserData gameUserData);

		void onFail(NetMessage netMessage);
	}

	public static void initData(Activity activity, final GameInitDataCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onSeccuss(new GameInitData());
			}
		});
	}

	public static int getDyId(Activity activity) {
		return dyId;
	}

	public static void initUserData(Activity activity, final GameInitUserDataCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onSeccuss(new GameUserData());
			}
		});
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		dyId = 0;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onSeccuss();
			}
		});
	}
}
