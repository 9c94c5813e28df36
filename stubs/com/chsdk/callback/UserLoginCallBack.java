/** Stand-in for the Caohua SDK (com.chsdk): the login panel's listener. */
package com.chsdk.callback;

public abstract class UserLoginCallBack {

	public abstract void Success(long mUserID, String mToken);

	public abstract void Fail(String mMessage);

	public abstract void Canel();
}
