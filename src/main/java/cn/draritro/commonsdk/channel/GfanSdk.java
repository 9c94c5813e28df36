/*
 * Adapts the Gfan pay and user-center SDKs to the ChannelSdk interface. login starts GfanUCenter
 * login, and GfanUserCallback stores the signed-in User in the user field. createOrder needs that
 * user to attach a uid before it asks the server for an order id, and pay then sends the order
 * through GfanPay. Extend data is uploaded on a background thread. Most methods also keep the
 * latest Activity in activity, which the callbacks read.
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
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.mappn.sdk.pay.GfanPay;
import com.mappn.sdk.pay.GfanPayInitCallback;
import com.mappn.sdk.pay.model.Order;
import com.mappn.sdk.statitistics.GfanPayAgent;
import com.mappn.sdk.uc.GfanUCenter;
import com.mappn.sdk.uc.User;

import org.json.JSONException;
import org.json.JSONObject;

public class GfanSdk implements ChannelSdk {
	/**
	 * Static, so it is shared by all instances; login resets it to the current time.
	 */
	static long loginTimeMillis = 0;
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Null until GfanUserCallback reports a successful login; createOrder will not create an order
	 * while it is null.
	 */
	User user = null;

	/**
	 * Shows the splash and then initialises GfanPay with the given callback; init below does not
	 * call this method.
	 */
	public static void initGfan(Activity activity, GfanPayInitCallback init) {
		GfanPay.getInstance(activity).showSplash(activity);
		GfanPay.getInstance(activity).init(activity, init);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		String orderId = null;
		// With no signed-in user, the text "null" is returned rather than a Java null; a Java null
		// is what a server failure yields.
		if(user == null || TextUtils.isEmpty(user.getUid()+"")){
			orderId = "null";
		}else{
			chargeInfo.setUid(user.getUid()+"");
			// The server reply must be JSON that carries order_id; an empty reply, a missing key
			// or a parse error all leave orderId null.
			String data = ServerApi.getInstance(activity).createOrder(chargeInfo, "gfan");
			try {
				if(!TextUtils.isEmpty(data)){
					JSONObject o = new JSONObject(data);
					if(o.has("order_id")){
						orderId = o.getString("order_id");
					}
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}

	/**
	 * GfanUserCallback uses this to report login failures through the stored activity and
	 * callback.
	 */
	void notifyResult(int code) {
		LoginManager.notifyLoginResult(activity, callBack, code);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		Order mOrder = null;
		// The item count is rate times amount/100, truncated. Amount 600 and rate 10 give 60, so
		// the display name becomes "60" plus the product name. The price passed is amount/10
		// truncated, which is also 60 here.
		double doubleMoney1 = MiscUtil.multiply(chargeInfo.getRate(),
				MiscUtil.divide(chargeInfo.getAmount(), 100d));
		int doubleMoney = (int) doubleMoney1;
		int doubleMoneyRate = (int) MiscUtil
				.divide(chargeInfo.getAmount(), 10d);
		mOrder = new Order(chargeInfo.getProductName(), doubleMoney
				+ chargeInfo.getProductName(), doubleMoneyRate,
				chargeInfo.getOrderId());
		// 请求支付
		GfanPay.getInstance(activity).pay(mOrder, new GfanPayCallbackAdapter(this));
	}

	@Override
	public void submitExtendData(Activity activity,
			final CommonSdkExtendData commonSdkExtendData) {
		// The upload runs off the calling thread; GfanExtendDataTask receives this instance and
		// the data.
		new Thread(new GfanExtendDataTask(this, commonSdkExtendData, activity))
				.start();
	}
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack listener) {
		this.activity = activity;
		this.callBack = listener;
		// Only checks for a null info object; the Gfan SDK itself is not initialised here.
		if (commonSdkInitInfo == null) {
			listener.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		} else {
			listener.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Sets the shared isFirst flag and the login timestamp before the Gfan login UI opens; the
		// result arrives in GfanUserCallback.
		PhoneInfoUtil.isFirst = true;
		loginTimeMillis = System.currentTimeMillis();
		GfanUCenter.login(activity, new GfanUserCallback(this));
	}

	@Override
	public void setFloatView(Activity activity, boolean isResumed) {
		this.activity = activity;

		// Forwards lifecycle events to GfanPayAgent: true means resume and false means pause.
		if (isResumed) {
			GfanPayAgent.onResume(activity);
		} else {
			GfanPayAgent.onPause(activity);
		}

	}

	@Override
	public void setDebugMode(boolean enable) {
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns false without contacting the Gfan SDK.
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Logs out of the user center first, then runs the normal login flow, which replaces user
		// on success.
		GfanUCenter.logout(activity);
		login(this.activity, loginInfo);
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
	public void onDestroy(Activity activity) {
		this.activity = activity;
		GfanPay.getInstance(activity).onDestroy();
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		// Always returns true; the user field is left as it was.
		GfanUCenter.logout(activity);
		return true;
	}
}
