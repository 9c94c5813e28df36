/** Stand-in for the Lewan SDK's exit prompt: the player confirms the exit. */
package com.lewanduo.sdk.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PromptManager {

	public interface ExitClickListener {

		void onCancer();

		void onExit();

		void onmore();
	}

	public static void showExitSystem(Activity activity, final ExitClickListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onExit();
			}
		});
	}
}
