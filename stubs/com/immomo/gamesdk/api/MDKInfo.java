/** Stand-in for the Momo SDK's profile query: answers the signed-in player's profile, or a failure. */
package com.immomo.gamesdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;

public class MDKInfo {

	public void getPersonalInfo(Activity activity, final HttpCallBack callBack) throws MDKException {
		final MDKPersional player = MDKMomo.player;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (player != null) {
					callBack.doSucess(player);
				} else {
					callBack.doFailure(new MDKException(), 401);
				}
			}
		});
	}
}
