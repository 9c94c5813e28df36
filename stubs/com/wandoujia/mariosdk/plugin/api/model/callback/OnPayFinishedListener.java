/** Stand-in for the Wandoujia SDK's pay listener. */
package com.wandoujia.mariosdk.plugin.api.model.callback;

import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;

public interface OnPayFinishedListener {

	void onPayFail(PayResult result);

	void onPaySuccess(PayResult result);
}
