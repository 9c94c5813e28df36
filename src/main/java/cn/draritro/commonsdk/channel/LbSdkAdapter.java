/*
 * Connects the common ChannelSdk calls to the LB SDK. init registers an LbSdkListener, which fills
 * the static userId once login() succeeds. createOrder and submitExtendData do nothing useful
 * until userId is set. submitExtendData hands its work to LbLoginRunnable, which reads userId and
 * loginTime and calls back into submitUserData. The static onXxx methods pass host activity
 * lifecycle events straight to the LB singleton.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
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

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.UserExtraData;
import com.lb.sdk.plugin.LBData;
import com.lb.sdk.plugin.LBPay;
import com.lb.sdk.plugin.LBUser;
import com.lb.sdk.plugin.LBVersion;

import org.json.JSONException;
import org.json.JSONObject;

public class LbSdkAdapter implements ChannelSdk {

	/**
	 * Static, so it is shared with LbLoginRunnable and LbSdkListener. It stays empty until a login
	 * succeeds, and while empty, createOrder returns "null" and submitExtendData does nothing.
	 */
	static String userId;// 用户id
	String userName;// 用户名
	Activity activity;
	CommonSdkCallBack callBack;
	String channel = "lb";
	/**
	 * Epoch milliseconds stamped by login(). LbLoginRunnable subtracts it from the current time to
	 * get the seconds from login to data upload.
	 */
	static long loginTime = 0;
	/**
	 * Static pass-through that the host activity calls, so the LB SDK sees activity results.
	 */
	public static void onActivityResult6(final int requestCode, final int resultCode, final Intent data) {
		LBSDK.getInstance().onActivityResult(requestCode, resultCode, data);

	}

	public static void onNewIntent6(final Intent intent) {
			LBSDK.getInstance().onNewIntent(intent);
	}


	
	public static void onConfigurationChanged2(final Configuration newConfig) {
			LBSDK.getInstance().onConfigurationChanged(newConfig);
	}

	/**
	 * 是否有退出界面
	 */
	public static boolean isExitSupported(){
		// Same capability check that exit() uses before it asks LB to show its exit screen.
		return LBUser.getInstance().isSupport("exit");
	}
	public static void onStop6() {

			LBSDK.getInstance().onStop();

	}


	/**
	 * Type codes used in this file: 1 after the extended data upload, 4 on role creation, 5 on
	 * level-up.
	 */
	static void submitUserData(int type,CommonSdkExtendData extendData){
		UserExtraData data = new UserExtraData();
		data.setDataType(type); // type of role data upload
		int money = 0;
		// The money text is parsed as a double and truncated, so "12.9" gives 12. Null or
		// non-numeric text throws, the exception is caught and printed, and money stays 0.
		try {
			money = (int) Double.parseDouble(extendData.getUserMoney());
		} catch (Exception e) {
			e.printStackTrace();
		}
		data.setMoneyNum(money); // Role's currency of Funds
		data.setRoleID(extendData.getRoleId()); // Role ID
		data.setRoleLevel(extendData.getRoleLevel()); // Role Level
		data.setRoleName(extendData.getRoleName()); // Character Name
		data.setServerID(extendData.getServceId()); // ID of the server the role the code
		data.setServerName(extendData.getServceName()); //  Server name of the server where the role of
		data.setUid(userId);// User ID
		// The extension field is always the fixed text "none".
		data.setAttach("none");//Extended
		LBData.getInstance().submitUserData(data);
	}

	public static void submitCreateRoleData(final Activity activity, final CommonSdkExtendData extendData) {

				submitUserData(4,extendData);
	}

	public static void onStart3() {
		
		LBSDK.getInstance().onStart();
	}

	public static void submitRoleLevelData(final Activity activity, final CommonSdkExtendData extendData) {

			submitUserData(5,extendData);
	}

	public static void onRestart5() {

			LBSDK.getInstance().onRestart();

	}
	public static void onResume6() {

			LBSDK.getInstance().onResume();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity) {
		// Three outcomes are possible: the literal string "null" when nobody is logged in, Java
		// null when the server reply is empty, not JSON, or lacks order_id, and otherwise the
		// server's order id.
		String sourceOrderId = null;
		LogUtil.log(userId);
		if (TextUtils.isEmpty(userId)) {
			sourceOrderId = "null";
		} else {
			// The uid is written into the caller's chargeInfo before the server request, so the
			// caller's object is changed.
			chargeInfo.setUid(userId);
			String json = ServerApi.getInstance(activity).createOrder(chargeInfo, channel);
			try {
				if (!TextUtils.isEmpty(json)) {
					JSONObject object = null;
					object = new JSONObject(json);
					if (object.has("order_id")) {
						sourceOrderId = object.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return sourceOrderId;
	}

	@Override
	public void pay(final Activity activity, final CommonSdkChargeInfo chargeInfo) {
		// The description replaces the product name whenever it is non-null, even when it is
		// empty.
		this.activity = activity;
		String productName = chargeInfo.getProductName();
		if (chargeInfo.getDes() != null) {
			productName = chargeInfo.getDes();
		}

		// getAmount() is divided by 100 with integer division (MuzhiSdkAdapter assigns the same
		// quotient to an int), so 650 becomes "6".
		PayParams params = new PayParams();
		//角色ID
		params.setRoleId(chargeInfo.getRoleId());

		//价格值
		params.setPrice(String.valueOf(chargeInfo.getAmount()/100));

		//SDK给游戏透传的数据
		params.setAttach(PhoneInfoUtil.getLBGameId(activity)+"||"+chargeInfo.getOrderId());

		//商品描述
		params.setProductDesc(productName);

		//商品名称
		params.setProductName(chargeInfo.getProductName());

		//服务器ID
		params.setServerId(chargeInfo.getServerId());
		// The result arrives asynchronously in LbSdkListener.onPayResult and is mapped to charge
		// codes 0 or -2.
		LBPay.getInstance().pay(params);

	}

	@Override
	public void submitExtendData(final Activity activity, final CommonSdkExtendData extendData) {
		// The upload is skipped before login, and the network work runs off the calling thread.
		if (!TextUtils.isEmpty(userId)) {
			Thread thread = new Thread(new LbLoginRunnable(this, activity, extendData));
			thread.start();
		}
	}


	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// LB is initialised and given its onCreate before the listener is attached. The host is
		// told success (code 0) at once, without waiting for any LB callback.
		LBSDK.getInstance().init(activity);
		LBSDK.getInstance().onCreate();
		LBSDK.getInstance().setSDKListener(new LbSdkListener(this));

		// Asks LB to run its own version check.
		LBVersion.getInstance().checkVersion();
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// Resets the upload timer and the shared isFirst flag. The outcome comes later through
		// LbSdkListener.onLoginResult.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		LBUser.getInstance().login();
	}

	@Override
	public void setFloatView(Activity activity, boolean isVisable) {
		this.activity = activity;
		// Visibility is mapped onto LB's onResume and onPause rather than onto a separate
		// float-view call.
		if(isVisable){
			LBSDK.getInstance().onResume();
		}else{
			LBSDK.getInstance().onPause();
		}
	}

	@Override
	public void setDebugMode(boolean debug) {
		
	}


	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// When LB has its own exit screen, it is opened and the choice returns through
		// LbSdkListener.onExit. The return value tells the caller whether to wait for that
		// callback.
		boolean has = LBUser.getInstance().isSupport("exit");
		if(has){
			LBUser.getInstance().exit();
		}
		return has;
	}


	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
		// Switching account reruns the whole login, so loginTime and isFirst are reset too.
		login(activity,info);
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
		LBSDK.getInstance().onDestroy();
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		LBUser.getInstance().logout();
		// Always reports true. LB's logout callback only logs.
		return true;
	}
}
