/*
 * Adapts the common ChannelSdk interface to the static YouaiSDK API. init registers the app id and
 * key from PhoneInfoUtil and reports success at once. login and pay pass eventsListener, which
 * holds this instance, so SDK results reach it. The static openId gates createOrder,
 * submitExtendData and the float view; while it is empty, createOrder returns the string "null"
 * and the other two do nothing.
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

import com.youai.sdk.YouaiSDK;
import com.youai.sdk.YouaiSDKEventsListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK渠道：youai
 * 
 */
public class YouaiSdk implements ChannelSdk{
	/**
	 * Passed to ServerApi.createOrder as the channel name.
	 */
	private final String channelName = "syb";
	Activity activity;
	/**
	 * Static, so all instances share it; it is also set as the uid on each order.
	 */
	static String openId;
	static long loginTime = 0;
	CommonSdkCallBack callBack;
	/**
	 * Built when the object is created, so it exists before init and can be passed to login and
	 * pay.
	 */
	YouaiSDKEventsListener eventsListener = new YouaiListener(this);
	
	// this channel has nothing to do here
	public static void reportExtendData(Activity activity, CommonSdkExtendData extendData) {
		
	}
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		String appId = PhoneInfoUtil.getAppIdSting(this.activity);
		String appKey = PhoneInfoUtil.getAppkey(this.activity);
		YouaiSDK.init(appId, appKey);
		YouaiSDK.setStyleName("sdk_2");
		// Called with code 0 right after YouaiSDK.init returns, without waiting for any SDK event.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		// Sets the shared PhoneInfoUtil.isFirst flag before each login, including logins started
		// by switchAccount.
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		YouaiSDK.login(YouaiSDK.LOGIN_ACTION_CODE, eventsListener, this.activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 创建订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Returns the string "null" when openId is empty, the server's order_id when present, and
		// null when the reply is empty, lacks order_id or is not valid JSON.
		String orderId = null;
		LogUtil.log(openId);
		if (TextUtils.isEmpty(openId)) {
			orderId = "null";
		}else{
			chargeInfo.setUid(openId);
			ServerApi serverApi = ServerApi.getInstance(activity);
			String result = serverApi.createOrder(chargeInfo,channelName);
			try {
				if(!TextUtils.isEmpty(result)){
					JSONObject object = new JSONObject(result);
					if (object.has("order_id")) {
						orderId = object.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		return orderId;
	}

	/**
	 * 记录统计数据
	 */
	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		if (!TextUtils.isEmpty(openId)) {
			new Thread(new YouaiStatsTask(this, activity, extendData)).start();
		}
	}

	
	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * 发起支付
	 */
	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		if (0 == chargeInfo.getAmount()) {//金额为0时调用不带金额的支付接口
			YouaiSDK.pay(YouaiSDK.PAY_ACTION_CODE, chargeInfo.getServerId(), chargeInfo.getRoleName(), chargeInfo.getCallBackInfo(), eventsListener, this.activity);
		}else{
			// Integer division by 10: an amount of 650 passes 65, and an amount under 10 passes 0.
			YouaiSDK.pay(YouaiSDK.PAY_ACTION_CODE, chargeInfo.getServerId(), chargeInfo.getRoleName(), chargeInfo.getAmount()/10,chargeInfo.getCallBackInfo(), eventsListener, this.activity);
		}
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
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login(activity, loginInfo);
	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {
		this.activity = activity;
		LogUtil.log("controlFlow ");
		// Until an openId is set, both show and hide requests are ignored.
		if (!TextUtils.isEmpty(openId)) {
			if (isShow) {
				LogUtil.log("isShow ");
				YouaiSDK.showFloatView(activity);
			}else{
				LogUtil.log("!isShow ");
				YouaiSDK.hideFloatView();
			}
		}
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}
	
}
