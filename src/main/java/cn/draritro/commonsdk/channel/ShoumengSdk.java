/*
 * Adapts the common ChannelSdk interface to the ShouMeng SDK manager for the "shoumeng" channel.
 * The app first calls initApplication with its Application. init then fetches and stores the
 * manager and passes it an SDKInitInfo that carries the listener created in the constructor.
 * Login, pay, logout and float-view calls are forwarded to the manager, and pay converts
 * CommonSdkChargeInfo into an SDKPaymentInfo. createOrder and submitExtendData act only when the
 * static userId is non-empty.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;

import com.sdklm.entity.SDKInitInfo;
import com.sdklm.entity.SDKLoginInfo;
import com.sdklm.entity.SDKPaymentInfo;
import com.sdklm.listener.OnSDKListener;
import com.sdklm.shoumeng.sdk.app.GameApplication;
import com.sdklm.shoumeng.sdk.game.ShouMengSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK渠道：shoumeng
 * 
 */
public class ShoumengSdk implements ChannelSdk{

	private final String channelName = "shoumeng";
	Activity activity;
	/**
	 * Static, so all instances share it; when it is empty, createOrder returns the string "null"
	 * and submitExtendData starts no thread.
	 */
	static String userId;
	String openId;
	static long loginTime = 0;
	CommonSdkCallBack callBack;
	/**
	 * Only init sets this, so onDestroy and setFloatView must not run before init.
	 */
	private ShouMengSDKManager sdkManager;
	private OnSDKListener sdkListener;
	
	public ShoumengSdk() {
		// Created in the constructor so the listener already exists when init puts it into
		// SDKInitInfo; it holds this instance.
		this.sdkListener = new ShoumengListener(this);
	}
	
	/**
	 * Static and separate from init because it takes the Application rather than an Activity.
	 */
	public static void initApplication(Application application){
		GameApplication.init(application);
	}
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		this.sdkManager = ShouMengSDKManager.getInstance(activity);
		SDKInitInfo sdkInitInfo = new SDKInitInfo();
		sdkInitInfo.setContext(activity);
		sdkInitInfo.setDebug(false);
		sdkInitInfo.setSdkListener(sdkListener);
		// Produces {"sdkIslandspace":true} for landscape and {"sdkIslandspace":false} otherwise.
		JSONObject jsonObject = new JSONObject();
		try {
			if (initInfo.isLandScape()) {
				jsonObject.put("sdkIslandspace", true);
			}else{
				jsonObject.put("sdkIslandspace", false);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sdkInitInfo.setExtStr(jsonObject.toString());
		sdkManager.sdkInit(sdkInitInfo);
		
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		SDKLoginInfo sdkLoginInfo = new SDKLoginInfo();
		sdkLoginInfo.setActivity(activity);
		ShouMengSDKManager.getInstance(activity).sdkLogin(sdkLoginInfo);
	}

	@Override
	public void onDestroy(Activity activity) {
		sdkManager.sdkDestroy();
	}

	/**
	 * 创建订单
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity) {
		String orderId = null;
		LogUtil.log(userId);
		// Returns the string "null" when there is no user id, the server's order_id when present,
		// and null when the reply is empty, lacks order_id or fails to parse.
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
	 * 记录统计数据
	 */
	@Override
	public void submitExtendData(Activity activity,CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new ShoumengStatsTask(this, activity, extendData)).start();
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
		SDKPaymentInfo pay = new SDKPaymentInfo();
		pay.setCpOrderId(chargeInfo.getOrderId());//设置游戏订单号
		pay.setGameGold(chargeInfo.getProductName());//设置游戏币名
		// Integer division drops the remainder, so an amount of 650 becomes 6.
		pay.setMoney(chargeInfo.getAmount()/100);//设置支付金额，单位是元
		pay.setRate(chargeInfo.getRate());//设置游戏币兑换比例
		// Payment type 0 is used only when the amount is exactly 0; any other amount, including a
		// negative one, gives 1.
		if (0 == chargeInfo.getAmount()) {//设置支付类型
			pay.setPayType(0);
		}else{
			pay.setPayType(1);
		}
		pay.setProductName(chargeInfo.getProductName());//设置道具名称
		pay.setRoleId(chargeInfo.getRoleId());//设置角色ID
		pay.setRoleName(chargeInfo.getRoleName());//设置角色名
		JSONObject jsonObject = new JSONObject();
		try {
			// A JSONException here is ignored, which leaves the extra string as "{}".
			jsonObject.put("serverId", chargeInfo.getServerId());
		} catch (JSONException e) {}
		pay.setExtStr(jsonObject.toString());
		ShouMengSDKManager.getInstance(activity).sdkPay(pay);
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
		ShouMengSDKManager.getInstance(activity).sdkLogout();
		// Returns true here, while the other boolean hooks in this class return false.
		return true;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Switching account starts a new login, which also resets loginTime.
		login(activity, loginInfo);
	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {
		this.activity = activity;
		// Showing the float view pairs it with onSdkResume and hiding it pairs it with onSdkPause;
		// both lifecycle calls go through the stored manager.
		if (isShow) {
			ShouMengSDKManager.getInstance(activity).sdkFloat(isShow);
			sdkManager.onSdkResume(activity);
		}else{
			ShouMengSDKManager.getInstance(activity).sdkFloat(isShow);
			sdkManager.onSdkPause(activity);
		}
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}
	
}
