/*
 * Adapts the common channel interface to the static SFOnlineHelper, which reports login results
 * back through this instance's SFOnlineLoginListener methods. init registers the listener, fetches
 * the shared SessionManager and reports success at once; login starts the helper flow, and
 * onLoginSuccess stores the user, builds session JSON and hands the account to LoginManager. The
 * static userId set there gates createOrder and submitExtendData, while pay checks the session's
 * logged-in flag before choosing charge or pay by amount.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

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
import cn.draritro.commonsdk.util.SessionManager;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SnowfishSdk implements ChannelSdk, SFOnlineLoginListener
{
	CommonSdkCallBack callBack;
	static SessionManager sessionManager = null;
	static long loginTime = 0;
	Activity activity;
	/**
	 * Static and shared; set with braces removed in onUserLogin, and empty or null means
	 * createOrder and submitExtendData do nothing useful.
	 */
	static String userId;

	@Override
	public String createOrder(final CommonSdkChargeInfo params, final Activity activity)
	{
		String orderId = null;
		LogUtil.log(userId);
		if (TextUtils.isEmpty(userId))
		{
			orderId = "null";
		}
		else
		{
			params.setUid(userId);
			String json = ServerApi.getInstance(activity).createOrder(params, "linyouyj");
			try
			{
				if (!TextUtils.isEmpty(json))
				{
					JSONObject object = new JSONObject(json);
					if (object.has("order_id"))
					{
						// Braces are stripped, e.g. "{A1}" becomes "A1"; with no user id the
						// method returns the string "null", and Java null when the response lacks
						// order_id or fails to parse.
						orderId = object.getString("order_id").replace("{", "").replace("}", "");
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

	@Override
	public void pay(final Activity activity, CommonSdkChargeInfo params)
	{
		this.activity = activity;
		// This local shadows the static field and reads the shared instance directly.
		SessionManager sessionManager = SessionManager.getInstance();
		if (!sessionManager.isLoggedIn())
		{
			LogUtil.log("用户未登陆");
		}
		else if (params.getAmount() <= 0)
		{
			chargeByHelper(activity, params);
		}
		else
		{
			payByHelper(activity, params);
		}
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data)
	{
		if (!TextUtils.isEmpty(userId))
		{
			new Thread(new SnowfishExtendDataRunnable(this, activity, data)).start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack sdkInit)
	{
		this.activity = activity;
		this.callBack = sdkInit;
		SFOnlineHelper.onCreate(activity);
		SFOnlineHelper.setLoginListener(activity, this);
		sessionManager = SessionManager.getInstance();
		// Success with code 0 is reported immediately, without waiting on the helper.
		sdkInit.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info)
	{
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		SFOnlineHelper.login(activity, "Login");
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus)
	{
		// Focus changes map onto the helper's resume and pause hooks.
		if (hasFocus)
		{
			SFOnlineHelper.onResume(activity);
		}
		else
		{
			SFOnlineHelper.onPause(activity);
		}
	}

	public void onLoginFailed(String callBackInfo, Object data)
	{
		LogUtil.log("demo onLoginFailed:" + callBackInfo + ", " + data);
		// Failure is reported to the game callback as -1.
		LoginManager.notifyLoginResult(activity, callBack, -1);
	}

	public void onLoginSuccess(SFOnlineUser user, Object data)
	{
		// Null until init has run; the user is then not stored, and onUserLogin reports failure.
		if (sessionManager != null)
		{
			sessionManager.setOnlineUser(user);
		}
		// 与运营服同步帐号
		onUserLogin(user);
		LogUtil.log(" onLoginSuccess");
	}

	public void onLogout(Object data)
	{
		LogUtil.log(" onLogout:" + data);
		if (sessionManager != null)
		{
			sessionManager.setOnlineUser(null);
			sessionManager.setLoggedIn(false);
		}
	}

	public void onUserLogin(SFOnlineUser user)
	{
		if (sessionManager == null)
		{
			LogUtil.log("Error, helper为null");
			LoginManager.notifyLoginResult(activity, callBack, -1);
		}
		else
		{
			userId = user.getChannelUserId();
			// Braces are removed, e.g. "{u42}" becomes "u42"; the unstripped id is still what goes
			// into uin below.
			userId = userId.replace("{", "");
			userId = userId.replace("}", "");
			userName = user.getUserName();
			sessionManager.setLoggedIn(true);

			JSONObject acount = new JSONObject();
			try
			{
				acount.put("sdk", user.getChannelId());
				acount.put("app", user.getProductCode());
				// The one-argument URLEncoder.encode uses the platform default charset.
				acount.put("uin", URLEncoder.encode(user.getChannelUserId()));
				acount.put("sess", URLEncoder.encode(user.getToken()));
				acount.put("channel", "linyouyj");
				acount.put("game_id", PhoneInfoUtil.getGameId(activity));
				CommonBackLoginInfo.getInstance().setSessionData(acount);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
			// Runs even when building the JSON threw, since the catch only prints the trace.
			LoginManager.loginWithChannel(activity, userId, userName, "linyouyj", callBack);
		}
	}

	private void payByHelper(Activity activity, CommonSdkChargeInfo params)
	{
		SFOnlineHelper.pay(activity, params.getAmount(), params.getProductName(), 1, params.getCallBackInfo(),
				"http://netgame.example/platform_api/linyouyj_notify.php", new SnowfishPayResultListener(this, activity));
	}

	private void chargeByHelper(Activity activity, CommonSdkChargeInfo params)
	{
		SFOnlineHelper.charge(activity, params.getProductName(), params.getAmount(), 1, params.getCallBackInfo(),
				"http://netgame.example/platform_api/linyouyj_notify.php", new ChargeResultListener(this, activity));
	}

	@Override
	public void setDebugMode(boolean hide)
	{
	}

	@Override
	public boolean exit(final Activity activity)
	{
		this.activity = activity;
		SFOnlineHelper.exit(activity, new SnowfishExitCallBack(this));
		// Returns false; the exit outcome is delivered through SnowfishExitCallBack.
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity)
	{
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity)
	{
		return false;
	}

	@Override
	public void onDestroy(Activity activity)
	{
		SFOnlineHelper.onDestroy(activity);
	}

	@Override
	public boolean logout(Activity activity)
	{
		return false;
	}

	public static void onStop(Activity activity)
	{
		SFOnlineHelper.onStop(activity);
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo info)
	{
		this.activity = activity;
		// The session is cleared before login, so pay refuses until the next onLoginSuccess marks
		// the user logged in.
		if (sessionManager != null)
		{
			sessionManager.setOnlineUser(null);
			sessionManager.setLoggedIn(false);
		}
		login(activity, info);
	}

	/**
	 * Set only in onUserLogin and passed to LoginManager there.
	 */
	private String userName;
}
