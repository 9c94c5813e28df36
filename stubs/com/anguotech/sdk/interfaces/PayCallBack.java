/** Stand-in for the AnGuo SDK's pay listener. */
package com.anguotech.sdk.interfaces;

public interface PayCallBack {

	void onSuccess(Object o);

	void onFail(Object o);

	void onCancel();
}
