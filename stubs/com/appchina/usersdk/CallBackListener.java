/** Stand-in for the AppChina user SDK (com.appchina): login listener. */
package com.appchina.usersdk;

import android.app.Activity;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;

public abstract class CallBackListener {

	public abstract void onLoginSuccess(Activity activity, Account account);

	public abstract void onLoginError(Activity activity, LoginErrorMsg errorMsg);

	public abstract void onError(Activity activity, ErrorMsg errorMsg);
}
