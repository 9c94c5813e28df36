/** Stand-in for the Niuwan (huasuo) game SDK: pay listener. */
package com.niuwan.gamesdk.sdkinterface;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;

public interface IPayCallbackListener {

	void onNiuPaySuccess(NiuOrderInfo orderInfo);

	void onNiuPayFail(int errorMsg);
}
