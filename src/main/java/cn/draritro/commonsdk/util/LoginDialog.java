/*
 * Builds a full-screen login dialog in code, with a QQ button centred on screen and a WeChat
 * button placed either below it or along the bottom, depending on orientation. The constructor
 * builds the whole view tree at once, so both buttons exist as soon as the object is created, and
 * callers attach click handlers afterwards through the two setters. Backgrounds are looked up by
 * resource name in the host app's package, so the drawables must exist under those names.
 */
package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LoginDialog extends Dialog {

	/**
	 * Created in buildLayout, which the constructor calls, so never null once construction
	 * returns.
	 */
	private Button qqLoginButton;
	private Button wxLoginButton;

	public LoginDialog(Context context) {
		super(context);
		buildLayout();
	}

	private void buildLayout() {
		setCancelable(true);
		// The back key dismisses the dialog, but touches outside it do not.
		setCanceledOnTouchOutside(false);
		Window window = getWindow();
		// 背景透明,相当于xml中设置windowBackground
		window.setBackgroundDrawable(new ColorDrawable(0));
		// Must run before the setContentView call at the end of buildLayout, since window features
		// can't be requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int qqloglayoutheight;
		int qqloglayoutwidth;
		// 根据横竖屏设置按钮尺寸
		int headtopmargin = -100;
		// Sizes are converted from dp to pixels for the current density; at density 3 the 180dp
		// portrait width becomes 540px.
		if (Configuration.ORIENTATION_PORTRAIT == getContext().getResources().getConfiguration().orientation) {

			qqloglayoutheight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					50, getContext().getResources()
							.getDisplayMetrics());
			qqloglayoutheight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					60, getContext().getResources()
							.getDisplayMetrics());
			qqloglayoutwidth = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					180, getContext().getResources()
							.getDisplayMetrics());
			headtopmargin = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					20, getContext().getResources()
							.getDisplayMetrics());
		} else {
			qqloglayoutheight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					40, getContext().getResources()
							.getDisplayMetrics());
			qqloglayoutheight = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					60, getContext().getResources()
							.getDisplayMetrics());
			qqloglayoutwidth = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					185, getContext().getResources()
							.getDisplayMetrics());
			headtopmargin = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					40, getContext().getResources()
							.getDisplayMetrics());
		}
		// 全屏布局
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams bodyparams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// getIdentifier returns 0 when no drawable of that name exists, and a 0 resource leaves
		// the layout without a background.
		layout.setBackgroundResource(getContext().getResources().getIdentifier(
				"kkk_qq_login_bg", "drawable", getContext().getPackageName()));

		layout.setLayoutParams(bodyparams);

		// 按钮容器
		RelativeLayout bodynlayout = new RelativeLayout(getContext());

		// The button container is sized to the full screen in raw pixels, which the centring and
		// margin rules below measure against.
		RelativeLayout.LayoutParams bodyparams2 = new RelativeLayout.LayoutParams(
				getContext().getResources().getDisplayMetrics().widthPixels,
				getContext().getResources().getDisplayMetrics().heightPixels);

		bodynlayout.setLayoutParams(bodyparams2);

		RelativeLayout.LayoutParams qqlogparams = new RelativeLayout.LayoutParams(
				qqloglayoutwidth, qqloglayoutheight);
		// Centred both ways inside the full-screen container, so the QQ button sits in the middle
		// of the screen.
		qqlogparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		qqlogparams.addRule(RelativeLayout.CENTER_VERTICAL);

		qqLoginButton = new Button(getContext());
		qqLoginButton.setId(4);
		qqLoginButton.setLayoutParams(qqlogparams);
		qqLoginButton.setBackgroundResource(getContext().getResources()
				.getIdentifier("kkk_qqlogin_btn_selector", "drawable",
						getContext().getPackageName()));
		qqLoginButton.setText("QQ登录");

		bodynlayout.addView(qqLoginButton);
		
		// The WeChat button reuses the QQ button's width and height, so both buttons match.
		RelativeLayout.LayoutParams wxlogparams = new RelativeLayout.LayoutParams(
				qqloglayoutwidth, qqloglayoutheight);
		// 水平居中
		wxlogparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		if (Configuration.ORIENTATION_PORTRAIT == getContext().getResources().getConfiguration().orientation) {
			// 当前屏幕为竖屏
			int barWidth = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					80, getContext().getResources()
							.getDisplayMetrics());
			// The top edge is pushed 80dp past the screen's vertical middle. On a 1920px-tall
			// screen at density 3 that is 240 + 960 = 1200px, which is 150px below the bottom of
			// the centred 180px-tall QQ button.
			wxlogparams.topMargin = barWidth + getContext().getResources().getDisplayMetrics().heightPixels / 2;
		} else {
			int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
			// In landscape the button is pinned to the container's bottom edge with a 60dp gap,
			// instead of being offset from the middle.
			wxlogparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			wxlogparams.bottomMargin = bottomMargin ;
		}
		
		wxLoginButton = new Button(getContext());
		wxLoginButton.setLayoutParams(wxlogparams);
		wxLoginButton.setBackgroundResource(getContext().getResources()
				.getIdentifier("kkk_wxlogin_btn_selector", "drawable", getContext().getPackageName()));
		wxLoginButton.setText("微信登录");
		
		bodynlayout.addView(wxLoginButton);
		
		layout.addView(bodynlayout);

		setContentView(layout);
	}
	
	/**
	 * A null listener is ignored, so any listener set earlier stays attached.
	 */
	public void setQqLoginListener(View.OnClickListener listener) {
		if(listener != null) {
			qqLoginButton.setOnClickListener(listener);
		}
	}

	/**
	 * Same null rule as the QQ setter: null leaves the current WeChat listener in place.
	 */
	public void setWxLoginListener(View.OnClickListener listener) {
		if (listener != null) {
			wxLoginButton.setOnClickListener(listener);
		}
	}
}
