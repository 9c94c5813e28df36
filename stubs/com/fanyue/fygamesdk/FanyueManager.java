/**
 * Stand-in for the Fanyue game SDK: the login view signs in standin.StandIn.account, the pay view answers
 * failed unless standin.StandIn.paid; results go to the game's handler with the message code it gave.
 */
package com.fanyue.fygamesdk;

import android.app.Activity;
import android.os.Handler;

import standin.StandIn;

public class FanyueManager {

	private static FanyueManager instance;

	public static synchronized FanyueManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new FanyueManager();
		}
		return instance;
	}

	public void showLoginView(Handler handler, int what) {
		LoginCallbackInfo info = new LoginCallbackInfo();
		info.resultCode = 0;
		info.userId = StandIn.account;
		info.fyid = "fy-" + StandIn.account;
		handler.obtainMessage(what, info).sendToTarget();
	}

	public void showPayView(int serverId, String serverName, String roleId, String roleName, Integer roleLevel,
			int what, Handler handler, int amount, boolean fixed, String callbackInfo) {
		PayCallbackInfo info = new PayCallbackInfo();
		info.statusCode = StandIn.paid ? 0 : -1;
		handler.obtainMessage(what, info).sendToTarget();
	}

	public void gameRoleCreate(int serverId, String serverName, String roleId, String roleName) {
	}

	public void gameRoleLogin(int serverId, String serverName, String roleId, String roleName, int roleLevel) {
	}

	public void addFloatView(Activity activity, int x, int y) {
	}

	public void removeFloatView() {
	}

	public void recycle() {
	}
}
