/*
 * Keeps process-wide session state (login flag, debug flag and online user) behind a lazily
 * created instance, and shows short toasts on the main thread. showMessage stores the text in a
 * static field and posts message 1 to a ToastHandler, which reads that field when it runs.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

	private static SessionManager instance = null;
	static SFOnlineUser onlineUser = null;
	static boolean debugMode = false;
	boolean initialized = false;
	boolean loggedIn = false;
	Object lock = new Object();
	List pendingList = new ArrayList();
	static Handler handler = null;

	static String message = "";

	public static SessionManager getInstance() {
		// If construction throws, the error is printed and null is returned; the next call tries
		// again.
		if (instance == null) {
			try {
				instance = new SessionManager();
			} catch (Throwable ex) {
				new Exception("don't find the necessary configuration file")
						.printStackTrace();
			}
		}
		return instance;
	}

	static void initHandler(Context context) {
		if (handler == null) {
			// Created only once, so later calls keep the first context.
			handler = new ToastHandler(Looper.getMainLooper(), context);
		}
	}

	public static void showMessage(String msg, Context context) {
		message = msg;
		initHandler(context);
		handler.sendEmptyMessage(1);
	}

	public void setOnlineUser(SFOnlineUser onlineUser) {
		SessionManager.onlineUser = onlineUser;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setDebugMode(boolean isDebug) {
		SessionManager.debugMode = isDebug;
	}

	public boolean getDebugMode() {
		return debugMode;
	}
	
	

}
