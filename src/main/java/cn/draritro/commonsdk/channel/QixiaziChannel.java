/*
 * Implements ChannelSdk on top of SDKApi. init reads the app id and app key through PhoneInfoUtil
 * and reports its result at once, login opens the SDK login UI, and pay signs a PayRequest with
 * the app key before starting payment. Results come back through QixiaziLoginCallback and
 * QixiaziPayCallback, which read this channel's activity, callback and loginKey fields. A
 * successful login sets the static userId, which createOrder and submitExtendData need. logout,
 * exit and the user-center methods only return false.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class QixiaziChannel implements ChannelSdk {
	private final String channelName = "qixiazi";
	String userName;
	/**
	 * Static so the extend-data task can read it; QixiaziLoginCallback fills it with the numeric
	 * SDK user id as text.
	 */
	static String userId;
	private String appId;
	/**
	 * Holds the app key, which signs orders here and checks pay results in the pay callback.
	 */
	String loginKey;
	Activity activity;
	CommonSdkCallBack callback;
	/**
	 * Reset on every login and account switch; the extend-data task measures play time from it.
	 */
	static long loginTime = 0;
	/**
	 * A single pay result handler shared by all payments.
	 */
	IPayResultCallback payCallback = new QixiaziPayCallback(this);

	@Override
	public String createOrder(final CommonSdkChargeInfo chargeInfo, final Activity activity) {
		LogUtil.log(userId);
		// Returns the text "null" when there is no user, and a null reference when the server
		// reply is empty, will not parse or has no order_id.
		if (TextUtils.isEmpty(userId)){
			return "null";
		}
		chargeInfo.setUid(userId);
		String json = ServerApi.getInstance(activity).createOrder(chargeInfo,channelName);
		String rtnOrderId = null;
		try {
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonObj = new JSONObject(json);
				if (jsonObj.has("order_id"))
					rtnOrderId = jsonObj.getString("order_id");
			}
		} catch (final JSONException e) {
			e.printStackTrace();
		}
		return rtnOrderId;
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
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {

	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {

	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		startPayRequest(activity, commonSdkChargeInfo);
	}

	@Override
	public void submitExtendData(final Activity activity, final CommonSdkExtendData extendData) {
		if (TextUtils.isEmpty(userId)){
			return;
		}
		new Thread(new QixiaziExtendDataTask(this, activity, extendData)).start();

	}

	@Override
	public void init(Activity activity, final CommonSdkInitInfo initInfo, CommonSdkCallBack commonSdkCallBack) {

		this.activity = activity;
		callback = commonSdkCallBack;
		// getRealAppid is called again on each line, and + "" turns its result into a String. On
		// null, failure is reported and appId stays null; SDKApi.init below runs in both cases.
		if (PhoneInfoUtil.getRealAppid(activity) != null) {
			appId = PhoneInfoUtil.getRealAppid(activity) + "";
			loginKey = PhoneInfoUtil.getAppkey(this.activity);
			// Success is reported before SDKApi.init is called.
			callback.initOnFinish("初始化成功", 0);
		} else {
			callback.initOnFinish("初始化失败,获取参数失败", -1);
		}
		LogUtil.log("登录 appid--" + appId);
		LogUtil.log(PhoneInfoUtil.getRealAppid(activity));
		SDKApi.init(activity, 0, appId);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {

		this.activity = activity;
		// Play time for extend data counts from this point, and isFirst is set to true, as the
		// extend-data task also does.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		SDKApi.loginUI(activity,
				new QixiaziLoginCallback(this, activity), false);
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {

		this.activity = activity;
		loginTime = System.currentTimeMillis();
		// Goes through login, which sets loginTime again and shows the login UI; no logout happens
		// first.
		login(activity,null);
	}

	@Override
	public void setDebugMode(boolean isDebug) {

		// Only the local log switch changes; the SDK gets no debug setting.
		if (isDebug) {
			LogUtil.isDebug = true;
		} else {
			LogUtil.isDebug = false;

		}
	}

	/**
	 * Reports -1; every non-zero login result code ends here.
	 */
	void notifyLoginFailed() {
		LoginManager.notifyLoginResult(this.activity, this.callback, -1);
	}

	protected void startPayRequest(Activity activity, CommonSdkChargeInfo chargeInfo) {
		LogUtil.log("充值开始");
		LogUtil.log("登录 appid--" + appId);
		// SDKApi is initialised again before each payment with the stored appId.
		SDKApi.init(activity, 0, appId);
		PayRequest payRequest = new PayRequest();
		payRequest.addParam("notifyurl", "http://pay.example/platform_api/?channel=qixiazi&ac=notify");
		payRequest.addParam("appid", appId);
		payRequest.addParam("waresid", chargeInfo.getProductId());// 商品ID
		payRequest.addParam("exorderno", chargeInfo.getOrderId());// 订单ID
		// The amount is sent as chargeInfo holds it, with no unit conversion.
		payRequest.addParam("price", chargeInfo.getAmount());
		payRequest.addParam("cpprivateinfo", "123456");

		// 用应用密钥签名下单参数
		String orderNo = payRequest
				.genSignedOrdingParams(loginKey);
		// The signed parameter string is the order handed to startPay, and payCallback receives
		// the result.
		SDKApi.startPay(activity, orderNo, payCallback);
	}


}
