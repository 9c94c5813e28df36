/*
 * Adapts the ZhiDian SDK to ChannelSdk. init hands the screen orientation and the init and login
 * listeners to ZhiDianManager. login shows the SDK login screen and records the start time, and
 * the login listener fills uid, which createOrder and the report task depend on. logout and
 * onDestroy forward to ZhiDianManager with listeners that report back through callback.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.listener.ILoginListener;
import com.zhidian.gamesdk.listener.InitListener;
import com.zhidian.gamesdk.manager.Menu;
import com.zhidian.gamesdk.manager.ZhiDianManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhiDianSdk implements ChannelSdk {

	/**
	 * Set at each login and read by ZhiDianReportTask to compute online seconds.
	 */
	static long loginStartTime = 0;
	CommonSdkCallBack callback;
	/**
	 * Set by the login listener and cleared to empty by the logout listener. While it is empty or
	 * null, createOrder returns "null" and reports are skipped.
	 */
	String uid = null;
	Activity activity;

	@Override
	public void setDebugMode(boolean isLandscape) {

	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
		ZhiDianManager.exit(activity, new ZhiDianExitListener(this));

	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		ZhiDianManager.logout(activity, new ZhiDianLogoutListener(this));
		// Returns true at once; the outcome arrives later in ZhiDianLogoutListener.
		return true;
	}

	/**
	 * Menus shown on the floating button once init succeeds.
	 */
	Menu[] menus = new Menu[] { Menu.CENTER, Menu.FORUM, Menu.CUSTOMSERVER,
			Menu.PAYHISTORY, Menu.STRATEGY, Menu.PURSE, };

	/**
	 * Built once per instance; the same loginListener is given to both init and showLogin.
	 */
	private ILoginListener loginListener = new ZhiDianLoginListener(this);
	private Handler handler = new ZhiDianLoginHandler(this);
	private InitListener initListener = new ZhiDianInitListener(this);

	@Override
	public void init(Activity activity, CommonSdkInitInfo sdkInitInfo,
			CommonSdkCallBack sdkCallback) {
		this.activity = activity;
		callback = sdkCallback;
		// A null init info fails at once with -1, and ZhiDianManager.init is never called.
		if (sdkInitInfo == null) {
			callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
			return;
		}
		// 0 横屏，1 竖屏
		ZhiDianManager.init(activity,
				sdkInitInfo.isLandScape() ? 0
						: 1, initListener, loginListener);

	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		ZhiDianManager.showLogin(activity, loginListener);

	}

	void notifyResult(int code) {
		LoginManager.notifyLoginResult(activity, callback, code);
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		// Switching runs the same login flow without logging out first.
		login(activity, sdkLoginInfo);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Starts a new thread on every call; the uid and null checks happen inside the task.
		new Thread(new ZhiDianReportTask(this, extendData, activity)).start();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		String tag;
		// Returns the text "null" when no uid is set. A null reference comes back for an empty
		// reply, a reply without order_id, or unparsable JSON.
		if (TextUtils.isEmpty(uid)) {
			tag = "null";
			return tag;
		} else {
			chargeInfo.setUid(uid);
			String s = ServerApi.getInstance(activity)
					.createOrder(chargeInfo, "y6");
			try {
				if (TextUtils.isEmpty(s)) {
					return null;
				} else {
					JSONObject jsonObject = new JSONObject(s);
					String orderno = null;
					if (jsonObject.has("order_id")) {
						orderno = jsonObject.getString("order_id");
					}
					return orderno;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// The amount goes through MiscUtil.divide with 100.0, and the result is cast to int,
		// dropping any fraction.
		ZhiDianManager.customPay(activity,
				(int) (MiscUtil.divide(chargeInfo.getAmount(), 100.0)),
				chargeInfo.getOrderId());

	}

	@Override
	public void setFloatView(Activity activity, boolean isSwitch) {
		this.activity = activity;

	}

}
