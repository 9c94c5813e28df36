/** Stand-in for the Shoumeng SDK's login parameters. */
package com.sdklm.entity;

import android.app.Activity;

public class SDKLoginInfo {
	public void setActivity(Activity activity) {
	}
}
