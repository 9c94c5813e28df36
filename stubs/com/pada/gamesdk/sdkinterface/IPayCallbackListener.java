/** Stand-in for the Pada SDK's pay listener. */
package com.pada.gamesdk.sdkinterface;

import com.pada.padasf.sdk.entry.PadaOrderInfo;

public interface IPayCallbackListener {

	void onPadaPayFail(int errorCode);

	void onPadaPaySuccess(PadaOrderInfo orderInfo);
}
