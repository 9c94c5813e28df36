/** Stand-in for the Shoumeng SDK's init parameters. */
package com.sdklm.entity;

import android.app.Activity;

import com.sdklm.listener.OnSDKListener;

public class SDKInitInfo {
	private OnSDKListener listener;

	public void setContext(Activity activity) {
	}

	public void setDebug(boolean debug) {
	}

	public void setExtStr(String ext) {
	}

	public void setSdkListener(OnSDKListener listener) {
		this.listener = listener;
	}

	public OnSDKListener getSdkListener() {
		return listener;
	}
}
