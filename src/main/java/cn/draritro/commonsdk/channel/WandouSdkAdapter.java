/*
 * Adapts the Wandou game SDK to ChannelSdk. Key ids from PhoneInfoUtil build the static
 * WandouGamesApi, either through direct calls to initPlugin and initGamesApi or lazily in init.
 * login must follow a successful init, and its first call also registers the account listener. A
 * login ends in onPlayerReady, or in onSwitchPlayerReady after a logout during an account switch;
 * both fetch a token on a new thread and hand it to a Handler that finishes the server login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class WandouSdkAdapter implements ChannelSdk {
	public static WandouGamesApi gamesApi;
	/**
	 * Must hold at least two entries, with the first a decimal number that Long.valueOf can parse;
	 * init treats null as failure.
	 */
	public static String[] keyIds = null;
	/**
	 * Static and shared by the tasks and handlers; it is null before login and after a logout.
	 */
	public static WandouPlayer currentPlayer;
	CommonSdkCallBack callBack;
	Activity currentActivity;

	/**
	 * Per-instance flag shared by WandouAccountCallback and WandouLoginCallback to decide which of
	 * them announces the player.
	 */
	boolean loggedIn;

	private final String channelName = "wandou";
	// 标记，是否已经初始化掌游插件
	private static boolean pluginInitialized;

	static boolean switchingAccount;//标记是否正在切换账号


	public static void initGamesApi(Application app) {
		// Throws NumberFormatException when the first key id is not numeric.
		gamesApi = new WandouGamesApi.Builder(app, Long.valueOf(keyIds[0]),
				keyIds[1]).create();
		gamesApi.setLogEnabled(true);
	}

	public static void initPlugin(Context context) {
		keyIds = PhoneInfoUtil.getKeyId(context);
		WandouGamesApi.initPlugin(context.getApplicationContext(),
				Long.valueOf(keyIds[0]), keyIds[1]);
	}

	private void startLogin() {
		gamesApi.login(new WandouLoginCallback(this));
	}

	final void onPlayerReady() {
		// The Handler binds to the calling thread, which must have a Looper, and the login
		// completes there once the token arrives. The SDK must report a player at this point.
		currentPlayer = gamesApi.getCurrentPlayerInfo();
		WandouUserInfoHandler handler = new WandouUserInfoHandler(this);
		Thread thread = new Thread(new WandouTokenTask(this, handler));
		thread.start();
		LogUtil.log("player" + currentPlayer.getId());
	}

	final void onSwitchPlayerReady() {
		// Same as onPlayerReady, except that the handler marks the login as a changed user.
		currentPlayer = gamesApi.getCurrentPlayerInfo();
		WandouChangeUserHandler changeUserHandler = new WandouChangeUserHandler(
				this);
		Thread changeUserThread = new Thread(new WandouReloginTokenTask(this,
				changeUserHandler));
		changeUserThread.start();
		LogUtil.log("player" + currentPlayer.getId());
	}
	
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity mUserInstance) {
		String orderId = null;
		// With no player, this returns the literal string "null" without contacting the server.
		if (currentPlayer == null) {
			orderId = "null";
		} else {
			info.setUid("" + currentPlayer.getId());
			// Only order_id is read from the reply; a missing field, an empty reply or bad JSON
			// yields null.
			String result = ServerApi.getInstance(mUserInstance).createOrder(info, "wandou");
			try {
				if (!TextUtils.isEmpty(result)) {
					JSONObject jo = new JSONObject(result);
					if (jo.has("order_id")) {
						orderId = jo.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}
	
	void notifyLoginResult(int code) {
		LoginManager.notifyLoginResult(currentActivity, callBack, code);
	}

	@Override
	public void pay(Activity mUserInstance, CommonSdkChargeInfo info) {
		currentActivity = mUserInstance;
		try {
			double number = 0;
			// number is chargeMount when that is non-zero, and otherwise amount divided by 100
			// times rate, computed through MiscUtil.
			if (info.getChargeMount() != 0) {
				number = info.getChargeMount();
			} else {
				number = MiscUtil.multiply(
						MiscUtil.divide(info.getAmount(), 100),
						info.getRate());
			}
			// Example: number 60.0 and product name Gems give "60.0Gems", which is used only when
			// the description is empty.
			String stringNumber = number + info.getProductName();
			String productInfo;
			final String order_id = info.getOrderId();
			if (!TextUtils.isEmpty(info.getDes())) {
				productInfo = info.getDes();
			} else {
				productInfo = stringNumber;
			}
			// The SDK receives the raw amount, not number.
			gamesApi.pay(mUserInstance, productInfo, info.getAmount(), order_id,
					new WandouPayCallback(this));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			LogUtil.log("wdj_pay", "Price input parse error: " + e.toString());
		}
	}

	@Override
	public void submitExtendData(Activity mUserInstance, CommonSdkExtendData extendData) {
		new Thread(new WandouExtendDataTask(this, mUserInstance, extendData)).start();
	}


	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		this.callBack = callBack;
		this.currentActivity = activity;
		keyIds = PhoneInfoUtil.getKeyId(currentActivity);
		// Setup here runs only when keys exist and the API was not already built, for example by
		// the Application.
		if (keyIds != null && gamesApi == null) {
			// 游戏没有自己的Application初始化插件时，在这里初始化
			initPlugin(activity);
			initGamesApi(activity.getApplication());
		}
		// There are three outcomes: no keys gives -1, keys but still no API gives -1 with another
		// message, and otherwise the result is 0.
		if (keyIds == null) {
			callBack.initOnFinish("初始化失败", -1);
			return;
		} else if (gamesApi == null) {
			callBack.initOnFinish("初始化失败,application未初始化", -1);
			return;
		} else {
			callBack.initOnFinish("初始化成功", 0);
		}
	}

	/**
	 * Millisecond timestamp of the last login() call, read by WandouExtendDataTask to report
	 * session seconds.
	 */
	static long loginStartTime = 0;

	@Override
	public void login(Activity mUserInstance, CommonSdkLoginInfo info) {
		currentActivity = mUserInstance;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		if (!pluginInitialized) {
			Log.e("123", "wdj初始化");
			gamesApi.init(mUserInstance);
			gamesApi.addWandouAccountListener(new WandouAccountCallback(this));
			pluginInitialized = true;

			currentPlayer = gamesApi.getCurrentPlayerInfo();
			// Without an existing player, the first call stops after setup and starts no login.
			if (currentPlayer!=null&&!TextUtils.isEmpty(currentPlayer.getId())) {
				Log.e("123", "player != null  start login");
				startLogin();
			}
		} else {
			Log.e("123", "wdj login");
			startLogin();
		}
	}

	@Override
	public void setFloatView(Activity activity, boolean visible) {
		// visible true calls the SDK's onResume and false calls onPause.
		if (gamesApi != null) {
			if (visible) {
				gamesApi.onResume(activity);
			} else {
				gamesApi.onPause(activity);
			}
		}
	}

	@Override
	public void setDebugMode(boolean focus) {
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public boolean hasAccountCenter(Activity mUserInstance) {
		currentActivity = mUserInstance;
		return false;
	}

	@Override
	public void switchAccount(Activity mUserInstance, CommonSdkLoginInfo info) {
		Log.e("123", "reLogin   ");
		currentActivity = mUserInstance;
		login(currentActivity, info);
	}

	@Override
	public boolean exit(Activity activity) {
		this.currentActivity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity mUserInstance) {
		currentActivity = mUserInstance;
		return false;
	}

	@Override
	public boolean logout(Activity mUserInstance) {
		// Returns false right away; the logout result arrives later through WandouLogoutCallback.
		gamesApi.logout(new WandouLogoutCallback(this));
		return false;
	}
}
