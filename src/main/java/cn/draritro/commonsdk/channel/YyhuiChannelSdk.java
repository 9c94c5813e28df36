/*
 * Implements ChannelSdk for the Yyhui channel. init opens the Yyhui splash and leaves init success
 * to SplashCallback. login opens the Yyhui login screen with a LoginCallback. pay builds a signed
 * request and starts the payment screen with YyhuiPayResultHandler. Those handlers read and write
 * this object's package fields (activity, callBack, appId, openName) and the static uid, so
 * callBack is only set once init has run.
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

import com.appchina.usersdk.AccountManager;
import com.appchina.usersdk.SplashListener;
import com.appchina.usersdk.YYHToolBar;
import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class YyhuiChannelSdk implements ChannelSdk {
	String openName;
	
	private final String channelTag = "yyhui";// 渠道名称简写
	Activity activity; // 系统的Activity对象
	String signKey;
	private int orientation = 1;
	String appId;

	CommonSdkCallBack callBack;

	/**
	 * Set by login and switchAccount; YyhuiExtendDataTask subtracts it from the current time to
	 * report seconds since login.
	 */
	static long loginStartTime = 0;

	// 创建订单，返回订单号
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// With no uid the literal string "null" is returned. With a uid, the result is the
		// server's order_id, or Java null when the reply is empty, unparsable or lacks that key.
		String orderID = null;
		LogUtil.log(uid);
		if (TextUtils.isEmpty(uid)) {
			orderID = "null";
			return orderID;
		} else {
			chargeInfo.setUid(uid);
			String kkkResult = ServerApi.getInstance(activity).createOrder(chargeInfo,
					channelTag);
			try {
				if (!TextUtils.isEmpty(kkkResult)) {
					JSONObject orderJ = new JSONObject(kkkResult);
					if (orderJ.has("order_id")) {
						orderID = orderJ.getString("order_id");
					}
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			return orderID;
		}
	}

	// 充值
	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		b(activity, chargeInfo);
	}

	//保存扩展数据的接口
	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(uid)) {
			Thread thread = new Thread(new YyhuiExtendDataTask(this, activity,
					extendData));
			thread.start();

		}

	}

	// 初始化 yyyh
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// A null real appid reports -1 and returns before any SDK setup.
		if (PhoneInfoUtil.getRealAppid(activity) == null) {
			this.callBack.initOnFinish("初始化失败,缺少参数", -1);
			return;
		} else {
			appId = "" + PhoneInfoUtil.getRealAppid(activity);
		}

		// Landscape sets orientation to 0 instead of the default 1; the value is later passed to
		// YYHToolBar.
		if (initInfo.isLandScape()) {
			orientation = 0;
		}
		// 初始化SDK
		AccountManager.initSetting(activity);
		SplashListener splashListener = new SplashCallback(this);

		// Init success is reported only from SplashCallback.onAnimOver, after this splash ends.
		AccountManager.openYYHSplash(activity, 1, 1500,
				splashListener);

		LogUtil.log("appid---" + appId);

	}

	// 登录
	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		
		// Set true at each login start; YyhuiExtendDataTask sets it again after submitting.
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");

		AccountManager.openYYHLoginActivity(activity, 1,
				new LoginCallback(this), true);
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		if (isDebug) {
			LogUtil.isDebug = true;
		} else {
			LogUtil.isDebug = false;
		}
	}

	// 无需实现
	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;

	}

	// 初始化
	public YyhuiChannelSdk() {
		// One pay callback per instance, reused by every call to b.
		payCallback = new YyhuiPayResultHandler(this);
	}

	@Override
	public void setFloatView(Activity activity, boolean hasVerifyWindow) {
		LogUtil.log("显示浮动图标");
		// The toolbar is shown only when the Yyhui account reports a login and hasVerifyWindow is
		// true. Each call builds a new AccountCenterHandler.
		if (AccountManager.isLogin(activity)) {
			if (hasVerifyWindow) {
				LogUtil.log("显示浮动图标2");
				YYHToolBar bar = null;

				bar = YYHToolBar.getInstance(activity, 2, 0,
						orientation, false, new AccountCenterHandler(this),
						true, null, true);

				if (bar != null) {
					bar.show();
				}
			}
		}
	}

	protected void b(Activity activity, CommonSdkChargeInfo chargeInfo) {
		LogUtil.log("充值开始");

		// 获取参数

		String[] keyId = PhoneInfoUtil.getChargeKeyId(activity);
		// keyId[0] is sent as the appid and keyId[1] signs the parameter string.
		LogUtil.log("----" + keyId[0]);
		PayRequest params = new PayRequest();

		params.addParam("notifyurl",
				"http://pay-gateway.example/platform_api/yyhui_notify.php");

		params.addParam("appid", keyId[0]);
		params.addParam("waresid", chargeInfo.getProductId());
		params.addParam("exorderno", chargeInfo.getOrderId());
		params.addParam("price", chargeInfo.getAmount());
		params.addParam("cpprivateinfo", "123456");
		// The five parameters added above are signed with keyId[1], and the resulting string is
		// what startPay receives.
		String paramUrl = params.genSignedUrlParamString(keyId[1]);
		LogUtil.log("notifyurl--http://pay-gateway.example/platform_api/yyhui_notify.php"
				+ "  appid----"
				+ keyId[0]
				+ "  waresid----"
				+ chargeInfo.getProductId()
				+ "  exorderno----"
				+ chargeInfo.getOrderId()
				+ "  price----"
				+ chargeInfo.getAmount()
				+ "  paramUrl----"
				+ paramUrl);

		// 调用支付

		SDKApi.startPay(activity, paramUrl, payCallback);

	}

	/**
	 * Static, so it is shared by all instances; LoginCallback and AccountCenterHandler set it.
	 */
	static String uid;
	

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		
		// Switching reruns login with null info, which login never reads; loginStartTime is reset
		// there again.
		login(activity, (CommonSdkLoginInfo) null);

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

	IPayResultCallback payCallback;

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

}
