/** Stand-in for the Liebao (LB) SDK: role statistics, which do nothing here. */
package com.lb.sdk.plugin;

import com.lb.sdk.bean.UserExtraData;

public class LBData {

	private static final LBData INSTANCE = new LBData();

	public static LBData getInstance() {
		return INSTANCE;
	}

	public void submitUserData(UserExtraData data) {
	}
}
