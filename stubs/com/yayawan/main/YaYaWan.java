/** Stand-in for the YayaWan SDK's lifecycle part: lifecycle and role data do nothing; the exit dialog is confirmed. */
package com.yayawan.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.yayawan.callback.YYWExitCallback;

public class YaYaWan {

	private static final YaYaWan INSTANCE = new YaYaWan();

	public static YaYaWan getInstance() {
		return INSTANCE;
	}

	public void onCreate(Activity activity) {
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

	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel, String serverId,
			String serverName) {
	}

	public void exit(Activity activity, final YYWExitCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onExit();
			}
		});
	}
}
