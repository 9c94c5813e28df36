/*
 * Adapts the Guangsu platform to ChannelSdk. init stores the activity and callback that every
 * listener reads. login and switchAccount hand their results to listener objects, which set or
 * clear the shared user field that createOrder and the upload task require. loginTime is set by
 * login and is static so that GuangsuUploadTask can measure play time.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.guangsu.platform.GSPlatform;
import com.guangsu.platform.model.GSAppInfo;
import com.guangsu.platform.model.GSOrderInfo;
import com.guangsu.platform.model.GSUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GuangsuSdk implements ChannelSdk {

	/**
	 * Holds the latest activity passed in; listeners use it for the server login and for re-login.
	 */
	Activity activity;
	/**
	 * Only assigned in init, so calls made before init leave every listener with a null callback.
	 */
	CommonSdkCallBack callBack;
	static long loginTime = 0;

	/**
	 * Set by GuangsuLoginListener on login and cleared by both logout listeners.
	 */
	GSUserInfo user = null;

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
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
	public boolean logout(Activity activity) {
		this.activity = activity;

		GSPlatform.getInstance().logout(activity, new GuangsuLogoutListener(this));
		// True means logout was started; the outcome arrives later in GuangsuLogoutListener.
		return true;
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void setFloatView(Activity activity, boolean closeTempGameWay) {
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Returns the server's order_id. The result is null if the reply is empty, lacks the key
		// or is not JSON, and the four-letter string "null" when no user is logged in.
		String orderId = null;
		if (user != null && !TextUtils.isEmpty(user.getUid())) {
			// The logged-in uid is written into chargeInfo before it is sent.
			chargeInfo.setUid(user.getUid());

			String result = ServerApi.getInstance(activity).createOrder(chargeInfo, "gs");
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

		} else {
			orderId = "null";
		}
		return orderId;
	}

	void notifyCallback(int result) {
		LoginManager.notifyLoginResult(activity, callBack, result);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		
		GSOrderInfo info = new GSOrderInfo();
		info.setMoney(String.valueOf(chargeInfo.getAmount() / 100));
		info.setOrderNo(chargeInfo.getOrderId());
		info.setCustom1(chargeInfo.getCallBackInfo());
		info.setCustom2("备用字段2");
		info.setCustom3("备用字段3");
		
		// The outcome is reported through GuangsuOrderListener.
		GSPlatform.getInstance().placeOrder(activity, info, new GuangsuOrderListener(this));
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Each call starts its own thread running GuangsuUploadTask.
		Thread thread = new Thread(new GuangsuUploadTask(this, extendData, activity));
		thread.start();
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;

		// 请传入自己的appid
		String appid = PhoneInfoUtil.getAppIdSting(activity);

		// Without an app id, GSPlatform.init is never called and init reports -1.
		if (TextUtils.isEmpty(appid))
		{
			callBack.initOnFinish("缺少参数，初始化失败", -1);
		} else {
			GSAppInfo gsAppInfo = new GSAppInfo();
			gsAppInfo.setAppId(appid);

			GSPlatform.init(activity, gsAppInfo);
			callBack.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Resets isFirst and starts the play-time clock that GuangsuUploadTask reads.
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		
		GSPlatform.getInstance().login(activity, new GuangsuLoginListener(this));
	}

	@Override
	public void setDebugMode(boolean b) {
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Logs out first; GuangsuLogoutLoginListener then calls login again with the same
		// loginInfo.
		GSPlatform.getInstance().logout(activity, new GuangsuLogoutLoginListener(this, loginInfo));
	}

}
