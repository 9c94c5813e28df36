/*
 * Connects the common ChannelSdk calls to the channel's SdkManager. init reads the app id, key and
 * platform through PhoneInfoUtil, signs the private key, sets the notice position and starts the
 * SDK with LiulianInitCallback. login and pay hand the work to SdkManager with callback objects
 * that get this instance. createOrder gets an order id from ServerApi using the user id stored in
 * CommonBackLoginInfo. The static lifecycle methods pass Activity events straight to SdkManager,
 * and most entry points update the shared static currentActivity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SignUtil;

import com.cd.ll.game.sdk.SDKCallbackListenerNullException;
import com.liulian.game.sdk.LiulianSdkSetting;
import com.liulian.game.sdk.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LiulianChannel implements ChannelSdk {

	static String loginUserId;
	String appId;
	String appKey;
	String privateKey;

	CommonSdkCallBack callBack;
	boolean isDebug;
	/**
	 * Set to the wall-clock time in milliseconds when login starts; static, so every instance
	 * shares it.
	 */
	static long startTime = 0;
	/**
	 * Static and shared; init, login, pay and most other entry points overwrite it with the
	 * activity they were given.
	 */
	static Activity currentActivity;

	private final String channelName = "ll";

	/**
	 * Created when the instance is built and given this instance.
	 */
	Handler handler = new LiulianHandler(this);

	@Override
	public void init(final Activity activity, final CommonSdkInitInfo info,
			final CommonSdkCallBack callBack) {
		// Written through this, but it assigns the static field shared by all instances.
		this.currentActivity = activity;
		this.callBack = callBack;
		try {
			LiulianSdkSetting settting = new LiulianSdkSetting();
			appId = PhoneInfoUtil.getAppIdSting(activity);
			appKey = PhoneInfoUtil.getAppkey(activity);
			privateKey = PhoneInfoUtil.getGamePrivateKey(activity);
			// The SDK gets a signature of appKey + "#" + the raw key, not the raw key itself.
			privateKey = SignUtil.sign(appKey + "#" + privateKey);
			String platform = PhoneInfoUtil.getPlatform(activity);
			LogUtil.log("appId = " + appId);
			LogUtil.log("appKey = ******");
			LogUtil.log("privateKey = ******");
			LogUtil.log("platform = " + platform);
			settting.setAppid(appId);// 应用appid
			settting.setAppkey(appKey);
			settting.setPrivateKey(privateKey);
			// The platform value must not be null, because the equals call here would throw an
			// uncaught NullPointerException; the value "yingyongbao" is sent as
			// "yingyongbao_ysdk".
			if (platform.equals("yingyongbao")) {
				LogUtil.log("platform = YING_YONG_BAO_YSDK");
				settting.setPlatform("yingyongbao_ysdk");
			} else {
				settting.setPlatform(platform);
			}

			this.isDebug = PhoneInfoUtil.isLiuLianDebug(activity);
			LogUtil.log("isDebug = " + isDebug);
			settting.setDEBUG(isDebug);

			// The notice position and orientation must be on the setting before initSDK reads it.
			setNotifyPosition(activity, info, settting);
			settting.setOrientation(1);
			SdkManager.defaultSDK().initSDK(activity, settting,
					new LiulianInitCallback(this));
		} catch (SDKCallbackListenerNullException e) {
			// Only this exception is caught, and it is just printed, so callBack gets no failure
			// report from here.
			e.printStackTrace();
		}
	}

	/**
	 * 设置提示框显示的位置
	 */
	private void setNotifyPosition(final Activity activity,
			final CommonSdkInitInfo info, LiulianSdkSetting settting) {
		// Uses params[0] as the width and params[1] as the height. For 1080x1920 and location 4,
		// x=1080 and y=960. Any location outside 0 to 7 falls back to the top left, 0,0.
		int x = 0;
		int y = 0;
		// 获取当前手机的分辨率
		int[] params = PhoneInfoUtil.getHeigthAndWeigth(activity);
		// 获取提示框显示位置
		int location = info.getLocation();
		switch (location) {
		case 0:// 左上
			x = 0;
			y = 0;
			break;
		case 1:// 左中
			x = 0;
			y = params[1] / 2;
			break;
		case 2:// 左下
			x = 0;
			y = params[1];
			break;
		case 3:// 右上
			x = params[0];
			y = 0;
			break;
		case 4:// 右中
			x = params[0];
			y = params[1] / 2;
			break;
		case 5:// 右下
			x = params[0];
			y = params[1];
			break;
		case 6:// 上中
			x = params[0] / 2;
			y = 0;
			break;
		case 7:// 下中
			x = params[0] / 2;
			y = params[1];
			break;
		default:
			x = 0;
			y = 0;
			break;
		}
		settting.setNotifyToX(x);
		settting.setNotifyToY(y);
	}

	@Override
	public void setDebugMode(boolean isOpen) {
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		// 调用渠道的登录,传递必要的参数
		currentActivity = activity;
		startTime = System.currentTimeMillis();
		Log.i("commonsdk", "login()");
		try {
			// The login result arrives later on LiulianLoginCallback, not as a return value.
			SdkManager.defaultSDK().login(activity, new LiulianLoginCallback(this));
		} catch (SDKCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void switchAccount(Activity activity,CommonSdkLoginInfo info) {
		currentActivity = activity;
		// Switching account just runs login again, which also resets startTime.
		login(activity,info);
	}

	@Override
	public void pay(final Activity activity, CommonSdkChargeInfo info) {
		// 调用渠道的支付,传递必要的参数
		currentActivity = activity;
		String productName = info.getProductName();
		String serverId = info.getServerId();
		String roleId = info.getRoleId();
		String roleName = info.getRoleName();
		String orderId = info.getCallBackInfo();
		try {
			//输入金额以“元”为单位，如果金额是“0.01”元或其它分值时，输入“0.01”；如果金额是整数元时，输入“1”或“100”等。
			SdkManager.defaultSDK().pay(activity, info.getAmount()/100f, productName, serverId, roleId, roleName, orderId, new LiulianPayCallback(this));
		} catch (SDKCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean exit(Activity activity) {
		currentActivity = activity;
		// Returns false and makes no SDK call; logout and openUserCenter do the same.
		return false;
	}

	@Override
	public void setFloatView(Activity activity, boolean isVisible) {
		currentActivity = activity;
	}

	@Override
	public boolean logout(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// 由于有些渠道的接口调用与渠道user对象有关(获取user对象基本都是在登录中返回的),所以需要等登录成功后再去调用接口,传递数据
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			new Thread(new LiulianExtendDataThread(this,activity, data)).start();
		}
	}

	@Override
	public void onDestroy(Activity activity) {
		currentActivity = activity;
    	// Hides the notice before the SDK is torn down.
    	SdkManager.defaultSDK().hideNotifyMsg();
		SdkManager.defaultSDK().onDestroy(activity);
		LogUtil.log("liulian.onDestroy");
	}

	/**
	 * Static, so the host can forward Activity results without holding a channel instance.
	 */
	public static void onActivityResult2(int requestCode, int resultCode,
			Intent data) {
		LogUtil.log("liulian.onActivityResult");
		SdkManager.defaultSDK().onActivityResult(requestCode, resultCode, data);
	}

	public static void onNewIntent2(Activity activity, Intent intent) {
		LogUtil.log("liulian.onNewIntent");
		SdkManager.defaultSDK().onNewIntent(activity, intent);
	}

	public static void onResume2(Activity activity) {
		LogUtil.log("liulian.onResume");
		SdkManager.defaultSDK().onResume(activity);
	}

	public static void onPause2(Activity activity) {
		LogUtil.log("liulian.onPause");
		SdkManager.defaultSDK().onPause(activity);
	}

	public static void onRestart2(Activity activity) {
		LogUtil.log("liulian.onRestart");
		SdkManager.defaultSDK().onRestart(activity);
	}

	public static void onStop2(Activity activity) {
		LogUtil.log("liulian.onStop");
		SdkManager.defaultSDK().onStop(activity);
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		currentActivity = activity;
		return false;
	}
	
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,final Activity activity) {
		// 订单创建用到的uid
		LogUtil.log(CommonBackLoginInfo.getInstance().userId);
		// Returns the string "null" when no user is logged in. It returns Java null when the
		// server reply is empty, is not valid JSON or has no order_id key. A reply of
		// {"order_id":"A1"} gives "A1".
		String orderId = null;
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			orderId = "null";
		} else {
			// The user id is written into chargeInfo before the request, so the caller's object is
			// changed.
			chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
			String json = ServerApi.getInstance(activity).createOrder(chargeInfo,
					channelName);
			// 订单创建失败,默认给null
			try {
				if (!TextUtils.isEmpty(json)) {
					JSONObject object = new JSONObject(json);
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
}
