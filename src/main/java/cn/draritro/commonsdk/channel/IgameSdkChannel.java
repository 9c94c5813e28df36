/*
 * Adapts the IG SDK to the ChannelSdk interface for channel code "zlzs". login, switchAccount and
 * pay open the SDK's own activities and pass in the callback objects held as fields. Those
 * callbacks write token, userName and the static uid back onto this instance and route login
 * outcomes through the handler to LoginManager. createOrder and submitExtendData have no effect
 * until a successful login sets uid. The instance init only reads configuration and reports
 * success at once; the static init(Context) is the one that initialises the SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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

import com.igamecool.sdk.IGLoginActivity;
import com.igamecool.sdk.IGPayActivity;
import com.igamecool.sdk.IGPayInfo;
import com.igamecool.sdk.IGSDKHelper;
import com.igamecool.sdk.callback.IGSDKLoginCallback;
import com.igamecool.sdk.callback.IGSDKPayCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class IgameSdkChannel implements ChannelSdk {

	Activity activity;
	CommonSdkCallBack callBack;
	private final String channelCode = "zlzs";
	private boolean landScape;
	private int gameId;
	/**
	 * Static, so every instance shares it; set by the login and switch callbacks, and cleared to
	 * "" on logout.
	 */
	static String uid;
	/**
	 * Set at each login; IgameExtendDataTask measures the time since login from it.
	 */
	static long loginStartTime = 0;
	String userName;
	String token;
	/**
	 * A Handler built without a Looper argument binds to the Looper of the constructing thread, so
	 * this class must be created on a thread that has one, such as the main thread.
	 */
	Handler handler = new LoginResultHandler(this);
	/**
	 * Also passed to logout, so onLoginOutFinish in this object handles the logout result.
	 */
	IGSDKLoginCallback loginCallback = new IgLoginCallback(this);
	IGSDKPayCallback payCallback = new IgPayCallback(this);
	IGSDKLoginCallback switchUserCallback = new IgSwitchUserCallback(this);

	public IgameSdkChannel() {
	}

	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo,
			Activity activity) {
		LogUtil.log(uid);
		// Without a logged-in uid this returns the literal string "null", not a null reference.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		}
		commonSdkChargeInfo.setUid(uid);
		String data = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo,
				channelCode);
		// Stays null when the server reply is empty, lacks order_id or is not valid JSON.
		String crrOrderId = null;
		try {
			if (!TextUtils.isEmpty(data)) {
				JSONObject jsonObject = new JSONObject(data);
				if (jsonObject.has("order_id")) {
					crrOrderId = jsonObject.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return crrOrderId;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		Intent intent = new Intent(activity, IGPayActivity.class);
		intent.putExtra("IS_LANDSCAPE", landScape);
		intent.putExtra("XIGFTEST_PORE136", buildPayInfo(commonSdkChargeInfo));
		IGSDKHelper.pay(activity, intent, token, payCallback);
	}

	private IGPayInfo buildPayInfo(CommonSdkChargeInfo info) {
		IGPayInfo payInfo = new IGPayInfo();
		// An amount of 0 marks the payment as not fixed: 0 gives isFixed false and 600 gives true.
		if (info.getAmount() == 0) {
			payInfo.isFixed = false;
		} else {
			payInfo.isFixed = true;
		}
		payInfo.gameId = gameId;
		payInfo.userName = userName;
		payInfo.token = token;
		payInfo.productId = info.getProductId();
		payInfo.productName = info.getProductName();
		payInfo.amount = info.getAmount();
		payInfo.productDesc = info.getDes();
		payInfo.appUserId = info.getRoleId();
		payInfo.appOrderId = info.getOrderId();
		payInfo.appUserName = info.getRoleName();
		payInfo.appExt1 = info.getCallBackInfo();
		payInfo.notifyUrl = "http://notify.example/platform_api/zlzs_notify.php";
		return payInfo;
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		// Extend data is sent only after a login has set uid, and the network call runs on a new
		// thread.
		if (!TextUtils.isEmpty(uid)) {
			new Thread(
					new IgameExtendDataTask(this, activity, commonSdkExtendData))
					.start();
		}
	}

	/**
	 * Initialises the IG SDK itself; the instance init below does not call it.
	 */
	public static void init(Context context) {
		IGSDKHelper.init(context, false);
	}

	
	@Override
	public void init(Activity activity,
			CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack commonSdkCallBack) {
		this.activity = activity;
		this.callBack = commonSdkCallBack;

		this.gameId = PhoneInfoUtil.getZLZSKey(activity);
		this.landScape = commonSdkInitInfo.isLandScape();
		// Success is reported at once, with no SDK call made in this method.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		Intent intent = new Intent(this.activity, IGLoginActivity.class);
		intent.putExtra("IS_LANDSCAPE", landScape);
		IGSDKHelper.login(activity, intent, loginCallback);
	}

	@Override
	public void setFloatView(Activity activity, boolean isFullScreen) {
		this.activity = activity;
	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		Intent intent = new Intent(activity, IGLoginActivity.class);
		intent.putExtra("IS_LANDSCAPE", landScape);
		IGSDKHelper.switchUser(activity, intent, token, switchUserCallback);
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {

	}

	@Override
	public boolean logout(Activity activity) {
		// The result arrives in loginCallback.onLoginOutFinish; true is returned whether or not
		// the logout succeeds.
		IGSDKHelper.logout(activity, token, loginCallback);
		return true;
	}
}
