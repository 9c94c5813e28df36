/**
 * Stand-in for the muzhiwan (Jaldara) plugin loader: binds the core's service from the core file; here the
 * service connects as soon as the core file is there (on the main thread), and not when it is missing.
 */
package com.jaldara.plugin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class LPluginOpener {

	public static void bindService(Activity activity, String corePath, String serviceClass, Intent intent,
			final ServiceConnection connection, int flags) {
		if (!new File(corePath).exists()) {
			return;
		}
		final ComponentName name = new ComponentName(activity.getPackageName(), serviceClass);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				connection.onServiceConnected(name, null);
			}
		});
	}
}
