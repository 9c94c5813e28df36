/** Stand-in for the Momo SDK's message float (dropzone): shows nothing. */
package com.immomo.gamesdk.manager;

import android.app.Activity;

public class MsgManager {

	private static final MsgManager instance = new MsgManager();

	public static MsgManager getDefaultMsgManager(Activity activity) {
		return instance;
	}

	public void showDropzone(Activity activity, Object place) {
	}

	public void hideDropzone() {
	}
}
