/*
 * Adapts the Jolo SDK to ChannelSdk. init registers the account and pay listeners. The account
 * listener fills the static userInfo, which createOrder, pay and submitExtendData read and
 * switchAccount clears. pay builds an Order, signs its JSON with the app key and starts payment,
 * and JoloPayListener reports the outcome.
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
import cn.draritro.commonsdk.entry.JoloUserInfo;
import cn.draritro.commonsdk.entry.Order;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.RsaSigner;

import com.jolo.account.Jolo;
import com.jolo.jolopay.JoloPay;
import com.jolo.sdk.JoloSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class JoloSdk implements ChannelSdk {

	/**
	 * Static so that JoloAccountListener and JoloUploadTask can reach it; null means no account is
	 * logged in.
	 */
	public static JoloUserInfo userInfo = null;

	Activity activity;

	CommonSdkCallBack callBack;
	

	/**
	 * Set by login and read by JoloUploadTask to compute play time.
	 */
	static long loginTime = 0;

	int retrytime = 0;

	/**
	 * Both listeners are created with the instance and handed to the SDK in init.
	 */
	private Jolo.onAccountResult accountListener = new JoloAccountListener(this);
	private JoloPay.onPayResult payListener = new JoloPayListener(this);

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
	public boolean exit(Activity activity) {
		return false;
	}

	// 调用注销
	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	// 释放SDK
	@Override
	public void onDestroy(Activity activity) {
		JoloSDK.releaseJoloSDK();
	}

	@Override
	public void setFloatView(Activity activity, boolean b) {
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Returns order_id from the server reply. The result is null when the reply is empty,
		// lacks the key or is not JSON, and the string "null" when no user is logged in.
		String orderId = null;
		if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())){
			if(!TextUtils.isEmpty(userInfo.getUserId())){
				chargeInfo.setUid(userInfo.getUserId());

				String result = ServerApi.getInstance(activity).createOrder(chargeInfo, "jolo");
				try {
					if (!TextUtils.isEmpty(result)) {
						JSONObject json = new JSONObject(result);
						if (json.has("order_id")) {
							orderId = json.getString("order_id");
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			orderId = "null";
		}
		return orderId;
	}

	void notifyFailure() {
		LoginManager.notifyLoginResult(activity, callBack, -1);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		
		this.activity = activity;

		// The description is the int-cast product of the two MiscUtil results followed by the
		// product name. It is used only when chargeInfo has no description of its own.
		String productDes = (int) MiscUtil.multiply(MiscUtil.divide(chargeInfo.getAmount(), 100.0),
				chargeInfo.getRate()) + chargeInfo.getProductName();

		Order order = new Order();
		order.setGameCode(PhoneInfoUtil.getAppIdSting(activity));
		order.setGameName(PhoneInfoUtil.getAppName(activity));
		order.setGameOrderid(chargeInfo.getOrderId());// 开发者订单号
		order.setNotifyUrl("http://netgame.example/platform_api/?channel=jolo&ac=notify");
		order.setAmount(chargeInfo.getAmount() + "");
		if (TextUtils.isEmpty(chargeInfo.getDes())) {
			order.setProductDes(productDes);
		} else {
			order.setProductDes(chargeInfo.getDes());
		}
		order.setProductName(chargeInfo.getProductName());
		// An amount of 600 gives the product id "No600.0", since the amount is parsed to a Float
		// and printed back.
		order.setProductID("No" + Float.valueOf(chargeInfo.getAmount() + ""));
		// userInfo must already be set here; pay has no null check, so calling it before any
		// account result throws.
		order.setSession(userInfo.getSession());

		order.setUsercode(userInfo.getUserId());// 平台账号

		String data = order.toJsonOrder();

		// The signature covers exactly this JSON string, so the order must not change after
		// toJsonOrder.
		LogUtil.log("order..****" + data);
		// 用应用密钥对订单数据签名
		JoloSDK.startPay(activity, data, RsaSigner.sign(data,
				PhoneInfoUtil.getAppkey(activity)));
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {

		// JoloUploadTask reads userInfo without a check, so the task is started only when a user
		// id exists.
		if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
			Thread thread = new Thread(new JoloUploadTask(this, activity,
					extendData));
			thread.start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;

		// An empty app id skips SDK setup and listener registration and reports -1.
		if (TextUtils.isEmpty(PhoneInfoUtil.getAppIdSting(activity))) {
			callBack.initOnFinish("初始化失败", -1);
		} else {
			JoloSDK.initJoloSDK(this.activity,
					PhoneInfoUtil.getAppIdSting(activity));
			JoloSDK.initCallBack(accountListener, payListener);

			callBack.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		
		// login sets no user data; userInfo is filled only when JoloAccountListener receives an
		// account result.
		JoloSDK.logoff(this.activity);
	}
	
	@Override
	public void setDebugMode(boolean b) {
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Clearing userInfo first makes createOrder and submitExtendData treat the player as
		// logged out until a new account result arrives.
		userInfo = null;
		JoloSDK.logoff(this.activity);
	}

}
