/** Stand-in for the Anjubao (ajb) game SDK: its initializer, nothing to set up here. */
package com.ajb.ajb_game_sdk_lib;

import android.content.Context;

public class SDKInitializer {

	public static void createInstance(Context context) {
	}
}
