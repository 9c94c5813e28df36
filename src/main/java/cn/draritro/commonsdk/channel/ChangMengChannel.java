/*
 * Adapts the common SDK's channel interface to the ChangMeng platform singleton. init reads a
 * channel id from the channel.txt asset and hands it, with a ChangMengListener, to the platform;
 * login, logout, role records and payment are then forwarded to it. userId and loginTime are
 * static, so all instances share them. Extended-data reporting and order creation both do nothing
 * useful until userId is non-empty.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.changmeng.sdk.ChangMengPlatform;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangMengChannel implements ChannelSdk {
	private final String channelName = "cm";
	Activity activity;
	CommonSdkCallBack callBack;
	String channelId;
	static String userId;
	String userName;
	static long loginTime = 0;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callback) {

		this.activity = activity;
		this.callBack = callback;

		InputStreamReader inputReader;
		try {
			// Lines are joined with no separator. If the asset is missing or empty, channelId
			// keeps its previous value (null on first use) and platform init still runs with it.
			inputReader = new InputStreamReader(this.activity.getResources()
					.getAssets().open("channel.txt"));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			String Result = "";
			while ((line = bufReader.readLine()) != null) {
				Result += line;
			}
			if (!Result.equals("")) {
				channelId = Result;
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 关闭长门SDK Log
		ChangMengPlatform.getInstance().setDebug(false);
		ChangMengPlatform.getInstance().init(activity, channelId,
				new ChangMengListener(this));

	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {
		this.activity = activity;

	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		ChangMengPlatform.getInstance().Logout();
		return true;
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Stamped before Login so the time marks when the request began.
		loginTime = System.currentTimeMillis();

		ChangMengPlatform.getInstance().Login();
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo logininfo) {
		this.activity = activity;
		ChangMengPlatform.getInstance().Logout();
		// Goes through login so that loginTime is reset for the new account.
		login(activity, logininfo);

	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		// Without a user id nothing is reported; each report otherwise runs on its own new thread.
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new ChangMengReportTask(this, activity, extendData))
					.start();
		}
	}

	public static void createRole(Activity activity, CommonSdkExtendData extendData) {
		ChangMengPlatform.getInstance().CreateRoleRecord(
				extendData.getRoleName());
	}

	public static void upgradeRoleLevel(Activity activity,
			CommonSdkExtendData extendData) {
		ChangMengPlatform.getInstance().RoleLevelUpgradeRecord(
				extendData.getRoleLevel());
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;

		// The amount is divided by 100 before scaling by rate, then the product name is appended:
		// amount 600 with rate 10 gives 6 × 10 followed by the name.
		String amount = chargeInfo.getAmount() / 100 * chargeInfo.getRate()
				+ chargeInfo.getProductName();
		ChangMengPlatform.getInstance().ThirdPay(
				PhoneInfoUtil.getAppName(activity),
				chargeInfo.getProductName(), amount,

				"" + chargeInfo.getAmount() / 100, chargeInfo.getOrderId(),
				chargeInfo.getCallBackInfo());
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;

	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		LogUtil.log(ChangMengChannel.userId);
		String result = null;
		// With no user id the method returns the text "null". It returns a real null when the
		// server reply is empty, is not valid JSON or has no order_id.
		if (TextUtils.isEmpty(ChangMengChannel.userId)) {
			result = "null";
		} else {
			// The caller's chargeInfo is changed here, before the server call uses it.
			chargeInfo.setUid(ChangMengChannel.userId);
			String json = ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);
			try {
				if (!TextUtils.isEmpty(json)) {
					JSONObject o = new JSONObject(json);
					if (o.has("order_id"))
						result = o.getString("order_id");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public void setDebugMode(boolean debug) {

	}
}
