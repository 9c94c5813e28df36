/*
 * Builds a notice dialog in code. It has a title bar with a heading and a close button, then a
 * body with a one-line notice title, a scrollable text area, a divider and a confirm button. Sizes
 * follow the screen: the panel is 4/5 of the screen width and the scroll area a third of its
 * height. The dialog can't be closed by the back key or an outside touch, so the listener given to
 * setButtonClickListener, which both buttons share, is how callers react to the user.
 * setNoticeTitle and setNoticeContent replace the sample text that buildLayout puts in place.
 */
package cn.draritro.commonsdk.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 公告页面
 * 
 * */

public class MessageDialog extends Dialog {

	/**
	 * These views are kept as fields so the setter methods can change their text and listeners
	 * after buildLayout has run.
	 */
	RelativeLayout titleLayout;
	TextView titleView;
	TextView noticeTitleView;
	TextView contentView;
	Button confirmButton;
	Button cancelButton;
	
	/**
	 * Holds the last listener given to setButtonClickListener; null until then.
	 */
	View.OnClickListener clickListener;

	private View.OnClickListener internalClickListener = new MessageDialogClickListener(this);

	protected MessageDialog(Context context) {
		super(context);
		// A transparent window background means only the panel's own drawables show.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		buildLayout();
	}

	private void buildLayout() {
		// Requested before the setContentView call at the end of this method, as window features
		// can't be changed once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Not cancelable, so neither the back key nor an outside touch closes the dialog.
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		//得到屏幕宽度的像素
		int screenwidthpix = getContext().getResources().getDisplayMetrics().widthPixels;
		//得到屏幕高度的像素
		int screenheightpix = getContext().getResources().getDisplayMetrics().heightPixels;
		//得到手机当前的横竖屏幕状态
		int orientation = getContext().getResources().getConfiguration().orientation;
		//此处是为动态设置布局大小提供依据
		//容器宽度为屏幕宽度的4/5
		int contentLayoutWidth = 4 * screenwidthpix / 5;
		//内容高度为屏幕高度的1/3
		int contentLayoutHeight = 1 * screenheightpix / 3;

		//根据横竖屏不同设置各个控件的大小
		int titleLayoutHeight = 50;
		// Worked example: a 1080x1920 portrait screen gives an 864px-wide panel, a 640px scroll
		// area and a 55dp title bar. A 1920x1080 landscape screen gives 1536px, 360 + 50 = 410px
		// and 60dp. Any other orientation value keeps the raw 50px title height.
		if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
			contentLayoutHeight +=50;
			titleLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
		} else if (Configuration.ORIENTATION_PORTRAIT == orientation) {
			titleLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getContext().getResources().getDisplayMetrics());
		}
		
		//第一层是一个纵向线性布局
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		
		LinearLayout layout = new LinearLayout(getContext());// 创建线性布局
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setLayoutParams(params);
		
		//接下来该布局内是RelativeLayout布局,作为游戏公告的标题布局，
		//其中包括标题文字框、关闭按钮
		
		//第二层是一个相对布局
		RelativeLayout.LayoutParams titleparams = new RelativeLayout.LayoutParams(contentLayoutWidth, titleLayoutHeight);
		
		// The same titleparams object sizes both the heading text and the title bar, so both are
		// contentLayoutWidth by titleLayoutHeight.
		titleLayout = new RelativeLayout(getContext());
		titleLayout.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_post_title", "drawable", getContext().getPackageName()));
		
		//第三层是一个居中TextView,显示标题
		titleView = new TextView(getContext());
		titleView.setText("游戏公告");
		titleView.setTextSize(25);
		titleView.setTextColor(Color.parseColor("#e8e8e8"));
		// Gravity CENTER, together with the full bar size, keeps the heading centred across the
		// whole title bar.
		titleView.setGravity(Gravity.CENTER);
		titleLayout.addView(titleView);
		titleView.setLayoutParams(titleparams);
		
		int backBtnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getContext().getResources().getDisplayMetrics());
		int backBtnHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getContext().getResources().getDisplayMetrics());
		// The close button is 35dp square with 8px margins and is pinned to the bar's right edge.
		RelativeLayout.LayoutParams backparams = new RelativeLayout.LayoutParams(backBtnWidth, backBtnHeight);
		backparams.topMargin = 8;
		backparams.rightMargin = 8;
		backparams.bottomMargin = 8;
		backparams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		cancelButton = new Button(getContext());
		cancelButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_cancelbtn_selector", "drawable", getContext().getPackageName()));
		cancelButton.setText("关闭");
		titleLayout.addView(cancelButton, backparams);
		
		//第四层是一条线,作为游戏公告标题部分和游戏内容部分的分割线
		RelativeLayout.LayoutParams lineparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lineparams.topMargin = 8;
		lineparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lineparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView lineimg = new ImageView(getContext());
		lineimg.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_line", "drawable", getContext().getPackageName()));
		lineimg.setLayoutParams(lineparams);
		titleLayout.addView(lineimg);
		
		layout.addView(titleLayout, titleparams);
		
		//创建线性布局,宽度与标题一致,高度自适应
		LinearLayout.LayoutParams bodyparams = new LinearLayout.LayoutParams(contentLayoutWidth , LinearLayout.LayoutParams.WRAP_CONTENT);
		
		LinearLayout bodyLayout = new LinearLayout(getContext());
		bodyLayout.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_post_bg", "drawable", getContext().getPackageName()));
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		
		//标题
		LinearLayout.LayoutParams noticetitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		noticetitle.gravity = Gravity.CENTER;
		noticetitle.setMargins(8, 8, 8, 8);
		noticeTitleView = new TextView(getContext());
		noticeTitleView.setTextSize(20);
		noticeTitleView.setText("34区停机维护公告");
		// Single line, so a long notice title is cut off rather than wrapping.
		noticeTitleView.setSingleLine(true);
		noticeTitleView.setTextColor(Color.parseColor("#fd7774"));
		bodyLayout.addView(noticeTitleView, noticetitle);
		
		//带滚动的公告内容区域
		RelativeLayout contentlayout = new RelativeLayout(getContext());
		
		RelativeLayout.LayoutParams contentlayoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		// The scroll area has a fixed height of contentLayoutHeight, so long notices scroll inside
		// it instead of growing the dialog.
		RelativeLayout.LayoutParams scrollparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentLayoutHeight);
		scrollparams.leftMargin = 25;
		scrollparams.rightMargin = 25;
		
		ScrollView scrollView = new ScrollView(getContext());
		// The BELOW rule in lineparams2 refers to id 1. Changing this id without updating that
		// rule detaches the divider from the scroll area.
		scrollView.setId(1);
		scrollView.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_post_contant_bg", "drawable", getContext().getPackageName()));
		scrollView.setLayoutParams(scrollparams);
		
		RelativeLayout.LayoutParams contentparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		contentparams.topMargin = 15;
		contentparams.leftMargin = 15;
		contentparams.rightMargin = 15;
		
		contentView = new TextView(getContext());
		contentView.setText("亲爱的小伙伴们，游戏将于今天（11月10日）7：00-20：00进行停机维护，届时将可能出现无法登录的现象，维护结束后，"
				+ "则可回复登录及游戏体验。给你带来的不便敬请谅解，更多畅爽体验，之后为您呈上。");
		contentView.setTextColor(Color.parseColor("#a27e7e"));
		contentView.setPadding(8, 5, 8, 5);
		contentView.setLayoutParams(contentparams);
		// Web addresses, email addresses, phone numbers and map addresses in the text become
		// clickable links.
		contentView.setAutoLinkMask(Linkify.ALL);
		scrollView.addView(contentView);
		
		contentlayout.addView(scrollView, scrollparams);
		
		RelativeLayout.LayoutParams lineparams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lineparams2.addRule(RelativeLayout.BELOW, 1);
		lineparams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		ImageView lineimg2 = new ImageView(getContext());
		// The confirm button's params refer to id 2 to place the button below this divider.
		lineimg2.setId(2);
		lineimg2.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_line", "drawable", getContext().getPackageName()));
		lineimg2.setLayoutParams(lineparams2);
		contentlayout.addView(lineimg2);
		
		int marginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics());
		
		RelativeLayout.LayoutParams btnparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		btnparams.addRule(RelativeLayout.BELOW, 2);
		btnparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// 15dp becomes 45px at density 3, leaving that gap between the divider and the confirm
		// button.
		btnparams.topMargin = marginTop;
		
		confirmButton = new Button(getContext());
		confirmButton.setBackgroundResource(getContext().getResources().getIdentifier("kkk_board_btn_selector", "drawable", getContext().getPackageName()));
		confirmButton.setText("确定");
		
		contentlayout.addView(confirmButton, btnparams);
		
		bodyLayout.addView(contentlayout, contentlayoutparams);

		layout.addView(bodyLayout, bodyparams);
		
		setContentView(layout);
	}

	/**
	 * Both buttons share this one listener, so it must tell them apart by the clicked view if they
	 * should act differently. Passing null removes the handlers from both.
	 */
	public void setButtonClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		this.confirmButton.setOnClickListener(this.clickListener);
		this.cancelButton.setOnClickListener(this.clickListener);
	}
	
	public void setNoticeTitle(String title) {
		// Null and empty titles both show as blank text.
		if (TextUtils.isEmpty(title)) {
			this.noticeTitleView.setText("");
			return;
		}
		this.noticeTitleView.setText(title);
	}
	
	public void setNoticeContent(String content) {
		// Null or empty content clears the text area.
		if (TextUtils.isEmpty(content)) {
			this.contentView.setText("");
			return;
		}
		this.contentView.setText(content);
	}
	
}
