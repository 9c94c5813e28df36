/*
 * Connects the Coolcloud account service, its game assistant, DCAgent and the CoolPadPay SDK to
 * ChannelSdk. Login asks Coolcloud for an authorization code; CoolPadLoginListener sends it to the
 * server, and AccessTokenHandler, held as loginHandler, completes login and stores accessToken.
 * doPay builds signed transdata, starts CoolPadPay with an account built from that token, and
 * CoolPadPayListener checks the returned signature with publicKeys[2] before reporting success.
 * init must run first because it creates coolcloud and gameAssistApi.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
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

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;
import com.dataeye.DCAgent;
import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.CoolPadPay;
import com.iapppay.utils.RSAHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CoolPadChannel implements ChannelSdk {

	private final String channelName = "coolpad";
	String appId;
	String authCode;
	/**
	 * Filled by AccessTokenHandler after server login and passed to CoolPadPay.buildAccount in
	 * doPay.
	 */
	String accessToken;
	GameAssistApi gameAssistApi;
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Reloaded from PhoneInfoUtil.getChargeKeyId on every doPay; verifyPaySign reads index 2, so
	 * it needs at least three entries and a pay call before verification.
	 */
	String[] publicKeys;
	// 游戏方向
	private int screenOrientation;

	private Coolcloud coolcloud = null;
	/**
	 * Static so CoolPadReportTask can compute seconds since the last login or account switch.
	 */
	static long loginTime = 0;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;

		// 初始化游戏方向
		if (initInfo.isLandScape()) {
			// 是横屏
			screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		} else {
			// 竖屏
			screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}

		appId = PhoneInfoUtil.getAppIdSting(activity);

		// 调试模式
		DCAgent.setDebugMode(initInfo.isDebug());

		DCAgent.setReportMode(1);

		coolcloud = Coolcloud.get(activity, appId);
		// The assistant and its switch-account listener are created once; a later init reuses
		// them.
		if (gameAssistApi == null) {
			gameAssistApi = (GameAssistApi) coolcloud.getGameAssistApi(activity);

			// 隐藏助手
			gameAssistApi.setIsShowAssist(false);

			// 监听游戏内切换账号
			gameAssistApi
					.addOnSwitchingAccountListen(new SwitchAccountListener(this));
		}

		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;

		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;

		Bundle bundle = new Bundle();
		// 游戏方向
		bundle.putInt("screenOrientation", screenOrientation);
		// 请求用户账号的额外信息
		bundle.putString("scope", "get_basic_userinfo");
		// responseType授权方式
		bundle.putString("responseType", "code");
		authCode = null;
		// new Handler() binds to the calling thread's Looper, so login must be called from a
		// thread that has one, such as the main thread.
		coolcloud.login(activity, bundle, new Handler(),
				new CoolPadLoginListener(this));
	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {
		// 仅在已登录时设置助手显示
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			gameAssistApi.setIsShowAssist(isShow);
		}

		if (isShow) {
			if (gameAssistApi != null) {
				gameAssistApi.onResume();
			}
			DCAgent.onResume(activity);
		} else {
			if (gameAssistApi != null) {
				gameAssistApi.onPause();
			}
			DCAgent.onPause(activity);
		}

	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	/**
	 * Given to LoginManager.loginWithHandler by CoolPadLoginListener; AccessTokenHandler handles
	 * the message sent back on it.
	 */
	Handler loginHandler = new AccessTokenHandler(this);

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		authCode = null;
		// Goes through Coolcloud.loginNew rather than login; SwitchAccountListener reaches the
		// same method.
		startLogin();
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * 充值接口
	 */
	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		doPay(activity, chargeInfo);
	}

	@Override
	public void onDestroy(Activity activity) {
		gameAssistApi.setIsShowAssist(false);
		DCAgent.onKillProcessOrExit();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		LogUtil.log(CommonBackLoginInfo.getInstance().userId);

		String result = null;

		// Returns the string "null" when no user is logged in; a null return means the reply was
		// empty, unparseable or lacked order_id.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			result = "null";
		} else {
			chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
			String json = ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);
			try {
				if (!TextUtils.isEmpty(json)) {
					JSONObject o = new JSONObject(json);
					if (o.has("order_id"))
						result = o.getString("order_id");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 提交角色数据
	 */
	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			new Thread(new CoolPadReportTask(this, activity, extendData))
					.start();
		}
	}

	@Override
	public void setDebugMode(boolean debug) {
		if (debug) {
			LogUtil.isDebug = true;
		} else {
			LogUtil.isDebug = false;
		}
	}

	// 联机充值-组装传入参数
	private String buildPayRequest(String appId, String appUserId,
			String cpPrivateInfo, String appKey, int waresId, double price,
			String cpOrderId) {
		// Builds the string CoolPadPay expects: JSON transdata with app id, ware id, order id,
		// price in yuan and user id, signed with appKey by RSAHelper.signForPKCS1. Both parts are
		// URL-encoded into "transdata=...&sign=...&signtype=RSA"; if signing fails the sign part
		// is empty.
		String transdata = "";
		JSONObject json = new JSONObject();
		try {
			json.put("appid", appId);

			json.put("waresid", waresId);
			json.put("cporderid", cpOrderId);

			// CoolPad平台价格
			json.put("price", price);// price
			json.put("appuserid", appUserId);

			if (!TextUtils.isEmpty(cpPrivateInfo)) {
				json.put("cpprivateinfo", cpPrivateInfo);
			}

			if (!TextUtils.isEmpty("http://pay.example/platform_api/coolpad_notify.php")) {
				json.put("notifyurl", "http://pay.example/platform_api/coolpad_notify.php");
			}
			transdata = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String sign = "";
		try {
			sign = RSAHelper.signForPKCS1(transdata, appKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("transdata = " + transdata);
		System.out.println("sign = " + sign);
		return "transdata=" + URLEncoder.encode(transdata) + "&sign="
				+ URLEncoder.encode(sign) + "&signtype=RSA";
	}

	// 支付结果回调
	IPayResultCallback payCallback = new CoolPadPayListener(this);

	// 验证支付签名
	boolean verifyPaySign(String response) {
		// Reverses that format: text between "transdata=" and "&sign=" is the payload, between
		// "&sign=" and "&signtype=" the signature, both URL-decoded. For
		// "transdata=A&sign=B&signtype=RSA" it checks B over A with publicKeys[2] and also
		// requires the type to be exactly "RSA". Input lacking the markers throws, which
		// CoolPadPayListener catches.
		int mark1 = response.indexOf("&sign=");
		int mark2 = response.indexOf("&signtype=");
		String transdata = URLDecoder
				.decode(response.substring("transdata=".length(), mark1));
		String sign = URLDecoder.decode(response.substring(mark1
				+ "&sign=".length(), mark2));
		String signType = response.substring(mark2 + "&signtype=".length());

		// 使用 publicKeys[2] 验签
		boolean checkSign = RSAHelper.verify(transdata, publicKeys[2], sign);
		return signType.equals("RSA") && checkSign;
	}

	void notifyLoginFailed() {
		LoginManager.notifyLoginResult(activity, callBack, -1);
	}

	protected void doPay(final Activity activity, CommonSdkChargeInfo chargeInfo) {
		LogUtil.log("充值开始");
		/*
		 * 初始化iapppay的支付资源
		 */
		publicKeys = PhoneInfoUtil.getChargeKeyId(activity);
		CoolPadPay.init(activity, screenOrientation, appId);

		// Amount is in fen; casting before dividing keeps decimals, so 650 becomes 6.5 yuan.
		double price = (double) chargeInfo.getAmount() / 100;// 单位：元
		// The product id must be a decimal integer string, or Integer.valueOf throws outside the
		// try below.
		int waresId = Integer.valueOf(chargeInfo.getProductId()).intValue();// 商品id
		String cpOrderId = chargeInfo.getOrderId(); // 商户订单号，
		String appUserId = chargeInfo.getRoleId();// 登陆用户的ID。
		String cpPrivateInfo = "1.2.9";// 自定义信息

		String transdata = buildPayRequest(PhoneInfoUtil.getAppIdSting(activity),
				appUserId, cpPrivateInfo,
				PhoneInfoUtil.getAppkey(activity), waresId,
				price, cpOrderId);

		try {
			String appId = PhoneInfoUtil.getAppIdSting(activity);
			LogUtil.log(appId + "--" + CommonBackLoginInfo.getInstance().userId);
			// accessToken comes from AccessTokenHandler, so payment relies on a completed CoolPad
			// login.
			final AccountBean bean = CoolPadPay.buildAccount(activity,
					accessToken, appId, CommonBackLoginInfo.getInstance().userId);
			LogUtil.log(transdata);
			CoolPadPay.startPay(activity, transdata, bean, payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does not touch loginTime or PhoneInfoUtil.isFirst; switchAccount sets loginTime itself,
	 * SwitchAccountListener does not.
	 */
	final void startLogin() {
		Bundle bundle = new Bundle();
		// 游戏方向
		bundle.putInt("screenOrientation", screenOrientation);
		// 请求用户账号的额外信息
		bundle.putString("scope", "get_basic_userinfo");
		// responseType授权方式
		bundle.putString("responseType", "code");
		authCode = null;
		coolcloud.loginNew(activity, bundle, new Handler(),
				new CoolPadLoginListener(this));
	}

}
