/** Stand-in for the Huawei open SDK's login listener. */
package com.huawei.gamebox.buoy.sdk.inter;

import java.util.HashMap;

public interface UserInfo {
	void dealUserInfo(HashMap userInfo);
}
