package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.view.View;

/**
 * 点击后关闭对话框
 */
class MessageDialogClickListener implements View.OnClickListener {

	final Dialog dialog;

	MessageDialogClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
