/** Stand-in for the Anzhi SDK's JSON result callback (login, logout, pay). */
package com.anzhi.usercenter.sdk.inter;

import com.anzhi.usercenter.sdk.item.CPInfo;

public interface AnzhiCallback {

	void onCallback(CPInfo cpInfo, String result);
}
