/** Stand-in for the Huawei ID API: sign-out and release do nothing here. */
package com.huawei.hwid.openapi;

public class OpenHwID {

	public static void logout() {
	}

	public static void releaseResouce() {
	}
}
