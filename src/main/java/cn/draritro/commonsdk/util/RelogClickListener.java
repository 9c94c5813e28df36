/*
 * Click handler for the login notice dialog. It reads userId and userName from the loginInfo
 * reference at click time, so values written to that object after the dialog opened are used. It
 * then calls finishLogin and dismisses the dialog if it is still showing.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

class RelogClickListener implements View.OnClickListener {
	final LoginManager outer;
	private Activity activity;
	private CommonBackLoginInfo loginInfo;
	private CommonSdkCallBack callBack;
	private Dialog dialog;

	public RelogClickListener(LoginManager loginManager, Activity activity, Dialog dialog, CommonBackLoginInfo loginInfo,
			CommonSdkCallBack callBack) {
		outer = loginManager;
		this.activity = activity;
		this.loginInfo = loginInfo;
		this.callBack = callBack;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		LoginManager.finishLogin(activity, loginInfo.userId, loginInfo.userName, callBack);
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

}
