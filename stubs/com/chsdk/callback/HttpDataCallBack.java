/** Stand-in for the Caohua SDK (com.chsdk): the answer of its report calls. */
package com.chsdk.callback;

public abstract class HttpDataCallBack {

	public abstract void HttpSuccess(String mCode);

	public abstract void HttpFail(int mCode);
}
