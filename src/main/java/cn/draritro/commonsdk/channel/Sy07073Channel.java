/*
 * Adapts SY07073API to ChannelSdk. The login and switch callbacks store the SDK username and
 * token, then start Sy07073VerifyTask. That task signs them with channelId and signKey, checks
 * them with the channel server and sets the static uid, after which Sy07073VerifyHandler completes
 * the login. Pay, exit and role submission reuse these stored values.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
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

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SY07073API;

public class Sy07073Channel implements ChannelSdk{

	private final String channelTag = "07073";
	Activity activity ;
	int channelId;
	String signKey;
	CommonSdkCallBack callback;
	Handler handler = new Sy07073VerifyHandler(this);
	/**
	 * Static, so Sy07073VerifyTask, Sy07073VerifyHandler and Sy07073SubmitRoleTask read and write
	 * it without an instance, and its value is shared by every instance.
	 */
	static String uid;
	/**
	 * Filled by the login and switch callbacks, then passed back to the SDK on switchAccount and
	 * pay.
	 */
	String username,token;
	static long loginTime = 0;
	/**
	 * Progress dialog shown during verification; it is closed by the verify task or by
	 * VerifyTimeoutTask.
	 */
	Dialog loadingDialog;
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callback = callBack;
		channelId = PhoneInfoUtil.get07073CId(this.activity);
		signKey = PhoneInfoUtil.get07073Key(this.activity);
		SY07073API.getInstance().init(this.activity,new Sy07073InitCallback(this));
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		SY07073API.getInstance().login(this.activity,new Sy07073LoginCallback(this));
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Passes the current credentials, which the switch callback replaces before running
		// verification again.
		SY07073API.getInstance().switchAccount(this.activity,new Sy07073SwitchCallback(this),username,token);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// A server id that is not an integer is sent as 0: "s1" gives 0, while "12" gives 12.
		int fworld = 0;
		try{
			fworld = Integer.parseInt(chargeInfo.getServerId());
		}catch(NumberFormatException e) {
			e.printStackTrace();
		}
		// The callback info is URL-encoded with the platform default charset by the one-argument
		// URLEncoder.encode.
		SY07073API.getInstance().pay(this.activity,new Sy07073PayCallback(this),username,token,fworld,chargeInfo.getAmount()/100,URLEncoder.encode(chargeInfo.getCallBackInfo()));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		String orderid = null;
		LogUtil.log(uid);
		// Returns the string "null" until verification sets uid, and a real null when the server
		// reply is empty, invalid or lacks order_id.
		if(TextUtils.isEmpty(uid)) {
			orderid = "null";
			return orderid;
		}
		chargeInfo.setUid(uid);
		String result = ServerApi.getInstance(activity).createOrder(chargeInfo, channelTag);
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
		SY07073API.getInstance().exitSDK(this.activity,new Sy07073ExitCallback(this));
		// Returns true after starting the SDK exit flow; the outcome arrives through
		// Sy07073ExitCallback.
		return true;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Nothing is submitted until verification has set uid.
		if(!TextUtils.isEmpty(uid)) {
			new Thread(new Sy07073SubmitRoleTask(this, activity, extendData)).start();
			return;
		}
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

	@Override
	public void setDebugMode(boolean isDebug) {
	}
}
