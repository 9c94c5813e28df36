/*
 * Tianwan implementation of ChannelSdk. init only reads the app id and CP id and reports to the
 * game. The Tianwan SDK itself is initialised in login, whose TianwanInitCallback then opens the
 * Tianwan login, and TianwanLoginCallback stores loginName and loginKey. init must run before
 * login, because login builds GameParamInfo from cpId and appId. pay builds a PayerInfo and
 * answers through TianwanPayCallback.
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
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tmgame.TMCallBackListener;
import com.tmgame.TMGameSDK;
import com.tmgame.bean.GameParamInfo;
import com.tmgame.bean.PayerInfo;
import com.tmgame.utils.TMOrientation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 天玩的接入
 *
 */
public class TianwanSdkChannel implements ChannelSdk {

	String loginKey, // 登陆使用的key
			loginName; // 登陆使用的username

	private final String channelCode = "tianwan";

	/**
	 * Static, and read by createOrder and submitExtendData as the logged-in check.
	 */
	static String uid;

	Activity activity;

	CommonSdkCallBack callBack;

	private String cpId;

	private String appId;

	private boolean landscape;

	/**
	 * Set to the current time at the start of each login.
	 */
	static long loginTime = 0l;

	/**
	 * TianwanInitCallback calls this once initSDK reports status 100, so the login screen opens
	 * only after a successful init.
	 */
	final void openLogin(Activity activity) {
		TMCallBackListener loginListener = new TianwanLoginCallback(this);
		TMGameSDK.defaultSDK().login(activity, loginListener);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		// Follows the same rule as the other channels: the string "null" before login, and null
		// when the reply is bad or has no order_id. activity is not stored here.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		} else {
			commonSdkChargeInfo.setUid(uid);
			String result = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, channelCode);
			try {
				if (!TextUtils.isEmpty(result)) {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has("order_id")) {
						return jsonObject.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	void onLoginFailed() {
		// Uses the stored activity and callback, so init must have run first.
		LoginManager.notifyLoginResult(activity, callBack, -1);

	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		doPay(activity, commonSdkChargeInfo);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {

		if (!TextUtils.isEmpty(uid)) {
			// TianwanReportTask gets this call's activity; this.activity is not updated here.
			new Thread(new TianwanReportTask(this, activity, commonSdkExtendData)).start();
		}

	}

	@Override
	public void init(Activity activity, final CommonSdkInitInfo initInfo, CommonSdkCallBack commonSdkCallBack) {
		this.activity = activity;
		this.callBack = commonSdkCallBack;

		// The flag is kept for login. The SDK is set to landscape here whatever the flag says, and
		// login sets the orientation again from the flag.
		TianwanSdkChannel.this.landscape = initInfo.isLandScape();
		TMGameSDK.defaultSDK().setOrientation(TMOrientation.LANDSCAPE);

		// The numeric app id is turned into a string, which login puts into GameParamInfo.
		appId = PhoneInfoUtil.getAppId(activity) + "";

		LogUtil.log("初始化参数" + appId);
		int cpid = PhoneInfoUtil.getCPID(activity);
		// A CP id of 0 reports failure code -1 and leaves cpId null, so a later login sends a null
		// cpId.
		if (0 == cpid) {
			commonSdkCallBack.initOnFinish("初始化失败,cpid为空", -1);
		} else {
			cpId = cpid + "";
			LogUtil.log("初始化参数cpid-" + cpId + "---appid--" + appId);
			commonSdkCallBack.initOnFinish("初始化成功", 0);
		}

	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Also sets PhoneInfoUtil.isFirst, the same flag the extend-data tasks set.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		GameParamInfo sdkInitParamInfo = new GameParamInfo();
		sdkInitParamInfo.setCpId(cpId);
		sdkInitParamInfo.setAppId(appId);
		if (landscape) {
			TMGameSDK.defaultSDK().setOrientation(TMOrientation.LANDSCAPE);
		} else {
			TMGameSDK.defaultSDK().setOrientation(TMOrientation.PORTRAIT);
		}

		// initSDK answers asynchronously through TianwanInitCallback, which opens login on
		// success.
		TianwanInitCallback md = new TianwanInitCallback(this);
		TMGameSDK.defaultSDK().initSDK(activity, false, sdkInitParamInfo, md);
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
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
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Switching account repeats login, which initialises the Tianwan SDK again.
		login(activity, loginInfo);
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		// Sets the shared LogUtil.isDebug flag, which affects all code that uses LogUtil.
		if (isDebug) {
			LogUtil.isDebug = true;
		} else {
			LogUtil.isDebug = false;
		}
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns false without calling the Tianwan SDK.
		return false;
	}

	protected void doPay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		PayerInfo info = new PayerInfo();
		// Integer.valueOf throws NumberFormatException when the server id is not numeric.
		info.setServerId(Integer.valueOf(commonSdkChargeInfo.getServerId()));// 区服ID
		info.setSubject(PhoneInfoUtil.getGameName(this.activity));
		info.setUnit(commonSdkChargeInfo.getProductName());// 商品名称
		// The order id from the charge info is passed to Tianwan as CP info.
		info.setCpInfos(commonSdkChargeInfo.getOrderId());
		info.setServerId(1);
		info.setBody("游戏简介");// 商品描述
		// The amount is divided by 100, and a result of zero or less is sent as 0f; for example,
		// 600 is sent as 6.
		if (commonSdkChargeInfo.getAmount() / 100 <= 0) {
			info.setAmount(0f);
		} else {
			info.setAmount(commonSdkChargeInfo.getAmount() / 100);
		}

		info.setTimes(10);
		TMCallBackListener payListener = new TianwanPayCallback(this);
		// Each payment gets a new TianwanPayCallback, which reports the result.
		TMGameSDK.defaultSDK().pay(activity, info, payListener);
	}

	@Override
	public void onDestroy(Activity activity) {
		// Shuts down the Tianwan SDK; the activity is not stored.
		TMGameSDK.defaultSDK().exitSDK(activity);
	}

}
