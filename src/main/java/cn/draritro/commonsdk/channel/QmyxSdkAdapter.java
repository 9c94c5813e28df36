/*
 * Connects the common SDK's channel interface to the QMYX game SDK. init reads the game id and key
 * through PhoneInfoUtil and starts QMYXSDK. login, switchAccount, logout, exit and pay each pass
 * QMYXSDK a listener object built with this adapter, so results come back through those listeners,
 * which can reach its activity, callBack and loginHandler fields. createOrder fetches an order id
 * from ServerApi for the user id held in CommonBackLoginInfo, and submitExtendData sends extended
 * data on a background thread only once that id is set.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.haobangnet.gamesdk.QMYXCallbackListenerNullException;
import com.haobangnet.gamesdk.QMYXLogLevel;
import com.haobangnet.gamesdk.QMYXPaymentInfo;
import com.haobangnet.gamesdk.QMYXSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class QmyxSdkAdapter implements ChannelSdk {
	
	/**
	 * Channel tag passed to ServerApi.createOrder to identify this channel's orders.
	 */
	private final String channelName = "qmyx";
	private boolean debugMode = false;
	String cGameId;
	private String secretKey;
	/**
	 * Static, so the value is shared by every adapter instance.
	 */
	static String userId;
	
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Built once per adapter with a reference back to it.
	 */
	Handler loginHandler = new QmyxLoginHandler(this);

	/**
	 * Static and stamped with the current time on each login call.
	 */
	static long loginStartTime = 0;
	
	public QmyxSdkAdapter() {
	}

	@Override
	public String createOrder(CommonSdkChargeInfo params, Activity activity) {
		String orderIdStr = null;
		LogUtil.log(CommonBackLoginInfo.getInstance().userId);
		// With no user id this returns the literal string "null" without calling the server. A
		// failed server call, a missing order_id or malformed JSON instead leaves the result as a
		// real null.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			orderIdStr = "null";
			
		} else {
			
			// The uid is set on params before the server request so the order is tied to the
			// logged-in user.
			params.setUid(CommonBackLoginInfo.getInstance().userId);
			
			// 向服务器拿订单
			String orderJson = ServerApi.getInstance(activity).createOrder(params,
					channelName);
			try {
				if (!TextUtils.isEmpty(orderJson)) {
					JSONObject orderJsonObj = new JSONObject(orderJson);
					if (orderJsonObj.has("order_id")) {
						orderIdStr = orderJsonObj.getString("order_id");
					} 
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderIdStr;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo orderInfo) {
		this.activity = activity;
		
		try {
			QMYXPaymentInfo payment = new QMYXPaymentInfo();
			
			
			// The amount is divided by 100 before reaching QMYX, so 600 becomes 6.
			payment.setAmount(orderInfo.getAmount() / 100);
			// A non-numeric server id throws NumberFormatException, which this catch block does
			// not handle.
			payment.setServerId(Integer.parseInt(orderInfo.getServerId()));
			
			// The description puts amount/100 times the rate in front of the product name; for
			// example, 600 and rate 10 give 60 followed by the name.
			payment.setPayDesc(orderInfo.getAmount()/100 * orderInfo.getRate() + orderInfo.getProductName());
			payment.setCustomInfo(orderInfo.getCallBackInfo());
			QMYXSDK.pay(this.activity,payment, new QmyxPayListener(this));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		// Nothing is sent before login sets a user id. The task runs on a new thread so the
		// caller's thread is not held up.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			Thread thread = new Thread(new QmyxExtendDataTask(activity, extendData));
			thread.start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// Appending "" makes the returned value a string; a null value becomes "null".
		cGameId = PhoneInfoUtil.getQMYXGameId(activity) + "";
        secretKey = PhoneInfoUtil.getAppkey(activity) + "";
        LogUtil.log("game_id = " + cGameId);

		try {
			QMYXSDK.initSDK(
					this.activity,
					debugMode,
	                QMYXLogLevel.DEBUG,
					new QmyxInitListener(this));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
		
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		try {
			QMYXSDK.login(
					this.activity,
					new QmyxLoginListener(this, activity));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.print(e.getStackTrace().toString());
		}
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		try {
			// The logout listener receives activity and loginInfo so it can act on the login
			// request once logout reports back.
			QMYXSDK.logout(new QmyxLogoutThenLoginListener(this, activity, loginInfo));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		try {
			QMYXSDK.exitSDK(new QmyxExitListener(this));
        } catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.print(e.getStackTrace().toString());
        }
		// Returns true right away; the actual exit outcome arrives through QmyxExitListener.
		return true;
	}

	@Override
	public void onDestroy(Activity activity) {
		
	}

	@Override
	public void setDebugMode(boolean debugMode) {
	}

	@Override
	public void setFloatView(Activity activity, boolean isLandscape) {
		this.activity = activity;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		// Always false, so callers see no account center for this channel.
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		try {
			QMYXSDK.logout(new QmyxLogoutListener(this));
		} catch (QMYXCallbackListenerNullException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
			System.out.print(e.getStackTrace().toString());
		}
		// Returns true whether or not QMYXSDK.logout threw; the result comes through
		// QmyxLogoutListener.
		return true;
	}

}
