/*
 * Adapts the 49you (Sjyx) SDK to the ChannelSdk interface. init must run first: it stores the
 * activity and callback, reads appId and appKey, starts the SDK and registers the init and user
 * listeners, which call back into this object. login records startTime and hands Sjyx a LoginInfo,
 * and the login listener then fills userId. createOrder and submitExtendData need userId before
 * they do anything. Static methods forward Activity lifecycle events to Sjyx, and setExtData
 * reports role events numbered 1 to 3.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sijiu7.common.Sjyx;
import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class FortyNineYouSdk implements ChannelSdk {

	 private final String channelId="49you";

	  String userName;
	  /**
	   * Static and shared by every instance; it stays null until the login listener fills it, and
	   * createOrder and submitExtendData do nothing without it.
	   */
	  static String userId;
	    private  int appId = 0;
	    private  String appKey = "";
	    private  static String agent = "";

	    private boolean isLandscape ;
	  	/**
	  	 * Static, so every instance and the static helpers share the last Activity stored by any
	  	 * method here.
	  	 */
	  	static Activity activity;
	    CommonSdkCallBack callBack;

	    /**
	     * Set on each login; the role reporter subtracts it from the current time to get seconds
	     * online.
	     */
	    static long startTime = 0;

	    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
			Sjyx.onActivityResult(activity,requestCode, resultCode, data);
    }

		public static void onNewIntent(Intent intent) {
			Sjyx.onNewIntent(intent);
		}

	/**
	 * Maps status to the event name sent to Sjyx: 1 is enterServer, 2 is createRole and 3 is
	 * levelUp. Any other status sends an empty event name.
	 */
	static void setExtData(Activity activity,int status,CommonSdkExtendData extendData){
		String roletype="";
		switch (status) {
			case 1:
				roletype="enterServer";
				break;
			case 2:
				roletype="createRole";
				break;
			case 3:
				roletype="levelUp";
				break;
			default:
				break;
		}
		Sjyx.setExtData(activity, agent, roletype, extendData.getRoleId(),
				extendData.getRoleName(), extendData.getRoleLevel(), extendData.getServceId(), extendData.getServceName(), extendData.getUserMoney(), extendData.getVipLevel(),"无");
	}

	public static void createRole(Activity activity, CommonSdkExtendData extendData)
	{
		setExtData(activity, 2, extendData);
	}

	public static void levelUp(Activity activity, CommonSdkExtendData extendData)
	{
		setExtData(activity, 3, extendData);
	}

	public static void onStop( Activity activity) {
		Sjyx.onstop(activity);
	}
	public static void onResume( Activity activity) {
		Sjyx.onResume(activity);
	}

	public static void onPause( Activity activity) {
		Sjyx.onPause(activity);
	}
	public static void onRestart( Activity activity) {
		Sjyx.onRestart(activity);
	}




	@Override
	public void setDebugMode(boolean debugMode) {

	}

	@Override
	public void init(final Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// Sjyx.onCreate runs before the welcome screen, application init and initInterface. The
		// result arrives later through FortyNineYouInitListener, which needs callBack to be set
		// already.
		Sjyx.onCreate(activity);
		// appId and appKey are read once here and reused by login and pay; before init they keep
		// their field defaults.
		appId = PhoneInfoUtil.getAppId(activity);
		appKey = PhoneInfoUtil.getAppkey(activity);
		isLandscape = initInfo.isLandScape();
		Sjyx.startWelcomanie(activity);
		Sjyx.applicationInit(activity);
		Sjyx.initInterface(activity, appId, appKey, agent, true, new FortyNineYouInitListener(this));
		Sjyx.setUserListener(new FortyNineYouUserListener( this));
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		LogUtil.log("登陆开始--");
		LoginInfo info = new LoginInfo();
		info.setAppid(appId);
		info.setAppkey(appKey);
		info.setAgent(agent);
		// Login always sends server id "1"; the real server id is passed later in pay and
		// setExtData.
		info.setServer_id("1");
		info.setOritation(isLandscape?"landscape":"portrait");
		Sjyx.login(this.activity,info, new FortyNineYouLoginListener(this));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo payInfo, Activity activity) {
		LogUtil.log(userId);
		// Returns the literal string "null" when nobody is logged in. It returns null when the
		// order server's reply is empty, cannot be parsed, or lacks order_id.
		if (TextUtils.isEmpty(userId))
			return "null";
		// 检测成功后才能请求订单号
		payInfo.setUid(userId);
		String orderResult = ServerApi.getInstance(activity).createOrder(payInfo, channelId);
		String orderId = null;
		try {
			if (!TextUtils.isEmpty(orderResult)) {
				JSONObject obj = new JSONObject(orderResult);
				if (obj.has("order_id")) {
					orderId = obj.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderId;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo payInfo) {
		this.activity = activity;
		SjyxPaymentInfo info = new SjyxPaymentInfo();
		info.setAppId(appId);
		info.setAppKey(appKey);
		info.setAgent(agent);
		info.setServerId(payInfo.getServerId());
		info.setRolename(payInfo.getRoleName());
		info.setLevel(payInfo.getRoleLevel());
		info.setRoleid(payInfo.getRoleId());
		info.setGameuid(payInfo.getUid());
		String productName = payInfo.getProductName();
		// A non-empty description replaces the product name, while gameMoney below still gets the
		// product name.
		if(!TextUtils.isEmpty(payInfo.getDes()))
		{
			productName = payInfo.getDes();
		}
		info.setProductname(productName);
		// The amount is divided by 100 before sending, so an amount of 600 reaches Sjyx as 6.
		info.setAmount(payInfo.getAmount() / 100 + "");
		info.setBillNo(payInfo.getOrderId());
		info.setExtraInfo(payInfo.getCallBackInfo());
		info.setUid("");
		info.setMultiple(payInfo.getRate());
		info.setGameMoney(payInfo.getProductName());
		Sjyx.payment(this.activity, info, new FortyNineYouPayListener( this));
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Role data is sent only after login has set userId; otherwise the call does nothing. The
		// upload runs on a new thread in FortyNineYouRoleReporter.
		if (!TextUtils.isEmpty(userId)) {
			Thread thread = new Thread(new FortyNineYouRoleReporter(this, activity, extendData));
			thread.start();
		}
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity=activity;
		return false;
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {

	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity=activity;
		// All three Sjyx calls receive the same Activity, because the static field was just set to
		// it.
		Sjyx.onDestroy(this.activity);
		Sjyx.exit(FortyNineYouSdk.activity);
		Sjyx.applicationDestroy(FortyNineYouSdk.activity);
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login(this.activity, loginInfo);
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity=activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity=activity;
		return false;
	}

}
