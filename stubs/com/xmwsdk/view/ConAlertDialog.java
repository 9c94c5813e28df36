/** Stand-in for the Xmwan SDK confirm dialog (com.xmwsdk.view.ConAlertDialog): the player confirms it. */
package com.xmwsdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class ConAlertDialog {

	public ConAlertDialog(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				onPositiveButton();
			}
		});
	}

	protected abstract void onPositiveButton();
}
