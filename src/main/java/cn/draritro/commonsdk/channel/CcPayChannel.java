/*
 * Connects the ccpay SDK to the common ChannelSdk interface. init stores the activity and
 * callback, starts the SDK and registers a receiver for logout broadcasts, which onDestroy
 * removes. login and pay hand their results to CcPayLoginListener and CcPayPayListener, which
 * report through callBack. The static ccpayUserId is filled by the login listener and is the
 * preferred uid when createOrder asks the server for an order id. submitExtendData posts player
 * data on a background thread.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.dataeye.DCAgent;
import com.lion.ccpay.CCPaySdk;

import org.json.JSONException;
import org.json.JSONObject;

public class CcPayChannel implements ChannelSdk {
	private Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Static so the login listener and createOrder can share it without an instance. It is null
	 * until a login succeeds.
	 */
	static String ccpayUserId=null;
	CcPayLogoutReceiver logoutReceiver;
	private final String channelName = "ccpay";
	
	/**
	 * The broadcast action the logout receiver is registered for.
	 */
	private String logoutAction = "CCPAY_LOGINOUT_ACTION";

	public CcPayChannel() {
		
	}

	@Override
	public void init(Activity activity,CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack mCallBack) {
		this.activity=activity;
		this.callBack=mCallBack;
		DCAgent.setReportMode(2);
		CCPaySdk.getInstance().init(activity);
		
		/** 注册一个动态接收器，用来接受账号切换事件 */
		logoutReceiver = new CcPayLogoutReceiver(CcPayChannel.this);
		// The filter also requires the broadcast's data URI scheme to equal the ccpay app id.
		// Intents with this action but a different scheme, or no data, are not delivered.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(logoutAction);
//		设置广播的数据scheme为应用的AppId
		intentFilter.addDataScheme(""+PhoneInfoUtil.getCCPayAppId(activity));
//		 注册接收器
		activity.registerReceiver(logoutReceiver, intentFilter);
		
		// Success is reported right after setup, without waiting for any SDK result.
		this.callBack.initOnFinish("初始化成功", 0);
		
	}

	@Override
	public void login(Activity activity, final CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// The login result arrives later in CcPayLoginListener, which reads this channel's
		// callBack.
		CCPaySdk.getInstance().login(this.activity, new CcPayLoginListener(CcPayChannel.this,activity));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo ChargeInfo) {
		this.activity = activity;
		// Only the product id and order id are passed to the SDK. The payment outcome goes to
		// CcPayPayListener.
		CCPaySdk.getInstance().pay(this.activity, ChargeInfo.getProductId(), ChargeInfo.getOrderId(), new CcPayPayListener(CcPayChannel.this));
	}

	@Override
	public void setFloatView(Activity activity, boolean isResume) {
		if (isResume) {
			DCAgent.onResume(activity);
		} else {
			DCAgent.onPause(activity);
		}
	}

	@Override
	public void setDebugMode(boolean hasFocus) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Always returns false; no SDK exit flow runs here.
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		// Each call starts a new thread for the server upload, so this method returns at once.
		new Thread(new CcPayExtendRunnable(CcPayChannel.this,activity,commonSdkExtendData)).start();
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		return false;
	}

	@Override
	public void switchAccount(Activity activity,
			CommonSdkLoginInfo commonSdkSwithInfo) {
		// Switching account simply runs a fresh login.
		login(activity,commonSdkSwithInfo);

	}

	@Override
	public void onDestroy(Activity activity) {
		DCAgent.onKillProcessOrExit();
		// The null check covers onDestroy running when init never registered the receiver.
		if (logoutReceiver != null) {
			activity.unregisterReceiver(logoutReceiver);
		}
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo ChargeInfo,Activity activity) {
		// Prefers the ccpay id from the last successful login and falls back to the shared login
		// info's user id.
		if (!TextUtils.isEmpty(ccpayUserId)) {
			ChargeInfo.setUid(ccpayUserId);
		}else {
			ChargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
		}
		// A reply of {"order_id":"A1"} yields "A1". An empty reply, a reply without that key, or
		// unparseable text yields null.
		String result=ServerApi.getInstance(activity).createOrder(ChargeInfo, channelName);
		String order_id=null;
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObject=new JSONObject(result);
				if (jsonObject.has("order_id")) {
					order_id=jsonObject.getString("order_id");
				}
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return order_id;
	}
}
