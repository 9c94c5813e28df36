/*
 * Creates, configures and shows a cancelable ProgressDialog in one call. It returns the shown
 * dialog so the caller can dismiss it later, or null when building or showing it threw.
 */
package cn.draritro.commonsdk.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 
 * 类说明:这是一个对ProgressDialog的二次更封装
 */

public class DialogUtil {
	/**
	 * 功能描述:创建和显示progressDialog对话框
	 * 
	 * @return progressDialog对象
	 */
	public static ProgressDialog showProgressDialog(Context context,
			String title, String message,
			DialogInterface.OnCancelListener cancelListener) {
		ProgressDialog progressDialog = null;
		try {
			progressDialog = new ProgressDialog(context);
			progressDialog.setTitle(title);
			progressDialog.setMessage(message);
			// Because the dialog is cancelable, the back key cancels it and fires cancelListener.
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(cancelListener);
			progressDialog.show();
		} catch (Exception ex) {
			ex.printStackTrace();
			progressDialog = null;
		}
		return progressDialog;
	}
}
