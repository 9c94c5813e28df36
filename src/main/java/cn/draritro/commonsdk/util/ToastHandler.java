/*
 * Shows a short toast on the main looper for message code 1. The text is read from
 * SessionManager.message when the message is handled, so it shows whatever text is stored at that
 * point.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

final class ToastHandler extends Handler {
	final Context context;

	ToastHandler(Looper mainLooper, Context ctx) {
		super(mainLooper);
		context = ctx;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			Toast.makeText(context, SessionManager.message, Toast.LENGTH_SHORT).show();
		}
	}
}
