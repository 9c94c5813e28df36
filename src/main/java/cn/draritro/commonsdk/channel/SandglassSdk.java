/*
 * Adapts the common channel interface to the SGGameProxy singleton. init builds an SGGameConfig
 * from the app id and key, registers the user listener and forwards the create hooks, while the
 * static lifecycle, role and update methods pass straight through to the proxy. Most state is
 * static and shared across instances: currentActivity is refreshed by most calls and serves as the
 * context for later proxy calls, and initialized gates login, pay, initServer and checkUpdate.
 * createOrder asks ServerApi for an order id for the stored userId, and pay picks fixed or unfixed
 * payment by amount.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SessionManager;

import com.sandglass.game.SGGameProxy;
import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGGameConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SandglassSdk implements ChannelSdk
{
	/**
	 * Channel name sent to ServerApi with every createOrder request.
	 */
	private final String channelName = "linyou";
	/** 游戏ID **/
	private String productId = "";
	/** 游戏秘钥 **/
	String appKey = "";
	/**
	 * Written at the start of every login call, even when that call is then refused because
	 * initialization has not completed.
	 */
	static long loginTime = 0;
	static SessionManager sessionManager = null;
	/**
	 * login, pay, initServer and checkUpdate log an error and return while this is false; it is
	 * not assigned anywhere within this class.
	 */
	static boolean initialized = false;
	/**
	 * Static, so it holds the activity most recently passed to any instance; the static methods
	 * below that use it need some earlier call to have set it.
	 */
	static Activity currentActivity;
	CommonSdkCallBack callBack;
	static String userId;
	Handler handler = new LoginHandler(this);
	String serverUrl = "";

	public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Uses currentActivity rather than an argument, so it passes null if no instance method
		// has run yet.
		SGGameProxy.instance().onActivityResult(currentActivity, requestCode, resultCode, data);
	}

	public static void checkUpdate(Context context, boolean silent, Handler handler)
	{
		if (!initialized)
		{
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}
		System.out.println("更新麟游");
		SGGameProxy.instance().checkVersionUpdate(currentActivity, new SandglassUpdateCallBack(handler));
	}

	public static void onNewIntent(Intent intent)
	{
		SGGameProxy.instance().onNewIntent(intent);
	}

	public static void reportOptData(CommonSdkExtendData data, int isCreate)
	{
		// isCreate becomes a string by concatenation, e.g. 4 becomes "4"; the two empty strings
		// fill the proxy's remaining parameters.
		SGGameProxy.instance().reportOptData(currentActivity, data.getRoleName(), data.getRoleId(), data.getRoleLevel(),
				"" + isCreate, "", "", new ReportDataCallBack());
	}

	public static boolean hasExitView(Context mContext)
	{
		return SGGameProxy.instance().has3rdExitView(currentActivity);
	}

	public static void createRole(Activity activity, CommonSdkExtendData data)
	{
		SGGameProxy.instance().createRole(activity, data.getRoleName(), "", "", new CreateRoleCallBack());
		// The proxy call comes first, then the same role is reported with flag 4; upgradeRole
		// reports with 3.
		reportOptData(data, 4);
	}

	public static void upgradeRole(Activity activity, CommonSdkExtendData data)
	{
		SGGameProxy.instance().upgradeRole(activity, data.getRoleName(), data.getRoleLevel(), "", "extendStr",
				new UpgradeRoleCallBack());
		reportOptData(data, 3);
	}

	public static void onResume(Activity activity)
	{
		SGGameProxy.instance().onResume(activity);
	}

	public static void onStop(Activity activity)
	{
		SGGameProxy.instance().onStop(activity);
	}

	public static void onPause(Activity activity)
	{
		SGGameProxy.instance().onPause(activity);
	}

	public static void onRestart(Activity activity)
	{
		SGGameProxy.instance().onRestart(activity);
	}

	public static void onStart(Activity activity)
	{
		SGGameProxy.instance().onStart(activity);
	}

	@Override
	public String createOrder(final CommonSdkChargeInfo params, final Activity activity)
	{
		// Result trace: the string "null" when there is no user id; Java null when the response is
		// empty, lacks order_id or fails to parse; otherwise the value, e.g. {"order_id":"A1"}
		// gives "A1".
		String orderId = null;
		currentActivity = activity;
		LogUtil.log(userId);
		if (TextUtils.isEmpty(userId))
		{
			orderId = "null";
		}
		else
		{
			// The uid is stamped onto params before the request, so the order carries the user
			// stored at login.
			params.setUid(userId);
			String json = ServerApi.getInstance(activity).createOrder(params, channelName);
			try
			{
				if (!TextUtils.isEmpty(json))
				{
					JSONObject object = new JSONObject(json);
					if (object.has("order_id"))
					{
						orderId = object.getString("order_id");
					}
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return orderId;
	}

	public void initServer()
	{
		if (!initialized)
		{
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}
		SGGameProxy.instance().initServer(currentActivity, "s1", new ServerInitCallBack(this));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo params)
	{
		if (!initialized)
		{
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}
		currentActivity = activity;
		// An amount of exactly 0 selects unfixed payment; every other value, negative ones
		// included, goes to fixed payment.
		if (params.getAmount() == 0)
		{
			payUnFixed(params);
		}
		else
		{
			payFixed(params);
		}
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data)
	{
		currentActivity = activity;
		if (!TextUtils.isEmpty(userId))
		{
			// Runs only for a logged-in user; the runnable works on a new thread while the same
			// role data also goes synchronously to the proxy as a map.
			new Thread(new ExtendDataRunnable(this, activity, data)).start();

			HashMap maps = new HashMap();
			maps.put("roleId", data.getRoleId());
			maps.put("roleName", data.getRoleName());
			maps.put("roleLevel", data.getRoleLevel());
			// The proxy's zone keys take the service id and name.
			maps.put("zoneId", data.getServceId());
			maps.put("zoneName", data.getServceName());
			SGGameProxy.instance().submitExtendData(currentActivity, maps);
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack sdkInit)
	{
		currentActivity = activity;
		callBack = sdkInit;
		// 初始化SDK,并获取相关参数配置
		productId = PhoneInfoUtil.getAppIdSting(currentActivity);
		appKey = PhoneInfoUtil.getAppkey(currentActivity);

		SGGameConfig config = new SGGameConfig();
		// The debug flag selects serverUrl, debug state and location together.
		if (info.isDebug())
		{
			serverUrl = "http://test.sdk-api.example/api/index";
			config.setDebugState(true);
			config.setLocation("test");
		}
		else
		{
			serverUrl = "http://sdk-api.example/api/index";
			config.setDebugState(false);
			config.setLocation("cn");
		}
		config.setorientation(2); // 游戏横竖屏
		config.setAdvertiseId("");
		config.setProductId(productId);
		config.setSignKey(appKey);
		config.setChannelParameter(new Bundle());
		// Order matters: the config and result callback are registered first, then the user
		// listener, then the application and create hooks.
		SGGameProxy.instance().initWithConfig(currentActivity, config, new InitResultCallBack(this));
		SGGameProxy.instance().setUserListener(currentActivity, userListener);
		SGGameProxy.instance().applicationInit(currentActivity);
		SGGameProxy.instance().onCreate(currentActivity);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info)
	{
		currentActivity = activity;
		loginTime = System.currentTimeMillis();
		if (!initialized)
		{
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}
		// Passing null as the second argument leaves the proxy without any extra login data.
		SGGameProxy.instance().login(activity, null);
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus)
	{
		currentActivity = activity;
	}

	public void payFixed(CommonSdkChargeInfo params)
	{
		// Quantity is always 1; the result goes to FixedPayCallBack holding this instance.
		SGGameProxy.instance().payFixed(currentActivity, params.getProductName(), params.getProductId(),
				params.getAmount(), 1, params.getCallBackInfo(), new FixedPayCallBack(this));
	}

	public void payUnFixed(CommonSdkChargeInfo params)
	{
		SGGameProxy.instance().payUnFixed(currentActivity, params.getProductName(), params.getProductId(),
				params.getAmount(), 1, params.getCallBackInfo(), new UnfixedPayCallBack(this));
	}

	@Override
	public void setDebugMode(boolean hide)
	{
	}

	@Override
	public boolean exit(Activity activity)
	{
		currentActivity = activity;
		// Returns true at once; the actual exit outcome arrives later through
		// SandglassExitCallBack.
		SGGameProxy.instance().exit(activity, new SandglassExitCallBack(this));
		return true;
	}

	@Override
	public boolean hasAccountCenter(Activity activity)
	{
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity)
	{
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity)
	{
		currentActivity = activity;
		// The float menu is hidden before logging out so it is not left on screen.
		SGGameProxy.instance().hideFloatMenu(currentActivity);
		SGGameProxy.instance().logout(currentActivity, null);
		return false;
	}

	@Override
	public void onDestroy(Activity activity)
	{
		currentActivity = activity;
		SGGameProxy.instance().onDestroy(activity);
	}

	/**
	 * Two-step state for switchAccount: 0 means the next call drops the current account, 1 means
	 * the next call logs in.
	 */
	private int reloginStep = 0;

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info)
	{
		currentActivity = activity;
		Log.e("commonsdk", "reLogin");
		// First call switches or logs out the account, the next call logs in again
		if (reloginStep == 0)
		{
			SGGameProxy.instance().hideFloatMenu(currentActivity);

			// Uses the proxy's own account switch when supported, otherwise a plain logout.
			if (SGGameProxy.instance().isSupportChangeAccount(currentActivity, null))
			{
				SGGameProxy.instance().changeAccount(currentActivity, null);
				Log.e("commonsdk", "changeAccount");
			}
			else
			{
				SGGameProxy.instance().logout(currentActivity, null);
				Log.e("commonsdk", "reLogin调用logout");
			}

			reloginStep++;
		}
		else
		{
			Log.e("commonsdk", "reLogin.login");
			login(activity, info);
			// Reset even when login returns early because initialization failed, so the next call
			// starts over at step 0.
			reloginStep = 0;
		}
	}

	/**
	 * Created during construction, so the listener exists before init registers it.
	 */
	private SGUserListenerInf userListener = new SandglassUserListener(this);
}
