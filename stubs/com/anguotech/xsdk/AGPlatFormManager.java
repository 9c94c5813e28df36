/** Stand-in for the AnGuo platform (xsdk) manager: lifecycle and role data do nothing, its exit dialog confirms on the main thread. */
package com.anguotech.xsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.anguotech.xsdk.bean.AGRolerInfo;
import com.anguotech.xsdk.listener.AGExitListener;

public class AGPlatFormManager {

	private static AGPlatFormManager instance;

	public static synchronized AGPlatFormManager getInstance() {
		if (instance == null) {
			instance = new AGPlatFormManager();
		}
		return instance;
	}

	public void Exit(Activity activity, final AGExitListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onExit();
			}
		});
	}

	public void SetRoleData(Activity activity, int type, AGRolerInfo info) {
	}

	public void OnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void OnDestory(Activity activity) {
	}

	public void OnNewIntent(Intent intent) {
	}

	public void OnPause(Activity activity) {
	}

	public void OnReStart(Activity activity) {
	}

	public void OnStop(Activity activity) {
	}
}
