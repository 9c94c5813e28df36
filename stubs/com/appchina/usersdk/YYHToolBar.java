/** Stand-in for the AppChina user SDK (com.appchina): the floating tool bar, which shows nothing. */
package com.appchina.usersdk;

import android.app.Activity;

public class YYHToolBar {

	public static YYHToolBar getInstance(Activity activity, int position, int y, int orientation, boolean hide,
			AccountCenterListener listener, boolean showAccount, Object gameListener, boolean showGame) {
		return new YYHToolBar();
	}

	public void show() {
	}
}
