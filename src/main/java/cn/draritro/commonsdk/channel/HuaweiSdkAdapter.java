/*
 * Adapts the Huawei game SDKs to the common ChannelSdk interface. init reads channel parameters,
 * registers an account-switch receiver and starts OpenSDK. login starts the Huawei login, whose
 * result arrives in HuaweiUserInfoCallback. pay signs and launches a Huawei payment, whose result
 * returns through PayResultHandler. userId, accessToken and loginTime are static and shared with
 * that callback and with the extend-data task, so createOrder, submitExtendData and setFloatView
 * act only after a successful login has filled them. init must run before the other calls, since
 * payment reads huaweiData and the callbacks read callback and activity.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.IntentFilter;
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

import com.android.huawei.pay.plugin.IHuaweiPay;
import com.android.huawei.pay.plugin.MobileSecurePayHelper;
import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.opensdk.OpenSDK;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiSdkAdapter implements ChannelSdk {

	private String openSdkName = "hwIDOpenSDK";
	private Handler payHandler;
	Activity activity;
	private ChangeUserReceiver changeUserReceiver;
	/**
	 * Channel parameters from PhoneInfoUtil: index 0 is sent as the pay userID, indexes 1 and 3 go
	 * to OpenSDK.init, and index 2 is the key passed to Rsa.sign.
	 */
	private String[] huaweiData;

	CommonSdkCallBack callback;
    String gameName = "Demo Play";
	static String userId;
	static String logTag = "AlixDemo";
	static String accessToken;
	/**
	 * Sent to the pay plugin as screentOrient; init sets it to 0 for landscape and 1 for portrait.
	 */
	private static int screenOrientation = 1;
	String payChannelName = "HuaweiPaySDK";
	String orderId = null;
	/**
	 * Set by each login; HuaweiExtendDataTask measures elapsed seconds from it.
	 */
	static long loginTime = 0;

	public HuaweiSdkAdapter() {
		// The handler is created with no Looper argument, so pay results are delivered on the
		// Looper of the thread that constructs the adapter.
		payHandler = new PayResultHandler(this);
	}

	@Override
	public void init(final Activity activity, CommonSdkInitInfo initInfo,final CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
        huaweiData = PhoneInfoUtil.getHuaWeiData(activity);
		// A null parameter array stops init before the receiver is registered or OpenSDK is
		// started.
		if (huaweiData == null) {
		    callback.initOnFinish("初始化失败，参数为空", -1);
		    return;
		}
		if(initInfo.isLandScape()){
			screenOrientation=SCREEN_ORIENTATION_LANDSCAPE;
		}else{
			screenOrientation=SCREEN_ORIENTATION_PORTRAIT;
		}
		changeUserReceiver = new ChangeUserReceiver(this);
		// 注册
		IntentFilter mChangeUserfilter = new IntentFilter();
		mChangeUserfilter.addAction("com.huawei.gamebox.changeUserLogin");
		activity.registerReceiver(changeUserReceiver ,mChangeUserfilter);
		// A return code of 0 means success; any other code reports init failure with -1.
		int ret = OpenSDK.init(HuaweiSdkAdapter.this.activity, PhoneInfoUtil.getAppId(activity) +"",
				huaweiData[1], huaweiData[3],
				new HuaweiUserInfoCallback(this));
		DebugConfig.d(logTag, "OpenSDK init retCode is:" + ret);
		if (ret == 0) {
			this.callback.initOnFinish("初始化成功", 0);
			LogUtil.log("*************初始化成功");
		} else {
			this.callback.initOnFinish("初始化失败,获取参数失败", -1);
			LogUtil.log("*************初始化失败");
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo mLoginInfo) {
		this.activity = activity;
		LogUtil.log("login");
		// switchAccount also goes through here, so extend-data durations count from the most
		// recent login or switch.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		OpenSDK.start();
	}


	@Override
	public boolean logout(Activity activity) {
		OpenHwID.logout();
		// Success is reported at once and true is returned, without waiting for any result from
		// OpenHwID.
		callback.logoutOnFinish("注销成功", 0);
		return true;
	}

    private static final int SCREEN_ORIENTATION_PORTRAIT = 1;

    private static final int SCREEN_ORIENTATION_LANDSCAPE = 0;


    protected void startHuaweiPay(Activity activity, CommonSdkChargeInfo mChargeInfo) {
        // The amount is in fen: 1234 becomes 12.34 yuan, formatted as "12.34", and 5 becomes
        // "0.05".
        BigDecimal yuan = new BigDecimal(String.valueOf(mChargeInfo.getAmount())).movePointLeft(2);
        String amountStr = yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();
        // The description is rate times yuan with trailing zeros removed, followed by the product
        // name; for example, rate 10 and 12.34 yuan give "123.4".
        String prodDesc = new BigDecimal(String.valueOf(mChargeInfo.getRate())).multiply(yuan).stripTrailingZeros().toPlainString() + mChargeInfo.getProductName();
		IHuaweiPay payHelper = new MobileSecurePayHelper();
        Map params = new HashMap();
        params.put("userID", huaweiData[0]);
		params.put("applicationID", PhoneInfoUtil.getAppId(activity)+"");
		params.put("amount", amountStr);
		params.put("productName", mChargeInfo.getProductName());
		params.put("productDesc", prodDesc);
		params.put("requestId", mChargeInfo.getOrderId());
		// The signature covers userID, applicationID, amount, productName, productDesc and
		// requestId, and payParams below repeats those same values.
		String sign = HuaweiPayUtil.getSignData(params);
		DebugConfig.d("startPay", "签名参数noSign：" + sign);
		sign = Rsa.sign(sign, huaweiData[2]);
		DebugConfig.d("startPay", "签名： " + sign);
		Map<String, Object> payParams = new HashMap<String, Object>();
		payParams.put("amount", amountStr);
		payParams.put("productName", mChargeInfo.getProductName());
		payParams.put("requestId", mChargeInfo.getOrderId());
		payParams.put("productDesc", prodDesc);
		// A game id of "111" sends a fixed user name; every other game sends gameName.
		if (PhoneInfoUtil.getGameId(activity).equals("111")) {
			payParams.put("userName", "Sample Studio");	
		} else {
			payParams.put("userName", gameName);
		}
        
		payParams.put("applicationID", PhoneInfoUtil.getAppId(activity) + "");
        payParams.put("userID", HuaweiSdkAdapter.this.huaweiData[0]);
        payParams.put("sign", sign);
        payParams.put("notifyUrl", null);
        payParams.put("serviceCatalog", "X6");
		payParams.put("showLog", true);
		payParams.put("screentOrient", screenOrientation);
		payParams.put("extReserved",  PhoneInfoUtil.getAppId(activity)+"");
		DebugConfig.d("startPay", "支付请求参数 : " + payParams.toString());
		// The result comes back as message 1000 on payHandler, which is the code PayResultHandler
		// handles.
		payHelper.startPay(activity, payParams, payHandler, 1000);
	}

	@Override
	public void submitExtendData(Activity activity,CommonSdkExtendData extendData) {
		// Nothing is sent before a login has set userId, and the network work runs on a new
		// thread.
		if (!TextUtils.isEmpty(userId)) {
			HuaweiExtendDataTask t = new HuaweiExtendDataTask(this, activity, extendData);
			new Thread(t).start();
		}
	}
	
	@Override
	public void onDestroy(Activity activity) {
		OpenHwID.releaseResouce();
		BuoyOpenSDK.getIntance().destroy(activity);

	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login(activity,loginInfo);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo data, Activity activity) {
		// Returns the literal string "null" when not logged in. It returns a real null when the
		// server reply is empty, cannot be parsed or has no order_id, so callers see two different
		// empty results.
		if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(userId)) {
			return "null";
		}
		data.setUid(userId);
		String result = ServerApi.getInstance(activity).createOrder(data,"huawei");
		try {
			JSONObject jsonObject = null;
			if (!TextUtils.isEmpty(result)) {
				jsonObject = new JSONObject(result);
				if (jsonObject.has("order_id")) {
					return jsonObject.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo mChargeInfo) {
		this.activity = activity;
		startHuaweiPay(activity,mChargeInfo);
	}

	@Override
	public void setFloatView(Activity activity, boolean visible) {
		// The float window changes only after login; hiding closes both the small and the big
		// window.
		if (!TextUtils.isEmpty(userId)) {
			if (visible) {
				BuoyOpenSDK.getIntance().showSmallWindow(activity);
			} else {
				BuoyOpenSDK.getIntance().hideSmallWindow(activity);
				BuoyOpenSDK.getIntance().hideBigWindow(activity);
			}
		}
	}

	@Override
	public void setDebugMode(boolean enabled) {
		// Switches the Huawei SDK log and the common LogUtil together.
		if (enabled) {
			DebugConfig.setLog(true);
			LogUtil.isDebug = true;
		} else {
			DebugConfig.setLog(false);
			LogUtil.isDebug = false;
		}
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		// Records the activity and reports that there is no account center.
		this.activity = activity;
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}
}
