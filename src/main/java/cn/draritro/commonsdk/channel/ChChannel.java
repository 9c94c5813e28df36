/*
 * Connects the common SDK interface to the CHSDKInstace platform. init starts the platform SDK,
 * login and switchAccount open its login panel, and pay opens its payment panel; the login and pay
 * callbacks receive this object. userId and loginTime are static, so every instance shares them.
 * createOrder and submitExtendData act only when userId is non-empty.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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

import com.chsdk.core.CHSDKInstace;

import org.json.JSONException;
import org.json.JSONObject;

public class ChChannel implements ChannelSdk{
	Activity activity;
	String appId;
	CommonSdkCallBack callBack;
	/**
	 * Static login timestamp in milliseconds, reset by both login and switchAccount.
	 */
	static long loginTime=0;
	private final String channelName="ch";
	static String userId; 

	@Override
	public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack mCallBack) {
		this.activity=activity;
		this.callBack=mCallBack;
		//初始化SDK
		CHSDKInstace.CH_SDKInit(this.activity);
		// Success with code 0 is reported as soon as CH_SDKInit returns, without waiting for any
		// result from the platform.
		mCallBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity,CommonSdkLoginInfo loginInfo) {
		this.activity=activity;
		loginTime=System.currentTimeMillis();
        // The shared PhoneInfoUtil flag is set before the panel opens, so it is already true when
        // the login callback runs.
        PhoneInfoUtil.isFirst=true;
        LogUtil.log("登陆开始--");
		CHSDKInstace.CH_UserRegLoginPanel(new ChLoginCallBack(ChChannel.this),true);
	}
	
	@Override
	public void pay(Activity activity,CommonSdkChargeInfo ChargeInfo) {
		this.activity=activity;
        LogUtil.log("ChargeInfo.getOrderId() = "+ChargeInfo.getOrderId());
		// The amount is divided by 100 before being passed to the platform, so a charge amount of
		// 600 is sent as 6.
		CHSDKInstace.CH_PayActionPanel(ChargeInfo.getOrderId(), 
				ChargeInfo.getServerId(),
				ChargeInfo.getAmount()/ 100, 
				ChargeInfo.getRate(),
				ChargeInfo.getProductName(),
				new ChPayCallBack(ChChannel.this));
	}
	

	@Override
	public void setFloatView(Activity activity, boolean isResume) {
		this.activity=activity;
	}

	@Override
	public void setDebugMode(boolean hasFocus) {
		
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		CHSDKInstace.CH_UserLogout();
		// Logs the platform user out, then returns false whatever the logout did.
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		if (!TextUtils.isEmpty(userId)) {
			// Sends the extend data on a new thread, and only once a user id is known.
			new Thread(new ChExtendRunnable(ChChannel.this,activity,commonSdkExtendData)).start();
		}
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity=activity;
		return false;
	}
	@Override
	public void switchAccount(Activity activity,
			CommonSdkLoginInfo commonSdkSwithInfo) {
		loginTime=System.currentTimeMillis();
		login(activity,commonSdkSwithInfo);
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity=activity;	
		
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo ChargeInfo,Activity activity) {
		String order_id=null;
		LogUtil.log(userId);
		// Without a user id, the literal string "null" is returned. Otherwise order_id from the
		// server's JSON is returned, or null when the reply is empty, has no order_id, or fails to
		// parse.
		if (TextUtils.isEmpty(userId)) {
			order_id="null";
		}else {
			ChargeInfo.setUid(userId);
			String result = ServerApi.getInstance(activity).createOrder(ChargeInfo,channelName);
			try {
				if (!TextUtils.isEmpty(result)) {
					JSONObject jsonObject=new JSONObject(result);
					if (jsonObject.has("order_id")) {
						order_id=jsonObject.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return order_id;
	}
	
	public static void upgradeLevel(Activity activity,final CommonSdkExtendData commonSdkExtendData){
		// Integer.parseInt throws NumberFormatException if the role level is not numeric; "12"
		// becomes 12.
		CHSDKInstace.CH_UserUpLevel(commonSdkExtendData.getServceId(), 
				commonSdkExtendData.getRoleName(), 
				Integer.parseInt(commonSdkExtendData.getRoleLevel()),
				new ChUpLevelCallBack());
	}
	

}
