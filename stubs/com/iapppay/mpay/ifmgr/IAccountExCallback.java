/** Stand-in for the iapppay mpay SDK (com.iapppay): login listener (0 signed in). */
package com.iapppay.mpay.ifmgr;

public interface IAccountExCallback {

	void onCallBack(int resultCode, String userName, long userId);
}
