/*
 * Connects the shared ChannelSdk interface to the MDKMomo game SDK. init reads an app id and
 * scheme through PhoneInfoUtil, registers with MDKMomo, then listens for token and logout
 * broadcasts. login and pay both start MoMoActivity, choosing the flow by a requestId extra (0
 * login, 1 pay) and handing it the static callBack. Static fields (currentActivity, callBack,
 * loginTime, isForeground) are shared with static helpers such as showLoginSuccess and
 * checkBackground, so init must run first for those helpers to have a callback and activity.
 * createOrder needs personalInfo, which is requested only from setFloatView.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.draritro.commonsdk.MoMoActivity;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.immomo.gamesdk.api.MDKInfo;
import com.immomo.gamesdk.api.MDKLaunch;
import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.crash.MomoCrashReport;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;
import com.immomo.gamesdk.manager.MsgManager;
import com.immomo.gamesdk.util.MDKLogoPlaceType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 陌陌
 */
public class MomoSdk implements ChannelSdk {

	private String checkUrl = "https://game-api.immomo.com/game/2/server/app/check";

	/**
	 * 返回地址，http://www.immomo.com
	 */
	private static String homeUrl = "http://www.immomo.com";
	static long loginTime = 0;
	/**
	 * Overwritten by most entry points, so showLoginSuccess works with whichever activity was
	 * passed in last.
	 */
	private static Activity currentActivity;
	static CommonSdkCallBack callBack;
	MDKPersional personalInfo;
	/**
	 * Tracks which state was last reported to MDKMomo, so setFloatView and checkBackground each
	 * report a transition only once.
	 */
	public static boolean isForeground = false;

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {

		// With no user info there is no uid to attach, so the literal text "null" is returned
		// instead of calling the server.
		if (personalInfo == null ) {
			return "null";
		}
		chargeInfo.setUid(personalInfo.getUserId()+"");
		// The order is created through ServerApi under the channel tag "momo". For example, a
		// response of {"order_id":"A1"} yields "A1". An empty response, a missing key or malformed
		// JSON leaves orderId null.
		String responseStr = ServerApi.getInstance(activity).createOrder(chargeInfo, "momo");
		String orderId = null;
		try {
			if (!TextUtils.isEmpty(responseStr)) {
				JSONObject jsonObject = new JSONObject(responseStr);
				if (jsonObject.has("order_id")) {
					orderId = jsonObject.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderId;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		currentActivity = activity;
		Intent intent = new Intent(currentActivity, MoMoActivity.class);
		// The callback is handed over before the activity starts so that MoMoActivity can report
		// the payment result.
		MoMoActivity.callBack = callBack;
		intent.putExtra("requestId", 1);
		intent.putExtra("info", chargeInfo);
		currentActivity.startActivity(intent);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {

		// The report runs on its own thread, while the game server object is set on MDKMomo right
		// away on the calling thread.
		new Thread(new LoginReportTask(this, activity, data)).start();
		MDKMomo.defaultMDKMomo().setGameServer(new MomoGameServer(this, data));

	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		MomoSdk.callBack = callBack;
		currentActivity = activity;
		String momoAPPId = PhoneInfoUtil.getAppIdSting(currentActivity);
		String MOMO_SCHEME = PhoneInfoUtil.getMOMOSCHEME(currentActivity);
		// A missing app id or scheme fails init with code -1 before MDKMomo is touched.
		if (TextUtils.isEmpty(momoAPPId) || TextUtils.isEmpty(MOMO_SCHEME)) {
			callBack.initOnFinish("初始化失败,参数为空", -1);
		} else {
			if (!TextUtils.isEmpty(momoAPPId) && !TextUtils.isEmpty(MOMO_SCHEME)) {
				MDKMomo.defaultMDKMomo().registerWithAppinfo(momoAPPId, homeUrl, MOMO_SCHEME, currentActivity);
				if (MDKMomo.defaultMDKMomo() == null) {
					callBack.initOnFinish("初始化失败,application未初始化", -1);
				} else {
					IntentFilter intentFilter = new IntentFilter();
					// Both actions are prefixed with this app's package name, and the receiver
					// gets this instance so it can act on token and logout events.
					intentFilter.addAction(activity.getPackageName() + ".com.immomo.com.TOKEN");
					intentFilter.addAction(activity.getPackageName() + ".com.immomo.com.LOGOUT");
					activity.registerReceiver(new TokenLogoutReceiver(this), intentFilter);
					// Success is reported to the game before crash reporting is initialised.
					callBack.initOnFinish("初始化成功", 0);
					MomoCrashReport.getInstance().initCrashReport(activity);
				}

			}
		}
	}

	@Override
	public void setDebugMode(boolean flag) {
	}

	@Override
	public boolean exit(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {
		if (hasFocus) {
			// User info is requested on every focus gain until personalInfo is set.
			if (personalInfo == null) {
				try {
					new MDKInfo().getPersonalInfo(activity, personalCallBack);
				} catch (MDKException e) {
					e.printStackTrace();
				}
			}
			if (!isForeground) {
				MDKMomo.defaultMDKMomo().appBecomeActive();
				System.out.println("进入前台isActive==" + isForeground);
				isForeground = true;
			}

		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		currentActivity = activity;
		PhoneInfoUtil.isFirst = true;
		// Marks when this login attempt started.
		loginTime = System.currentTimeMillis();
		Intent intent = new Intent(activity, MoMoActivity.class);
		intent.putExtra("requestId", 0);
		MoMoActivity.callBack = callBack;
		activity.startActivity(intent);
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {

		currentActivity = activity;
		// The MDKMomo session is ended first, and then the normal login flow starts again.
		MDKMomo.defaultMDKMomo().logout();
		login(activity, loginInfo);
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		currentActivity = activity;
		Intent intent = (new MDKLaunch()).getPersionalCenterActivityIntet(activity);
		activity.startActivity(intent);
		return true;
	}

	@Override
	public void onDestroy(Activity activity) {
		// Hides the floating dropzone that showLoginSuccess shows.
		MsgManager.getDefaultMsgManager(activity).hideDropzone();
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	/**
	 * Finishes login using the stored userId as both ids, then shows the dropzone at the lower
	 * left of the last known activity.
	 */
	public static void showLoginSuccess() {
		LogUtil.log("ShowLoginSucess");
		String momoId = CommonBackLoginInfo.getInstance().userId;
		LoginManager.finishLogin(currentActivity, momoId, momoId,callBack);
		MsgManager cate = MsgManager.getDefaultMsgManager(currentActivity);
		cate.showDropzone(currentActivity, MDKLogoPlaceType.MDKLogoPlaceLeftLower);
		LogUtil.log("显示浮标");
	}

	public static void initApplication(Application application) {
	}

	public static void onCreateRole(Activity activity, CommonSdkExtendData data) {
		// Type 3 is sent to MDKMomo as "createRole", and type 2 below as "levelUp".
		submitRoleEvent(3, data);
	}

	public static void onLevelUp(Activity activity, CommonSdkExtendData data) {
		submitRoleEvent(2, data);
	}

	/**
	 * Counterpart of setFloatView: tells MDKMomo the app went to the background only when the
	 * package's process is no longer foreground.
	 */
	public static void checkBackground(Activity activity) {
		if (!isAppOnForeground(activity)) {
			isForeground = false;
			System.out.println("推到后台isActive==" + isForeground);
			MDKMomo.defaultMDKMomo().appBecomeBackgroud();
		}
	}

	/**
	 * 获取当前应用是否在前台
	 */
	public static boolean isAppOnForeground(Activity activity) {
		ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = activity.getPackageName();
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// A null process list counts as not in the foreground.
		if (appProcesses == null)
			return false;
		for (RunningAppProcessInfo appProcess : appProcesses) {
			// Only the process named exactly like the package counts, so an extra process such as
			// "pkg:remote" never matches.
			if (appProcess.processName.equals(packageName) && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	// 1 进入服务器，2 升级，3 创建角色
	static void submitRoleEvent(int roleActionType, CommonSdkExtendData data) {

		try {
			int roleLevel = 1;
			// The level falls back to 1 when parsing fails. For example, "abc" or a null level
			// throws, leaving 1.
			try {
				roleLevel = Integer.parseInt(data.getRoleLevel());
			} catch (Exception e) {
				e.printStackTrace();
			}
			JSONObject jsonObject = new JSONObject();
			switch (roleActionType) {
			case 3:

				jsonObject.put("_id", "createRole");
				break;
			case 2:
				jsonObject.put("_id", "levelUp");
				break;
			case 1:
				jsonObject.put("_id", "enterServer");
				break;
			default:
				// An unknown type such as 4 returns without sending anything.
				return;
			}
			jsonObject.put("roleId", data.getRoleId());
			jsonObject.put("roleName", data.getRoleName());
			// The level is sent as text, so a level of 12 becomes "12".
			jsonObject.put("roleLevel", roleLevel + "");
			jsonObject.put("zoneId", data.getServceId());
			jsonObject.put("zoneName", data.getServceName());
			jsonObject.put("balance", data.getUserMoney());
			jsonObject.put("vip", data.getVipLevel());
			// The party name is a fixed value, not taken from data.
			jsonObject.put("partyName", "无帮派");

			MDKMomo.defaultMDKMomo().submitPlayerDataWithDic(jsonObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Created along with the instance and bound to it; setFloatView passes it to getPersonalInfo.
	 */
	HttpCallBack personalCallBack = new PersonalInfoCallback(this);
}
