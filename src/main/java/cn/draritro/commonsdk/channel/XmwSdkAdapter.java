/*
 * Adapts the XmwMatrix channel SDK to the ChannelSdk interface. Login shows the SDK screen with
 * XmwLoginCallback, which passes the authorization code to requestAccessToken. XmwTokenFetchTask
 * exchanges that code on a worker thread and posts the reply to XmwTokenHandler, which stores
 * accessToken and calls loginWithAccessToken. createOrder sends that token to the server and
 * stores the returned serial, which pay then reads. Most entry points overwrite the activity
 * field, and the helper classes use whichever activity was set last.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class XmwSdkAdapter implements ChannelSdk {
	/**
	 * Static login timestamp, read by XmwExtendDataTask to work out the seconds since login.
	 */
	static long loginTimeMillis = 0L;
	Activity activity;
	String appId;
	CommonSdkCallBack callBack;
	boolean landScape;
	String userInfoUrl;
	/**
	 * Stays null until XmwTokenHandler stores a token; createOrder sends whatever value it holds.
	 */
	String accessToken;
	public XmwIDispatcherCallback loginCallback;
	/**
	 * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
	 * constructs this adapter. Token replies posted from the worker thread are handled on that
	 * thread.
	 */
	Handler tokenHandler;
	public XmwSdkAdapter() {
		this.landScape = false;
		this.userInfoUrl = "https://open.xmwan.com/v2/users/me";
		this.accessToken = null;
		this.loginCallback = new XmwLoginCallback(this);
		this.tokenHandler = new XmwTokenHandler(this);
	}

	@Override
	public String createOrder(final CommonSdkChargeInfo chargeInfo, final Activity activity) {
		// With no logged-in user id, the method returns the literal string "null" and makes no
		// server call.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			return "null";
		}
		chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
		final String a = ServerApi.getInstance(activity).requestOrderWithToken(chargeInfo, "xmwan", this.accessToken);
		try {
			if (!TextUtils.isEmpty(a)) {
				final JSONObject jsonObject = new JSONObject(a);
				// The server's "serial" is kept on the charge info through setVivoSign, and pay
				// reads it back with getVivoSign as the purchase serial. For this reason
				// createOrder must run before pay.
				final String optString = jsonObject.optString("serial");
				LogUtil.log("熊猫玩id=" + optString);
				chargeInfo.setVivoSign(optString);
				if (jsonObject.has("app_order_id")) {
					// Returns app_order_id only when the key is present. An empty response, a
					// missing key or bad JSON all end in a null return.
					return jsonObject.getString("app_order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo payInfo) {
		this.activity = activity;
		final PayInfo payInfo2 = new PayInfo();
		payInfo2.setPurchase_serial(payInfo.getVivoSign());
		// The amount is divided by 100 before it is sent, so 600 becomes 6.
		payInfo2.setAmount(payInfo.getAmount() / 100 + "");
		payInfo2.setApp_subject(payInfo.getProductName());
		// The description is amount/100 multiplied by the rate, followed directly by the product
		// name with no separator.
		payInfo2.setApp_description(payInfo.getAmount() / 100 * payInfo.getRate() + payInfo.getProductName());
		// ext1 joins the app id and the order id with "||".
		payInfo2.setApp_ext1(this.appId + "||" + payInfo.getOrderId());
		payInfo2.setApp_order_id(payInfo.getOrderId());
		payInfo2.setApp_user_id(payInfo.getRoleId() + "");
		XmwMatrix.invokePay(activity, new XmwPayCallback(this), payInfo2);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// The server submission runs on its own thread, so the caller is not blocked by the
		// network call.
		new Thread(new XmwExtendDataTask(this, extendData, activity)).start();
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack initCallBack) {
		this.activity = activity;
		this.callBack = initCallBack;
		// The callback and activity are stored before validation, so they are set even when init
		// fails. An empty app id fails with -1.
		this.appId = PhoneInfoUtil.getXMWAppId(this.activity);
		if (initInfo == null) {
			initCallBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		} else if (TextUtils.isEmpty(this.appId)) {
			initCallBack.initOnFinish("初始化失败,参数为空", -1);
		} else {
			this.landScape = initInfo.isLandScape();
			// The SDK is initialised only after both checks pass; success is then reported with 0.
			XmwMatrix.initxmw(activity, this.activity.getPackageName());
			initCallBack.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Resets isFirst and records the login time before the SDK login screen is shown.
		// XmwExtendDataTask measures elapsed seconds from this time.
		PhoneInfoUtil.isFirst = true;
		XmwSdkAdapter.loginTimeMillis = System.currentTimeMillis();
		XmwMatrix.invokeLogin(activity, this.loginCallback, this.landScape);
	}

	void requestAccessToken(final String s) {
		// The code exchange runs off the calling thread, and its result comes back through
		// tokenHandler.
		new Thread(new XmwTokenFetchTask(this, s)).start();
	}

	void notifyResult(final int n) {
		LoginManager.notifyLoginResult(this.activity, this.callBack, n);
	}

	public void loginWithAccessToken(final String s) {
		final JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("access_token", s);
			jsonObject.put("channel", "xmwan");
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(this.activity));
			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
			// The session JSON carries the token, channel and game id. hasCheck is set before
			// loginWithChannel, which is called with an empty uid and name. A JSONException is
			// only printed.
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginManager.loginWithChannel(this.activity, "", "", "xmwan", this.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setFloatView(Activity activity, boolean isLandscape) {
		this.activity = activity;
	}

	@Override
	public void setDebugMode(boolean b) {
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		new ExitConfirmDialog(this, this.activity);
		// exit always returns true; the player's choice is reported through the dialog's button
		// handlers.
		return true;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Reuses login, so switching account also resets isFirst and the login timestamp.
		this.login(activity, loginInfo);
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
	public void onDestroy(Activity activity) {
		this.activity = activity;
		XmwMatrix.closeXmw(activity);
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}
}
