/*
 * Adapts XDwanGameSdk to the ChannelSdk interface, using the server channel name youle. init and
 * login forward to the SDK singleton with callback objects that hold this adapter, and pay
 * converts the charge info into a PaymentInfo. The static userId decides in createOrder whether a
 * user is logged in. This class only reads userId and never assigns it.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.PaymentInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class XdwanAdapter implements ChannelSdk {

	/**
	 * An empty value means no logged-in user, and createOrder then returns the string "null".
	 */
	public static String userId = "";
	Activity activity;
	CommonSdkCallBack callBack;
	static long loginTime = 0L;
	private final String channelName = "youle";

	@Override
	public String createOrder(CommonSdkChargeInfo sdkChargeInfo,
			Activity activity) {
		// Returns "null" when userId is empty, and the server's order_id on success. It returns
		// Java null when the reply is empty, lacks order_id or is not valid JSON.
		String orderNum = null;
		if (TextUtils.isEmpty(userId)) {
			orderNum = "null";
		} else {
			sdkChargeInfo.setUid(userId);
			// 连接服务器生成订单号
			ServerApi serverApi = ServerApi.getInstance(activity);
			String orderJson = serverApi.createOrder(sdkChargeInfo, channelName);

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

	/**
	 * Reports the given login code through LoginManager, using this adapter's activity and
	 * callback.
	 */
	void notifyResult(int iCode) {
		LoginManager.notifyLoginResult(activity, callBack, iCode);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo sdkChargeInfo) {
		this.activity = activity;
		PaymentInfo payment = new PaymentInfo();
		// The server id and role level must parse as integers. A parse failure or any exception
		// from the SDK reports a charge failure with -1 instead of opening the pay view.
		try {
			payment.setServerId(Integer.valueOf(sdkChargeInfo.getServerId())); // 服务器ID
			payment.setGameRole(sdkChargeInfo.getRoleName()); // 角色名称
			payment.setRoleLevel(Integer.valueOf(sdkChargeInfo.getRoleLevel())); // 角色等级
			payment.setExtraInfo(sdkChargeInfo.getCallBackInfo()); // 自定义透传参数
			// The amount is divided by 100 to get yuan, as the comment says, and then passed to
			// the SDK as a string.
			payment.setAmount(String.valueOf(sdkChargeInfo.getAmount() / 100)); // 充值金额（单位为元）
			XDwanGameSdk.getInstance(activity).showPay(activity, payment, new YoulePayCallback(this));
		} catch (Exception exception) {
			exception.printStackTrace();
			LogUtil.log(exception.getMessage());
			callBack.chargeOnFinish("参数转换出错", -1);
		}
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		new Thread(new YouleSerInfoTask(this, activity, extendData)).start();
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// The SDK receives 17 when the game is landscape and 18 otherwise.
		int iOrientation = 18;
		if (initInfo.isLandScape()) {
			iOrientation = 17;
		}
		XDwanGameSdk.getInstance(activity).initSdk(activity, iOrientation,
				new XdwanInitListener(this, callBack));
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Records the start of this login for later elapsed-time reporting.
		loginTime = System.currentTimeMillis();
		XDwanGameSdk.getInstance(activity).showLogin(activity,
				new YouleLoginCallback(this));
	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {

	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns false and shows no exit dialog.
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		// Switching runs login again without first logging out of the SDK.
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
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public boolean logout(Activity activity) {
		// Returns false; no SDK logout is requested.
		return false;
	}
}
