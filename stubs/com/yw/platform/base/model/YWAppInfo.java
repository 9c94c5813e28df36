/** Stand-in for the Yaowan SDK app settings (com.yw.platform.base.model.YWAppInfo): the stand-in reads none of it. */
package com.yw.platform.base.model;

import android.app.Activity;

public class YWAppInfo {

	public void setAppId(String appId) {
	}

	public void setAppKey(Object appKey) {
	}

	public void setCtx(Activity activity) {
	}
}
