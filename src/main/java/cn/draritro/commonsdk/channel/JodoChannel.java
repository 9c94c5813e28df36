/*
 * Adapts JodoPlaySDKManager to the ChannelSdk interface. init checks the channel parameters and
 * starts the SDK, login opens the SDK login or account-switch view, and pay builds a JodoPayInfo
 * from the charge info. A successful login goes to JodoLoginListener, which stores uid and calls
 * verifyLogin. LoginVerifyTask then queries the game server on a worker thread and hands the reply
 * to JodoVerifyHandler, which reports the outcome through LoginManager.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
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

import com.jodo.paysdk.JodoPlaySDKManager;
import com.jodo.paysdk.interfaces.LoginCallbackListener;
import com.jodo.paysdk.model.JodoPayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class JodoChannel implements ChannelSdk {

	/**
	 * Most entry points overwrite this with the latest activity, and helpers such as
	 * JodoVerifyHandler use whichever one was stored last.
	 */
	Activity activity;
	CommonSdkCallBack callback;
	/**
	 * Read from PhoneInfoUtil at init; login verification reads indices 0, 1 and 2, and pay reads
	 * index 1.
	 */
	String[] channelParams;
	/**
	 * Set by JodoLoginListener on a successful SDK login; createOrder and RoleSubmitTask check it
	 * before contacting the server.
	 */
	String uid = null;
	/**
	 * Uses the no-argument Handler constructor, so it binds to the looper of the thread that
	 * constructs this channel, and LoginVerifyTask replies are handled on that thread.
	 */
	Handler handler = new JodoVerifyHandler(this);
	/**
	 * Static start time of the last login, which RoleSubmitTask uses to compute play time.
	 */
	static long loginTime = 0;
	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callback = callBack;
		channelParams = PhoneInfoUtil.getJODOData(this.activity);
		// The callback is stored before this check so the failure can still be reported; initInfo
		// is not read otherwise.
		if(initInfo == null) {
			this.callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
			return;
		}
		if (channelParams != null && channelParams.length > 0) {
			JodoPlaySDKManager.initSDK(activity, new JodoInitListener(this,callBack));
		}else{
			this.callback.initOnFinish("初始化失败,参数为空", -1);
			return;
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		// A user who is already logged in gets the account-switch view instead, and both views
		// report to loginListener.
		if (JodoPlaySDKManager.isLogin(activity)) {
			JodoPlaySDKManager.showChangeAccountView(activity, loginListener);
		} else {
			JodoPlaySDKManager.showLoginView(activity, loginListener);
		}
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login(activity, loginInfo);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		if (JodoPlaySDKManager.isLogin(activity)) {
			JodoPayInfo cpData = new JodoPayInfo();
			cpData.setServerid(chargeInfo.getServerId());
			cpData.setServername(chargeInfo.getServerName());
			cpData.setRolename(chargeInfo.getRoleName());
			// An empty or non-numeric role level falls back to 15: "" or "abc" gives 15, while
			// "42" gives 42.
			if(TextUtils.isEmpty(chargeInfo.getRoleLevel())) {
				cpData.setRolelevel(15);
			}else{
				try{
					cpData.setRolelevel(Integer.parseInt(chargeInfo.getRoleLevel()));
				}catch(Exception e) {
					cpData.setRolelevel(15);
				}
			}
			if(chargeInfo.getAmount() > 0) {
				cpData.setPriceFixed(true);
			}
			// The amount is divided by 100 through MiscUtil.divide, and the cast truncates the
			// result toward zero.
			cpData.setPrice((int) MiscUtil.divide(chargeInfo.getAmount(), 100.0));
			cpData.setExt(channelParams[1]);
			cpData.setCporderid(chargeInfo.getOrderId());
			JodoPlaySDKManager.showPayView(activity, cpData, new JodoOrderListener(this));

		} else {
			callback.chargeOnFinish("请先登录", -1);
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		String orderid = null;
		// Returns the literal string "null" when no uid is set; an empty, unparseable or
		// order_id-less server reply returns a real null.
		if(TextUtils.isEmpty(uid)) {
			orderid = "null";
			return orderid;
		}
		chargeInfo.setUid(uid);
		String result = ServerApi.getInstance(activity).createOrder(chargeInfo, "jodo");
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject = new JSONObject(result);
				if (jsonObject.has("order_id")) {
					orderid = jsonObject.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderid;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		new Thread(new RoleSubmitTask(this, extendData, activity)).start();
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatView(Activity activity, boolean isLandscape) {
		this.activity = activity;
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
	}

	void notifyResult(final int result){
		LoginManager.notifyLoginResult(activity, callback, result);
	}

	void verifyLogin(final String sessionToken) {
		new Thread(new LoginVerifyTask(this,sessionToken)).start();
	}

	/**
	 * Although declared after the methods, it is initialized during construction, before any login
	 * call can use it.
	 */
	private LoginCallbackListener loginListener = new JodoLoginListener(this);
}
