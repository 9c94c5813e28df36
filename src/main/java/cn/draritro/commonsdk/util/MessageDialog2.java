/*
 * Builds a simple message dialog in code from an Activity and a string: a white, padded column
 * with the message text above a single orange button. The button's background comes from
 * MiscUtil.createStateDrawable, and its clicks go to a MessageDialogClickListener bound to this
 * dialog. The empty onBackPressed keeps the back key from closing the dialog.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 公告页面
 * 
 * */

public class MessageDialog2 extends Dialog {
	private LinearLayout rootLayout;
	public Activity activity;
	private StateListDrawable buttonBackground;

	MessageDialog2(final Activity activity,String msg) {
		super(activity);
		this.activity=activity;
		Window window = getWindow();
		// 背景透明,相当于xml中设置windowBackground
		window.setBackgroundDrawable(new ColorDrawable(0));
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		rootLayout = new LinearLayout(activity);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setGravity(Gravity.CENTER);
		rootLayout.setBackgroundColor(Color.WHITE);
		int paddingSize = DensityUtil.dip2px(activity, 10);
		rootLayout.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);

		TextView msgTextView = new TextView(activity);
		msgTextView.setTextColor(Color.BLACK);
		msgTextView.setTextSize(16);

		msgTextView.setText(msg);

		// -2 is WRAP_CONTENT, for both width and height.
		LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(-2, -2);
		tvLp.topMargin = DensityUtil.dip2px(activity, 5);
		tvLp.rightMargin = DensityUtil.dip2px(activity, 20);
		tvLp.leftMargin = DensityUtil.dip2px(activity, 20);
		tvLp.topMargin = DensityUtil.dip2px(activity, 5);

		rootLayout.addView(msgTextView, tvLp);
		Button cancelButton = new Button(activity);
		if (buttonBackground == null) {
			// Corner type 7 gives all four corners a 12px radius. The normal state fades from
			// 0xffff7e00 to 0xffe27000 top to bottom, and the pressed state runs the other way.
			buttonBackground = MiscUtil.createStateDrawable(this.activity, 0xffff7e00, 0xffe27000, 7);
		}

		cancelButton.setBackgroundDrawable(buttonBackground);

		LinearLayout.LayoutParams okButtonlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		cancelButton.setText("取消");
		cancelButton.setTextColor(Color.WHITE);
		cancelButton.setTextSize(18);
		okButtonlp.gravity = Gravity.CENTER;
		okButtonlp.topMargin = DensityUtil.dip2px(activity, 13);
		okButtonlp.bottomMargin = DensityUtil.dip2px(activity, 10);

		cancelButton.setPadding(DensityUtil.dip2px(activity, 20), DensityUtil.dip2px(activity, 5), DensityUtil.dip2px(activity, 20), DensityUtil.dip2px(activity, 5));
		cancelButton.setOnClickListener(new MessageDialogClickListener(this));

		rootLayout.addView(cancelButton, okButtonlp);

		setContentView(rootLayout);

	}
	
	/**
	 * Left empty, so the back key does nothing while this dialog is showing.
	 */
	@Override
	public void onBackPressed() {
	}
	
}
