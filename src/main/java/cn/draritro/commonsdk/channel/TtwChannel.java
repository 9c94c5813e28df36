/*
 * Adapts the TTW SDK manager to ChannelSdk. init fetches the manager and reports success at once.
 * Login, pay and the float view all go through that manager. TtwLoginListener fills the static
 * userId, which gates createOrder and submitExtendData. loginStartTime, set on login, feeds the
 * play time sent by TtwExtendDataTask, and channelName "ddlg" tags both orders and extended data.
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

import com.game.sdk.TTWSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class TtwChannel implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callback;

	/**
	 * Static so TtwExtendDataTask can read it; each login call resets it.
	 */
	static long loginStartTime = 0; // 登陆开始时间，用于统计实际游戏时间
	/**
	 * Static and written by TtwLoginListener with the TTW username; null or empty means no login
	 * yet.
	 */
	static  String userId;//用户id
	String username;//用户名
	String channelName = "ddlg";
	/**
	 * Set in init; pay, login, setFloatView and onDestroy all dereference it, so init must run
	 * first.
	 */
	private TTWSDKManager ttwManager;

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {

		String orderIdResult = null;// 返回的订单号
		LogUtil.log(userId);
		// No logged-in user gives the string "null", while an empty reply, invalid JSON or a
		// missing order_id gives a real null.
		if (TextUtils.isEmpty(userId)) {
			orderIdResult = "null";
		} else {
			chargeInfo.setUid(userId);

			String json = ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);

			try {
				if (!TextUtils.isEmpty(json)) {
					JSONObject jo = new JSONObject(json);
					if (jo.has("order_id")) {
						orderIdResult = jo.getString("order_id");

					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return orderIdResult;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		String describe = info.getProductName();
		// The description defaults to the product name and is replaced by getDes() when that is
		// non-null.
		if (info.getDes() != null) {
			describe = info.getDes();
		}
		// The amount is sent in whole units after integer division by 100: 1999 becomes "19".
		ttwManager.showPay(activity, // ActivityContext
				info.getRoleId(), // 角色id
				String.valueOf(info.getAmount() / 100), // 计费点
				info.getServerId(), // 服务器id
				info.getProductName(),// 商品名称
				describe, // 商品名称+金额描述
				info.getCallBackInfo(), // 透传字段
				new TtwPayListener(this));

	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(userId)) {

			// Extended data is sent on a new thread, and only after a login has set userId.
			Thread thread = new Thread(new TtwExtendDataTask(this, activity, extendData));
			thread.start();

		}

	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		ttwManager = TTWSDKManager.getInstance(activity);
		// Success is reported straight away, without waiting on any SDK result.
		this.callback.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst=true;
		LogUtil.log("登陆开始--");
		ttwManager.showLogin(this.activity, true, new TtwLoginListener(this));
	}

	/**
	 * 供SDK调试使用
	 * 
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
		// Unlike its neighbours, this method does not store the Activity itself; login does that.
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
		// Logout is not passed to the TTW SDK and always reports false.
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatView(Activity activity, boolean visible) {
		this.activity = activity;
		if (visible) {
			// Shows the TTW float view when visible is true and removes it otherwise.
			ttwManager.showFloatView();
		} else {
			ttwManager.removeFloatView();
		}
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
		ttwManager.recycle();
	}
}
