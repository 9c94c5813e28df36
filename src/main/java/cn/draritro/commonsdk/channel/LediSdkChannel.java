/*
 * Adapts the Ledi SDK to the common ChannelSdk interface. init builds the four Ledi callback
 * objects around this instance and gives the login and load-pay listeners to Operate.init. login
 * opens the Ledi main screen, and pay forwards to Operate.payMoney. createOrder and
 * submitExtendData go to this app's own server, and like pay they act only once uid holds a value.
 * Every entry point first stores the given activity, so that field holds the most recent one.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ledi.floatwindow.util.FloatView;
import com.ledi.util.CallbackListener;
import com.ledi.util.Conet;
import com.ledi.util.LoadPayCallBackLinstener;
import com.ledi.util.Operate;
import com.ledi.util.PayCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ledi SDK 的接入
 *
 */
public class LediSdkChannel implements ChannelSdk {
	/**
	 * Passed to ServerApi.createOrder as this channel's identifier.
	 */
	private final String channelCode = "44755";

	/**
	 * Set each time login starts; it is static, so every instance shares it.
	 */
	static long startTime = 0L;

	/**
	 * This class only reads uid: while it is null or empty, createOrder, pay and submitExtendData
	 * stop early.
	 */
	public String sessionId, uid;
	CommonSdkCallBack callBack;

	Activity activity;

	/**
	 * Gates login and starts as true.
	 */
	public boolean initSuccess = true;

	private LoadPayCallBackLinstener loadPayListener;
	private PayCallBack payCallBack;
	private CallbackListener loginCallback;
	FloatView.KeyBackListener floatBackListener;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack commonSdkCallBack) {
		this.activity = activity;
		this.callBack = commonSdkCallBack;

		// Each callback takes this instance so it can reach its fields, and each must exist before
		// Operate.init receives it below.
		loadPayListener = new LediLoadCallback(this);

		payCallBack = new LediPayCallback(this);

		floatBackListener = new LediFloatBackCallback(this);

		loginCallback = new LediLoginCallback(this);

		// Appending an empty string turns the app id into a String whatever its type.
		String gameId = PhoneInfoUtil.getAppId(activity) + "";
		LogUtil.log("gameId = " + gameId);

		String realMainActivity2 = PhoneInfoUtil.getRealLauChAcivity(activity);
		// Ledi is given the game id, package name and real launcher activity; the login and
		// load-pay listeners are registered here, while payCallBack is passed with each payment.
		Operate.init(activity, gameId, getAppPackageName(this.activity), realMainActivity2, loginCallback,
				loadPayListener);
	}

	/**
	 * 获取包名
	 * 
	 * @param activity
	 * @return 当前应用的包名
	 */
	private String getAppPackageName(Activity activity) {
		// Stays empty if the package manager cannot find this package.
		String packageName = "";
		try {
			PackageManager packageManager = activity.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
			packageName = packageInfo.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageName;
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
		// When initSuccess is false the call does nothing and the game gets no message.
		if (initSuccess)
			Operate.startMain(activity);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		this.activity = activity;
		LogUtil.log(uid);
		// With no uid it returns the string "null" rather than a null reference, so callers have
		// to test for both.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		} else {

			commonSdkChargeInfo.setUid(uid);
			// An order id is returned only when the reply parses as JSON with order_id, e.g.
			// {"order_id":"A1"} gives "A1"; any other reply falls through to null.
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

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		if (uid == null || uid.equals("")) {
			Toast.makeText(this.activity, "请先登录，再尝试支付", Toast.LENGTH_SHORT).show();
		} else {

			// Uses Conet.sid as the session rather than uid, and divides the amount by 100, so an
			// amount of 600 reaches Ledi as 6.
			Operate.payMoney(this.activity, Conet.sid, commonSdkChargeInfo.getAmount() / 100,
					commonSdkChargeInfo.getCallBackInfo(), payCallBack);
		}
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		// Reports that no channel logout took place.
		return false;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
		this.activity = activity;
		if (!TextUtils.isEmpty(uid)) {
			// The extend data is sent on a new thread so the calling thread is not held up.
			new Thread(new LediExtendDataTask(this, commonSdkExtendData)).start();
		}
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
		// Switching only starts a fresh login; no Ledi logout is called first.
		login(activity, loginInfo);
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns true at once without any Ledi exit step.
		return true;
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {
		this.activity = activity;
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
		// Removes Ledi's float view for the activity being destroyed.
		Operate.destoryFloatView(this.activity);
	}

}
