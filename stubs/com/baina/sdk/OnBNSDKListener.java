/** Stand-in for the Baina (BN) SDK's listener for login and order results. */
package com.baina.sdk;

import com.baina.sdk.entity.BNSDKOrderResult;

public interface OnBNSDKListener {

	void OnLoginCancel();

	void OnLoginFinish(int code, String info, String token);

	void OnOrderApply(String sdk);

	void OnOrderCancel(String error);

	void OnOrderFinish(int code, BNSDKOrderResult payResult);
}
