/** Stand-in for the Liebao (LB) SDK: init and lifecycle do nothing; keeps the listener its user, pay and exit calls answer. */
package com.lb.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.lb.sdk.listener.ILBSDKListener;

public class LBSDK {

	private static final LBSDK INSTANCE = new LBSDK();

	/** The listener set by the game; the stand-in's user, pay and exit calls answer through it. */
	public ILBSDKListener listener;

	public static LBSDK getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity) {
	}

	public void setSDKListener(ILBSDKListener listener) {
		this.listener = listener;
	}

	public void onCreate() {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}
}
