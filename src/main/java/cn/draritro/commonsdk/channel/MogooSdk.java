/*
 * Adapts the Mogoo SDK to the common ChannelSdk interface, and init must run first: it reads the
 * app id and key, starts the SDK and registers login, logout and switch-account listeners that
 * call back into this object. login opens the Mogoo login, whose listener passes the result bundle
 * to onLoginBundle. onLoginBundle stores the user id in the static mogooUid, which createOrder
 * needs before it asks the server for an order. pay builds a PaymentTO, and the callBack field
 * carries init, login, logout and charge results back to the caller.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ToastUtil;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.common.PaymentTO;
import com.mogoo.mg.Mogoo;
import com.mogoo.utils.Util;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MogooSdk implements ChannelSdk {

	/**
	 * Both are filled by init from PhoneInfoUtil.getKeyId and reused by login, pay, exit and
	 * logout to look up the SDK instance.
	 */
	String appId;
	String appKey;
	/**
	 * Set by init, login, switchAccount, pay, exit, hasAccountCenter and openUserCenter.
	 * onLoginBundle, notifyLoginResult and createOrder all use the latest value.
	 */
	private Activity activity;
	CommonSdkCallBack callBack;
	static long loginStartTime = 0;
	/**
	 * Static user id from the last Mogoo login bundle; createOrder refuses to proceed while it is
	 * empty.
	 */
	static String mogooUid;

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {

		// Without a logged-in user, this returns the literal string "null". That differs from the
		// Java null returned when the server gives no order id.
		if (TextUtils.isEmpty(mogooUid)) {
			return "null";
		}
		chargeInfo.setUid(mogooUid);
		// ServerApi gets the activity stored by earlier calls, not this method's parameter.
		String responseStr = ServerApi.getInstance(this.activity).createOrder(chargeInfo, "mogoo");
		// Stays null when the response is empty, is not valid JSON or has no order_id field; e.g.
		// {"order_id":"A1"} yields "A1".
		String orderId = null;
		try {
			if (!TextUtils.isEmpty(responseStr)) {
				JSONObject jsonObject = new JSONObject(responseStr);
				if (jsonObject.has("order_id")) {
					orderId = jsonObject.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderId;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		payInternal(activity, chargeInfo);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// MogooUserInfoTask runs on its own thread, so this call returns before the data is sent.
		new Thread(new MogooUserInfoTask(this, activity, data)).start();
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {

		this.activity = activity;
		this.callBack = callBack;

		// keyId[0] is used as the app id and keyId[1] as the key; the + "" makes the first entry a
		// String.
		String[] keyId = PhoneInfoUtil.getKeyId(this.activity);
		this.appId = keyId[0] + "";
		this.appKey = keyId[1];
		LogUtil.log("appid = " + appId);
		LogUtil.log("appkey set = " + !TextUtils.isEmpty(appKey));

		// Either value missing ends init with -1, and then no listeners are registered.
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
			callBack.initOnFinish("初始化失败", -1);
		} else {
			// Each getInstance call passes the same class, activity, id and key. The init callback
			// is given here, and the three listeners after it route dialog results back into this
			// object.
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0] + "", keyId[1]).mgInit(activity, initInfo.isLandScape(), new MogooInitCallback(this, callBack));
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0] + "", keyId[1]).setMgLoginListener(new MogooLoginListener(this));
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0] + "", keyId[1]).setMgLogoutListener(new MogooLogoutListener(this));
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0] + "", keyId[1]).setMgSwitchAccountListener(new MogooSwitchAccountListener(this));
		}
	}

	@Override
	public void setDebugMode(boolean flag) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		MGBaseAbstract.getInstance(Mogoo.class, activity, appId, appKey).mgExitGame(activity, new MogooExitListener(this));
		return true;
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		// getKeyId is only a configuration check here. The login itself uses the appId and appKey
		// stored by init, so init must run first.
		if (PhoneInfoUtil.getKeyId(activity) == null) {
			ToastUtil.showToast(activity, "参数配置错误");
		} else {
			MGBaseAbstract.getInstance(Mogoo.class, activity, appId, appKey).mgLogin(activity);
		}
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		// Switching reuses the plain login flow rather than a separate SDK call.
		login(activity, loginInfo);
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {

		// Reads the ids again rather than using the fields, and skips the destroy call when the
		// configuration is missing.
		String[] keyId = PhoneInfoUtil.getKeyId(activity);
		if (keyId != null) {

			MGBaseAbstract.getInstance(Mogoo.class, activity, keyId[0], keyId[1]).mgDestroy(activity);

		}
	}

	@Override
	public boolean logout(Activity activity) {
		// The result arrives later in MogooLogoutListener; returning true only means the request
		// was made.
		MGBaseAbstract.getInstance(Mogoo.class, activity, appId, appKey).mgLogout(activity);
		return true;
	}

	void onLoginBundle(Bundle values) {
		// 读取 uid
		mogooUid = values.getString("mg_prefix_mid");
		// Session fields sent with the login are the Mogoo user id as mid, the bundle's token, a
		// fixed channel name and the configured game id. hasCheck is then reset to false for the
		// new session.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("mid", mogooUid);
			jsonObject.put("token", values.getString("mg_prefix_token"));
			jsonObject.put("channel", "mogoo");
			String gid = PhoneInfoUtil.getGameId(activity);
			jsonObject.put("game_id", gid);
			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
			CommonBackLoginInfo.getInstance().hasCheck = false;

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs even when building the JSON failed, so the channel login is still attempted with
		// the uid read above.
		LoginManager.loginWithChannel(activity, mogooUid, "", "mogoo",callBack);
	}

	protected void payInternal(Activity activity, CommonSdkChargeInfo chargeInfo) {

		// When getKeyId returns null, only a toast is shown, and no payment listener is called.
		if (PhoneInfoUtil.getKeyId(activity) == null) {
			ToastUtil.showToast(activity, "参数配置错误");
		} else {
			PaymentTO payment = new PaymentTO();
			// uid, user name and game id come from shared preferences under mg_prefix keys, read
			// through the Mogoo utility, not from this object's fields.
			payment.uid = Util.getValueFromSharedPreferencesSave("mg_prefix_mid", activity);
			payment.usn = Util.getValueFromSharedPreferencesSave("mg_prefix_username", activity);
			payment.gid = Util.getValueFromSharedPreferencesSave("mg_prefix_gameid", activity);
			// Server id and item count are fixed at "1".
			payment.sid = "1";
			// Callback info and role name are URL-encoded with the platform default charset before
			// they go to the SDK.
			payment.eif = URLEncoder.encode(chargeInfo.getCallBackInfo());
			payment.nickname = URLEncoder.encode(chargeInfo.getRoleName());
			// The amount is divided by 100. With integer amounts, 650 gives paymoney "6" and
			// fixedmoney "1", while 50 gives "0" for both.
			if (chargeInfo.getAmount() / 100 == 0) {
				payment.fixedmoney = "0";
			} else {
				payment.fixedmoney = "1";
			}
			payment.paymoney = chargeInfo.getAmount() / 100 + "";
			payment.produceId = chargeInfo.getProductId();
			payment.produceName = chargeInfo.getProductName();
			payment.count = "1";
			MGBaseAbstract.getInstance(Mogoo.class, activity, appId, appKey).mgPayment(activity, payment, new MogooPaymentListener(this));
		}
	}

	/**
	 * Callers pass -1 for errors and 2 for a cancelled dialog; the activity used is the last one
	 * stored.
	 */
	void notifyLoginResult(int resultCode) {
		LoginManager.notifyLoginResult(activity, callBack, resultCode);
	}
}
