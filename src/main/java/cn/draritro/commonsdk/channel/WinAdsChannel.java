/*
 * Adapts the WinAds DevSDK to ChannelSdk. init starts the SDK, keeps its instance and reports
 * success at once. login passes the shared loginListener and exitListener to hdLogin, and
 * WinAdsLoginListener then fills appId, userName and the static userId. userId gates createOrder
 * and submitExtendData, and loginStartTime feeds the play time that WinAdsExtendDataTask sends
 * under the tag "ddle". The four listener fields are created once per instance and reused on every
 * call.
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

import com.content.DevSDK;
import com.content.WinAdsSDK;
import com.plugin.interfaces.SDKListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WinAdsChannel implements ChannelSdk {
	Activity activity;

	CommonSdkCallBack callback;

	/**
	 * Null until init; pay, login, openUserCenter and onDestroy call through it.
	 */
	private DevSDK devSdk;
	private String appKey ="";
	private String clientId="";
	private String appSecret="";
	String appId="";
	private String authCode="";
	String userName="";
	static long loginStartTime = 0;//登陆开始时间，用于统计实际游戏时间
	/**
	 * Starts empty rather than null, so the isEmpty checks treat it as not logged in until the
	 * login listener sets it.
	 */
	static String userId = "";
	@Override
	public void setFloatView(Activity activity, boolean visible) {
	}

	@Override
	public void pay(Activity context, CommonSdkChargeInfo info) {
		this.activity = context;
		LogUtil.log("充值json---");
		// Whole yuan by integer division: 1250 becomes 12. With rate 10 and product "Gold", desc
		// becomes " 1元=10Gold".
		int yuan=info.getAmount()/100;
		String desc=" 1元=" + info.getRate() + info.getProductName();
		devSdk.hdPay(info.getOrderId(), "" + yuan, 1,desc, info.getCallBackInfo(),
				"http://notify.example/platform_api/ddle_notify.php", info.getRoleName(), info.getServerId(), payListener);

	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(userId)) {
			// Extended data is sent on a new thread, and only after a login has set userId.
			Thread thread=new Thread(new WinAdsExtendDataTask(this,activity, extendData));
			thread.start();
		}
	}

	private SDKListener loginListener =new WinAdsLoginListener(this);

	private SDKListener exitListener =new WinAdsExitListener(this);

	/**
	 * The pay listener is a WinAdsLoginExitListener, which reports charge result -2 whenever it
	 * finishes.
	 */
	private SDKListener payListener=new WinAdsLoginExitListener(this);

	private SDKListener personalCenterListener=new WinAdsPersonalCenterListener(this);

	@Override
	public void init(Activity context, CommonSdkInitInfo info, CommonSdkCallBack callback) {
		this.activity = context;
		this.callback = callback;
		PhoneInfoUtil.isFirst=true;
		WinAdsSDK.init(context);
		devSdk= WinAdsSDK.getInstance();
		// Success is reported right after the SDK instance is fetched, without waiting on any SDK
		// result.
		callback.initOnFinish("初始化成功", 0);

	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		devSdk.hdLogin(loginListener, exitListener);
	}
	/**
	 * 供SDK调试使用
	 *
	 * @param enabled
	 */
	@Override
	public void setDebugMode(boolean enabled) {
		// LogUtil.isDebug simply follows the enabled flag.
		if (enabled) {
			LogUtil.isDebug = true;
			// 开启调试模式
		} else {
			LogUtil.isDebug = false;
			// 开启release模式
		}
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// login sets loginStartTime again right after this, so its later value is the one kept.
		loginStartTime = System.currentTimeMillis();
		login(activity, info);
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {

		// Nothing reaches the SDK here, and the result is always false.
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		devSdk.hdPersonalCenter(personalCenterListener);
		// Opens the SDK personal center but still returns false; its listener does nothing with
		// the result.
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
		devSdk.destory();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {

		String orderIdResult=null;//返回的订单号
		LogUtil.log("gameuserid==="+userId);
		// No logged-in user gives the string "null"; an empty reply, invalid JSON or a missing
		// order_id gives a real null.
		if(TextUtils.isEmpty(userId)){
			LogUtil.log("订单号为空");
			orderIdResult="null";
		}else{
			chargeInfo.setUid(userId);

			// Orders use the literal tag "ddle", the same one used for login and extended data.
			String json=ServerApi.getInstance(activity).createOrder(chargeInfo, "ddle");

			LogUtil.log("jsonuser==="+json);
			try {
				if(TextUtils.isEmpty(json)){
					LogUtil.log("kong");
				}else{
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
