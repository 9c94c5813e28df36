/*
 * Adapts the common ChannelSdk interface to the HiPlatform SDK for the "ribao" channel. init
 * builds an OnlineConfig from settings read through PhoneInfoUtil and registers an event listener
 * and a params provider, both of which receive this instance. login, pay and switchAccount then
 * hand off to HiPlatform. createOrder and submitExtendData act only while the static userId is
 * non-empty, and pay stores the purchase details in public fields before it opens the recharge
 * center.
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

import com.hiyou.game.sdk.api.online.HiPlatform;
import com.hiyou.game.sdk.api.online.OnlineConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK渠道:ribao
 * 
 */
public class RibaoSdk implements ChannelSdk{
	
	private final String channelName = "ribao";
	Activity activity;
	/**
	 * Static, so every instance shares it; when it is null or empty, createOrder returns the
	 * string "null" and submitExtendData does nothing.
	 */
	static String userId;
	String nickName;
	int appId;
	int merchantId;
	/**
	 * Static, and set to the current time in milliseconds each time login starts.
	 */
	static long loginTime = 0;
	/**
	 * Starts at 1 and is overwritten by pay only when the charge's server id parses as an int, so
	 * an unparsable id keeps the previous value.
	 */
	public int serverId = 1;
	public String roleName = "";
	public String orderId = null;
	public String callBackInfo = null;
	CommonSdkCallBack callBack;
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		OnlineConfig config = new OnlineConfig();
		appId = PhoneInfoUtil.getAppId(activity);
		String appKey = PhoneInfoUtil.getAppkey(activity);
		// The array must hold at least three entries, with the first two numeric; a non-numeric
		// value makes parseInt throw, and init stops before HiPlatform.init runs.
		String[] strings = PhoneInfoUtil.getChargeKeyId2(activity);
		merchantId = Integer.parseInt(strings[0]);
		int gameId = Integer.parseInt(strings[1]);
		String code = strings[2];
		config.setMerchantId(merchantId);
		config.setAppId(appId);
		config.setAppKey(appKey);
		config.setGameId(gameId);
		config.setCode(code);
		// Landscape maps to orientation 0, anything else to 1.
		if (initInfo.isLandScape()) {
			config.setActivityOrientation(0);
		}else{
			config.setActivityOrientation(1);
		}
		HiPlatform.init(activity, config, new RibaoEventListener(this, this.activity), new RibaoParamsProvider(this));
		// Reported as success with code 0 as soon as HiPlatform.init returns, without waiting for
		// any listener event.
		this.callBack.initOnFinish("初始化成功", 0);
		LogUtil.log("初始化成功");
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		LogUtil.log("login");
		HiPlatform.enterGame(activity);
		LogUtil.log("login end");
	}

	@Override
	public void onDestroy(Activity activity) {
		
	}

	/**
	 * 创建订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity) {
		// There are three outcomes: the string "null" when no user id is set, the server's
		// order_id when the reply is JSON that has it, and a real null when the reply is empty,
		// lacks order_id or is not valid JSON.
		String orderId = null;
		LogUtil.log(userId);
		if (TextUtils.isEmpty(userId)) {
			orderId = "null";
		}else{
			chargeInfo.setUid(userId);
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
	 * 提交统计数据
	 */
	@Override
	public void submitExtendData(Activity activity,CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new RibaoStatsTask(this, activity, extendData)).start();
		}
	}
	

	
	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * 充值
	 */
	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		try {
			serverId = Integer.parseInt(chargeInfo.getServerId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These values stay on this instance, which the params provider registered in init holds.
		roleName = chargeInfo.getRoleName();
		orderId = chargeInfo.getOrderId();
		callBackInfo = chargeInfo.getCallBackInfo();
		// Integer division: an amount of 650 gives 6, and anything under 100 gives 0.
		int amount = chargeInfo.getAmount()/100;
		HiPlatform.enterRechargeCenter(activity, amount);
	}
	

	@Override
	public boolean openUserCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		HiPlatform.changeAccount(this.activity);
	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {
		this.activity = activity;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}

}
