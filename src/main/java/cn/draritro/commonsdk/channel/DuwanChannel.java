/*
 * Adapts the Duwan platform SDK to ChannelSdk. init reads the app id, starts the SDK with
 * DuwanInitCallback and creates the float button. login records the start time and hands control
 * to DuwanLoginCallback, which fills the static userId and shows that button. userId then gates
 * createOrder and submitExtendData, and loginStartTime feeds the play time that
 * DuwanExtendDataTask sends. Most methods first store the Activity they are given, and the
 * callbacks read it later.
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

import com.duwan.sdk.DWNetPlatform;
import com.duwan.sdk.Order;
import com.duwan.sdk.floatmanage.FloatViewMangaer;

import org.json.JSONException;
import org.json.JSONObject;

public class DuwanChannel implements ChannelSdk {
	Activity activity;

	CommonSdkCallBack callback;

	/**
	 * Static so DuwanExtendDataTask can read it without an instance; login resets it each time it
	 * runs.
	 */
	static long loginStartTime = 0;//登陆开始时间，用于统计实际游戏时间
	private final String channelName = "dw";
	/**
	 * Static and shared with the login callback and extend-data task; null or empty means no
	 * successful login has filled it yet.
	 */
	static  String userId;//用户id
	String accountId;

	@Override
	public void setFloatView(Activity activity, boolean visible) {
		this.activity = activity;

	}

	String appId;
	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		Order order = new Order();
		order.setTitle(info.getProductName());
		order.setCpOrderId(info.getOrderId());
		// Integer division by 100 drops the remainder, e.g. 650 becomes 6.
		order.setMoney(info.getAmount() / 100);
		order.setCpInfo(info.getCallBackInfo());
		LogUtil.log("充值");
		DWNetPlatform.getInstance().pay(this.activity, order,new DuwanPayCallback(this));
	}


	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(userId)) {
			// The upload runs on a new thread, and only once a login has filled userId; otherwise
			// the call does nothing.
			Thread thread=new Thread(new DuwanExtendDataTask(this,activity, extendData));
			thread.start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		appId= PhoneInfoUtil.getRealAppid(activity);
		LogUtil.log("appId = "+appId);
		DWNetPlatform.getInstance().init(this.activity, new DuwanInitCallback(this));
		DWNetPlatform.getInstance().setDebug(false);

		// The button is created here, but DuwanLoginCallback shows it only after a successful
		// login.
		floatManager = new FloatViewMangaer(DuwanChannel.this.activity);
		floatManager.createFloatButton();
	}

	/**
	 * Set by init; onDestroy and DuwanLoginCallback dereference it, so init must run before them.
	 */
	FloatViewMangaer floatManager = null;
	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		LogUtil.log("登陆开始--");
		//登陆
		DWNetPlatform.getInstance().login(this.activity,new DuwanLoginCallback(this));
	}
	/**
	 * 供SDK调试使用
	 * @param enabled
	 */
	@Override
	public void setDebugMode(boolean enabled) {
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// Switching account just starts a fresh login, which also resets loginStartTime.
		login(activity, info);
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		DWNetPlatform.getInstance().logout(); // 调用登出方法
		return true;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
		floatManager.removeFloatButton();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {

		String orderIdResult=null;//返回的订单号
		LogUtil.log(userId);
		// With no logged-in user the result is the string "null"; an empty reply, invalid JSON or
		// a missing order_id instead gives a real null.
		if(TextUtils.isEmpty(userId)){
			orderIdResult="null";
		}else{
			// The logged-in id is written onto the charge info before the server call so the order
			// carries it.
			chargeInfo.setUid(userId);

			String json=ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);

			try {
				if(!TextUtils.isEmpty(json)){
					JSONObject jo = new JSONObject(json);
					if(jo.has("order_id")){
						orderIdResult=jo.getString("order_id");

					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return orderIdResult;

	}
}
