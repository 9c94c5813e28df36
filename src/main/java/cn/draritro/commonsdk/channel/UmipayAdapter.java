/*
 * Adapts the Umipay SDK to the common ChannelSdk interface. init reads an app id and secret and
 * registers the init and account listeners, login opens the SDK login view, and pay maps the
 * charge info onto an UmipaymentInfo. The package-private fields activity, callBack and userInfo
 * are shared with the listener and task classes, which read them when callbacks arrive, so init
 * must run before any callback can report. userInfo is set only by the account listener, and it
 * gates createOrder and role submission.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.AccountCallbackListener;
import net.ouwan.umipay.android.api.GameParamInfo;
import net.ouwan.umipay.android.api.GameUserInfo;
import net.ouwan.umipay.android.api.PayCallbackListener;
import net.ouwan.umipay.android.api.UmipayFloatMenu;
import net.ouwan.umipay.android.api.UmipaySDKManager;
import net.ouwan.umipay.android.api.UmipaymentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UmipayAdapter implements ChannelSdk {

	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Null until a successful login; createOrder and UmipayExtendDataTask check it before using
	 * the open id.
	 */
	GameUserInfo userInfo = null;
	WindowManager windowManager = null;
	
	private PayCallbackListener payListener = new UmipayPayListener(this);
	
	private AccountCallbackListener accountListener = new UmipayAccountListener(this);
	/**
	 * Set by login; UmipayExtendDataTask subtracts it from the current time to report seconds
	 * since login.
	 */
	static long loginTime = 0L;
	
	@Override
	public String createOrder(CommonSdkChargeInfo sdkChargeInfo, Activity activity) {
		// Returns the literal string "null" when no user is logged in, and the server's order_id
		// on success. It returns Java null if the reply is empty, lacks order_id or fails to parse
		// as JSON.
		String orderNum = null;
		if (userInfo == null) {
			orderNum = "null";
		} else {
			// The open id becomes the uid sent with the charge info; the server reply is parsed as
			// JSON below.
			sdkChargeInfo.setUid(userInfo.getOpenId() + "");
			// 连接服务器生成订单号
			ServerApi serverApi = ServerApi.getInstance(activity);
			String orderJson = serverApi.createOrder(sdkChargeInfo, "umi");
			
			try {
				if (!TextUtils.isEmpty(orderJson)) {
					JSONObject orderResult = new JSONObject(orderJson);
					if (orderResult.has("order_id")) {
						orderNum = orderResult.getString("order_id");
					}
				} 
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderNum;
	}
	void notifyLoginFailed() {
		LoginManager.notifyLoginResult(activity, callBack, -1);
	}
	@Override
	public void pay(Activity activity, CommonSdkChargeInfo sdkChargeInfo) {
		this.activity = activity;
		UmipaymentInfo mUmipaymentInfo = new UmipaymentInfo();
		// An amount of 0 selects service type 0, which passes the rate as the amount in single pay
		// mode with a minimum fee of 1. A positive amount selects type 1, and the amount is
		// divided by 100 to get yuan, so 600 gives 6. A negative amount sets neither a service
		// type nor any money.
		if (sdkChargeInfo.getAmount() == 0) {
			mUmipaymentInfo.setServiceType(0);
			mUmipaymentInfo.setAmount(sdkChargeInfo.getRate());
			mUmipaymentInfo.setSinglePayMode(true);// 单一支付模式
			mUmipaymentInfo.setMinFee(1);// 最低充值金额
		} else if (sdkChargeInfo.getAmount() > 0) {
			mUmipaymentInfo.setServiceType(1);
			mUmipaymentInfo.setPayMoney(sdkChargeInfo.getAmount() / 100);// 支付金额，单位元
		}
		mUmipaymentInfo.setDesc(sdkChargeInfo.getProductName());// 道具名称
		mUmipaymentInfo.setTradeno(sdkChargeInfo.getOrderId());// 订单号
		mUmipaymentInfo.setRoleGrade(sdkChargeInfo.getRoleLevel());//角色等级
		mUmipaymentInfo.setRoleId(sdkChargeInfo.getRoleId());//角色帐号Id
		mUmipaymentInfo.setRoleName(sdkChargeInfo.getRoleName());//角色名称
		mUmipaymentInfo.setServerId(sdkChargeInfo.getServerId());//游戏的Serverid
		mUmipaymentInfo.setCustomInfo(sdkChargeInfo.getCallBackInfo());//自定义透传信息

		// 打开ouwan支付界面
		UmipaySDKManager.showPayView(activity, mUmipaymentInfo, payListener);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		//提交数据为阻塞操作，故开启线程进行提交
		new Thread(new UmipayExtendDataTask(this, extendData, activity)).start();
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		
		// ids holds the app id at index 0 and the secret at index 1. A null result fails init at
		// once with code -1, and the SDK is never initialized.
		String[] ids = PhoneInfoUtil.getKeyIdMi(activity);
		if (ids == null) {
			callBack.initOnFinish("缺少参数，初始化失败", -1);
		} else {
			GameParamInfo mGameParamInfo = new GameParamInfo();
			mGameParamInfo.setAppId(ids[0]);// 游戏在ouwan注册的appid
			mGameParamInfo.setAppSecret(ids[1]);// 游戏在ouwan注册的app_secret
			mGameParamInfo.setTestMode(false);// false 为正式环境
			// The account listener is registered here, so login and logout results can arrive only
			// after this call.
			UmipaySDKManager.initSDK(activity, mGameParamInfo, new UmipayInitListener(this, callBack), accountListener);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		// Records the start of this login; later role submissions measure elapsed time from it.
		loginTime = System.currentTimeMillis();
		UmipaySDKManager.showLoginView(activity);
	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {
		this.activity = activity;
		
	}

	@Override
	public void setDebugMode(boolean debug) {
		
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns true at once; the player's choice arrives later through UmipayExitListener.
		UmipaySDKManager.exitSDK(this.activity, new UmipayExitListener(this));
		return true;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Switching re-runs login, which resets loginTime and shows the login view again. The old
		// user stays in userInfo until a new login or a logout replaces it.
		login(activity, loginInfo);
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return true;
	}

	@Override
	public void onDestroy(Activity activity) {
		UmipayFloatMenu.getInstance().cancel(this.activity);
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		// Returns true without waiting for the SDK's reply.
		UmipaySDKManager.logoutAccount(activity, "logout");
		return true;
	}
}
