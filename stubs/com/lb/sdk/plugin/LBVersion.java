/** Stand-in for the Liebao (LB) SDK: version check, which finds nothing to update. */
package com.lb.sdk.plugin;

public class LBVersion {

	private static final LBVersion INSTANCE = new LBVersion();

	public static LBVersion getInstance() {
		return INSTANCE;
	}

	public void checkVersion() {
	}
}
