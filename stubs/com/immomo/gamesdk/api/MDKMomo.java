/** Stand-in for the Momo game SDK: login signs in standin.StandIn.account (its profile as the result), logout
 * sends the SDK's "<package>.com.immomo.com.LOGOUT" broadcast; answers on the main thread.
 */
package com.immomo.gamesdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

import standin.StandIn;

public class MDKMomo {

	private static final MDKMomo instance = new MDKMomo();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Activity activity;
	/** The signed-in player, for MDKInfo. */
	static MDKPersional player;

	public static MDKMomo defaultMDKMomo() {
		return instance;
	}

	public void registerWithAppinfo(String appId, String homeUrl, String scheme, Activity activity) {
		this.activity = activity;
	}

	public void login(Activity activity, final HttpCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				player = new MDKPersional(StandIn.account);
				callBack.doSucess(player);
			}
		});
	}

	public void loginWithAuth(int requestCode, int resultCode, Intent data, HttpCallBack callBack, Activity activity) {
		login(activity, callBack);
	}

	public void logout() {
		player = null;
		if (activity != null) {
			activity.sendBroadcast(new Intent(activity.getPackageName() + ".com.immomo.com.LOGOUT"));
		}
	}

	public void appBecomeActive() {
	}

	public void appBecomeBackgroud() {
	}

	public void setGameServer(GameServer gameServer) {
	}

	/** The player data last submitted to Momo. */
	public static String playerData;

	public void submitPlayerDataWithDic(String data) {
		playerData = data;
	}
}
