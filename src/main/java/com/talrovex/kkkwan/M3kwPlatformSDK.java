/*
 * Adapts the game engine's IQdSDKAbstract calls to CommonSdkManger. Most _Qd methods post their
 * work to the Activity's UI thread and forward it to the manager. The manager answers through the
 * anonymous sdkCallBack, whose handlers update shared state and pass results to PlatformHelper on
 * the GL thread. _QdinitSDK must run before anything that uses the manger field, because doInitSdk
 * is the only place that assigns it. mSdkInitState and mLoginState are the state machines the
 * getters report; a login that finishes while the init state is still 0 is cached and replayed by
 * the first _QdopenLogin.
 */
package com.talrovex.kkkwan;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.IQdSDKQueryExitCallback;
import org.cocos2dx.lib.PlatformHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every PlatformHelper callback is posted through runOnGLThread on mContext cast to
 * TjxsmMainActivity, so the Activity passed in must be that class.
 */
public class M3kwPlatformSDK implements IQdSDKAbstract {

	private static final String TAG = M3kwPlatformSDK.class.getName();
	/**
	 * Set by _Qdinit. It is both the target for UI-thread posts and the context passed to every
	 * manager call.
	 */
	private Activity mContext = null;
	private String mErrorMsg = "";

	/**
	 * Assigned only in doInitSdk. _QdqueryExit, _QdInvoke, sdk.submitExt, _QdopenLogin, _Qdlogout,
	 * _QdonActivityResult and the login fallback all dereference it, so they need _QdinitSDK to
	 * have run first.
	 */
	private CommonSdkManger manger = null;

	/**
	 * The sub-channel id read from the manager. Ids 13 and 58 switch the splash and payment
	 * behaviour; _Qdinit and doInitSdk refresh it together with the name and dist id.
	 */
	private int mSdkSubChannelId = 0;
	private String mSdkSubChannelName = "";
	private String mSdkDistId = "0";
	/**
	 * Values: 0 not requested, 2 in progress (set by _QdinitSDK), 1 succeeded and -1 failed (both
	 * set by initOnFinish).
	 */
	private int mSdkInitState = 0;
	/**
	 * Holds a login that completed while mSdkInitState was still 0, kept until _QdopenLogin
	 * replays it.
	 */
	private boolean mSdkInitLogined = false;
	private String mSdkInitLoginUid = "";
	private String mSdkInitLoginToken = "";
	/**
	 * Cleared at the end of the first _QdopenLogin run, so the cached login is replayed at most
	 * once.
	 */
	private boolean mIsFirstLogin= true;
	/**
	 * Values: 0 logged out, 2 login view shown, 1 logged in, -1 failed. It is passed as the first
	 * argument of PlatformHelper.loginCallback.
	 */
	private int mLoginState = 0;
	/**
	 * Read under the instance lock by _QdgetPlatformSetting. With its starting value of -1, the
	 * setting is reported as "-1".
	 */
	private volatile int mSdkAntiStatus = -1;
	private volatile int mSdkRealNameRegStatus = -1;

	@SuppressWarnings("unused")
	private boolean mIsShowFloatButton = false;

   
	/**
	 * Reads the channel ids straight away, so sdk.subChannel and sdk.distId can be answered before
	 * SDK init.
	 */
	public M3kwPlatformSDK(Activity context) {
		_Qdinit(context);
	}

	 /** 
	 * 初始化数据，只有初始化完成之后，其他接口才可以调用
	 *
	 * @param context 上下文的activity
	 * 
	 */
	@Override
	public void _Qdinit(Activity context) {
		mContext = context;
		// Uses the manager singleton rather than the manger field, because that field is still
		// null before doInitSdk.
		mSdkSubChannelId = CommonSdkManger.getInstance().getPlatformChanleId(mContext);
		mSdkSubChannelName = getSubChannelName(mSdkSubChannelId);
		mSdkDistId = CommonSdkManger.getInstance().getKKKChanleId(mContext);
	}

	/** 退出游戏。*/
	@Override
	public void _Qdexit() {
		  // Goes through the singleton, so release does not depend on manger being assigned.
		  CommonSdkManger.getInstance().DoRelease(mContext);
	}

	/** 若SDK有退出框，则弹出退出框并返回true，否则返回false。*/
	@Override
	public boolean _QdqueryExit(IQdSDKQueryExitCallback qecb) {
		boolean result = false;
		// This query runs on the caller's thread; only showing the view is posted. As a result,
		// true is returned before the callback is stored.
		boolean hasExitView = manger.hasExitView(mContext);
		if (hasExitView) {
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					// Stored so that exitViewOnFinish can hand a confirmed exit back to the game.
					mExitViewCallback = qecb;
					manger.ShowExitView(mContext);
				}
			});
			result = true;
		}
		return result;
	}

	/**
	 * 其他接口中没有提供的功能，在这个接口中实现，通过字符串what参数来区分不同的功能。
	 *
	 * @param what 方法的名称
	 * @param invokeArgs 是一个json对象字符串
	 * @return 总是返回空字符串
	 */
	@Override
	public String _QdInvoke(String what, String invokeArgs) {
		// The request runs later on the UI thread, so "" is returned before it is made. Failures,
		// including malformed JSON, are only printed.
		final String jsonInvokeArgs = invokeArgs;
		final String what_ = what;
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// Only this key is handled and any other what is ignored. For example,
					// {"code":"ABC"} posts "ABC"; a missing code posts an empty string.
					if (what_.equals("sdk.postGiftCode")) { // 兑换码接口
						JSONObject json = new JSONObject(jsonInvokeArgs);
						String code = json.optString("code");
						manger.postGiftCode(code);
					} 
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		return "";
	}
	
	/** 请求SDK初始化。*/
	@Override
	public void _QdinitSDK() {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				// Only a fresh (0) or failed (-1) state starts init. Calls made while a request is
				// in flight (2) or after success (1) do nothing.
				if (mSdkInitState == 0 || mSdkInitState == -1) {
					mSdkInitState = 2;
					doInitSdk();
				}
			}
		});
	}

	private void doInitSdk() {
		// Re-reads the channel ids, overwriting the values taken in _Qdinit.
		mSdkSubChannelId = CommonSdkManger.getInstance().getPlatformChanleId(mContext);
		mSdkSubChannelName = getSubChannelName(mSdkSubChannelId);
		mSdkDistId = CommonSdkManger.getInstance().getKKKChanleId(mContext);
		CommonSdkInitInfo globalInfo = new CommonSdkInitInfo();
		globalInfo.setLandScape(false);
		globalInfo.setLocation(1);
		// Rate 10 and this currency name match the values sent with each charge in _QdopenPay.
		globalInfo.setRate(10);
		globalInfo.setProductName("金币");// 设置游戏通货名称(根据具体游戏设置)
		globalInfo.setDebug(false);
		
		// The result arrives in sdkCallBack.initOnFinish.
		manger = CommonSdkManger.getInstance();
		manger.initCommonSdk(mContext, globalInfo, sdkCallBack);
	}

	/** 获取SDK初始化状态。*/
	@Override
	public int _QdgetSDKInitState() {
		return mSdkInitState;
	}

	/** 获取平台id。*/
	@Override
	public String _QdgetPlatformId() {
		// A fixed id; getSubChannelName returns the same text for sub-channel 0.
		return "m3kw";
	}

	/** 获取SDK设置相关内容。*/
	@Override
	public String _QdgetPlatformSetting(String key) {
		// Any key not listed below yields an empty string.
		String result = "";

		if (key.equals("sdk.isDebug")) {
			// The debug answer comes from M3kwSDKConfig, independent of the setDebug(false) passed
			// at init.
			result = M3kwSDKConfig.debugMode ? "true" : "false";
		} else if (key.equals("sdk.subChannel")) {
			result = mSdkSubChannelName;
		} else if (key.equals("sdk.distId")) {
			result = mSdkDistId;
		} else if (key.equals("sdk.needInit") ||
					key.equals("sdk.needSubmitExt") ||
					key.equals("sdk.submitExtOnLev")) {
			result = "true";
		} else if (key.equals("sdk.needAnti")) {
			result = "false";
		} else if (key.equals("sdk.antiStatus")) {
			synchronized (M3kwPlatformSDK.this) {
				result = "" + mSdkAntiStatus;
			}
		} else if (key.equals("sdk.realNameRegStatus")) {
			synchronized (M3kwPlatformSDK.this) {
				result = "" + mSdkRealNameRegStatus;
			}
		} else if (key.equals("sdk.showSplash")) {
			// Sub-channel 13 turns the splash off; every other id shows it.
			if (mSdkSubChannelId == 13) { // uc
				result = "false";
			} else {
				result = "true";
			}
		} else if (key.equals("sdk.splashKeepSize")) {
			result = "true";	// 保持启动图片的原始比例
		} else if (key.equals("sdk.splashImageNum")) {
			result = "2";    	// 启动图片个数
		} else if (key.equals("sdk.splashBgColor")) {
			result = "ff000000"; // 启动图留白的颜色
		}

		return result;
	}


	/** 设置SDK设置相关内容。*/
	@Override
	public void _QdsetPlatformSetting(String key, String value) {
		final String kv_key = key;
		final String kv_value = value;
		// Only two keys are handled, both on the UI thread; other keys are ignored.
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				if (kv_key.equals("game.showFloatButton")) {
					// Only the exact text "true" enables it.
					boolean isShowFloatBtn = kv_value.equals("true") ? true : false;
					mIsShowFloatButton = isShowFloatBtn;
				} else if (kv_key.equals("sdk.submitExt")) {
					Log.d("[M3kwSDK]", "set sdk.submitExt =" + kv_value);
					try {
						JSONObject json = new JSONObject(kv_value);
						// Missing booleans read as false, and missing level, VIP and gold read as
						// "0".
						boolean isNewRole = json.optBoolean("isNewRole");
						boolean isFirst = json.optBoolean("isFirst");
						// Defaults to the current Unix time in seconds. For example, 123456789 ms
						// becomes "123456".
						String roleCTime = json.optString("roleCTime", String.valueOf(System.currentTimeMillis() / 1000));// 玩家创角时间
						String roleId = json.optString("roleId");
						String roleSNo = json.optString("roleSno");
						String roleName = json.optString("roleName");
						String roleLev = json.optString("roleLev", "0");
						String vipLev = json.optString("vipLev", "0");
						String serverId = json.optString("serverId");
						String serverDispId = json.optString("serverDispId");
						String serverName = json.optString("serverName");
						String gold = json.optString("gold", "0");

						CommonSdkExtendData cServer = new CommonSdkExtendData();
						cServer.setRoleId(roleId); // 用户游戏id
						cServer.setRoleName(roleName);// 用户游戏角色名
						cServer.setRoleLevel(roleLev);// 用户游戏等级
						// The server id sent is the roleSno value, not serverId.
						cServer.setServceId(roleSNo); // 用户区服id
						cServer.setServceName(serverName);// 区服名
						cServer.setVipLevel(vipLev);// 用户vip等级
						cServer.setUserMoney(gold);// 货币余额
						cServer.setRoleCTime(roleCTime);// 角色创建时间

						// Order matters. A first submit for a new role sends role-create and then
						// enter-game. Any submit with isFirst false sends only a level update,
						// whatever isNewRole is.
						if (isNewRole && isFirst) { //创建角色
							manger.sendExtendDataRoleCreate(mContext, cServer);
						}
						if (isFirst) { //进入游戏
							manger.sendExtendData(mContext, cServer);
						} else { //等级提升
							manger.sendExtendDataRoleLevelUpdate(mContext, cServer);
						}
					} catch (Exception e) {
						Log.e("[M3kwSDK]", "set sdk.submitExt exception:" + e.toString());
					}
				}
			}
		});
	}

	/** 返回sdk的错误码描述，最后一次错误码所对应的描述。*/
	@Override
	public String _QdgetError(String strReserved) {
		return mErrorMsg;
	}

	/** 设置用户相关内容。*/
	@Override
	public void _QdsetUserInfo(String strReserved) {

	}

	/** 显示平台登陆界面。*/
	@Override
	public void _QdopenLogin(String strReserved) {
		// Captured before the reset below. Whether the player was logged in decides between the
		// re-login view and the plain login view.
		final boolean isLogined = (mLoginState == 1);
		// Reset at once on the caller's thread, so _QdgetLoginState reports 0 until the UI-thread
		// step sets 2.
		mLoginState = 0;
		final boolean isOldLogined = isLogined;
		
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				mLoginState = 2;
				// A login cached by loginOnFinish is replayed only on the very first open. Its uid
				// is passed as both the user name and the user id.
				if (mIsFirstLogin && mSdkInitLogined) {
					mLoginState = 1;
					loginResultSuccess(mSdkInitLoginUid, mSdkInitLoginUid, mSdkInitLoginToken);
				} else {
					if (isOldLogined) {
						manger.showReLogionView(mContext,null);
					} else {
						manger.showLoginView(mContext,null);
					}
				}
				// Cleared whether or not a cached login existed, so every later open shows an SDK
				// view.
				mIsFirstLogin = false;
			}
		});
	}

	/** 平台登陆。*/
	@Override
	public void _Qdlogin(String jsonArgs) {

	}

	/* 获取平台当前登录状态.*/
	@Override
	public int _QdgetLoginState(String strReserved) {
		return mLoginState;
	}

	/**
	 * Builds {"userName","userId","token"} JSON and sends it, together with mLoginState, to the
	 * game on the GL thread. mLoginState is read when the runnable runs, not when it is posted. A
	 * JSON error leaves loginInfo empty.
	 */
	private void loginResultSuccess(final String userName, final String userId, final String token) {
		((TjxsmMainActivity) mContext).runOnGLThread(new Runnable() {
			public void run() {
				Log.d("[M3kwSDK]", "loginResultSuccess :" + userName + "," + userId);
				String loginInfo = new String("");
				try {
					JSONObject json = new JSONObject();
					json.put("userName", userName);
					json.put("userId", userId);
					json.put("token", token);
					loginInfo = json.toString();
				} catch (JSONException e) {
				}
				PlatformHelper.loginCallback(mLoginState, userName, userId, token, loginInfo);
			}
		});
	}

	/**
	 * Reports the current login state with empty fields; loginOnFinish sets the state to -1 before
	 * calling this.
	 */
	private void loginResultFail() {
		((TjxsmMainActivity) mContext).runOnGLThread(new Runnable() {
			public void run() {
				PlatformHelper.loginCallback(mLoginState, "", "", "", "");
			}
		});
	}

    /** 注销当前的登录状态。 */
	@Override
	public void _Qdlogout(String strReserved) {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				// The game learns of the logout through logoutOnFinish, not here.
				manger.logOut(mContext);
				mLoginState = 0;
			}
		});
	}

    /** 注销通知回调。 */
	public void onLogout(int ret) {
		// Forwards ret to PlatformHelper.logoutCallback on the GL thread. Callers in this class
		// pass 0 for a normal logout and 4 when ReloginOnFinish gets code 1.
		final int ret_ = ret;

		Log.d("[M3kwSDK]", "onLogout " + ret);
		((TjxsmMainActivity) mContext).runOnGLThread(new Runnable() {
			public void run() {
				PlatformHelper.logoutCallback(ret_);
			}
		});
	}

    /** 启动支付。*/
	@Override
	public void _QdopenPay(String jsonArgs) {
		final String jsonArgs_ = jsonArgs;
		
		Log.d("[M3kwSDK]", "_QdopenPay: " + jsonArgs_);
		// All parsing and the charge view run on the UI thread. Any exception, including malformed
		// JSON, is only printed and no pay callback is sent.
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				try {
					JSONObject json = new JSONObject(jsonArgs_);

					String cpOrderId = json.optString("cpOrderId");
					String cpUserInfo = json.optString("cpUserInfo");
					int totalPrice = json.optInt("totalPrice");
					String orderExt1 = json.optString("orderExt1");
					String goodsBid = json.optString("goodsBid");
					String productName = json.optString("productName");
					String productDesc = json.optString("productDesc");
					int goodsCount = json.optInt("goodsCount");
					String callbackUrl = json.optString("callbackUrl");

					String gameUserRoleId = json.optString("gameUserRoleId");
					// A missing gameUserRoleSid reads as 0.
					Integer gameUserRoleSid = json.optInt("gameUserRoleSid");
					String gameUserRoleSno = json.optString("gameUserRoleSno");
					String gameUserRoleName = json.optString("gameUserRoleName");
					String gameUserRoleLev = json.optString("gameUserRoleLev");
					String gameUserVip = json.optString("gameUserVip");
					String gameUserGuild = json.optString("gameUserGuild");
					String gameUserBalance = json.optString("gameUserBalance");
					String gameUserServerName = json.optString("gameUserServerName");
					String gameUserServerId = json.optString("gameUserServerId");
					
					// A pass-through value returned with the order. For example, order A1, role r9
					// and server s2 give "A1|r9|s2".
					String payExt = cpOrderId + "|" + gameUserRoleId + "|" + gameUserServerId;
					
					// Sub-channel 58 takes the trailing digits of gameUserRoleSno as the server
					// id. For example, "S1023" gives "1023".
					if (mSdkSubChannelId == 58) { // kugou
						// 取区服编号末尾的数字作为区服id
						String sFixServerId = null;
						try {
							Pattern pattern = Pattern.compile(".*?(\\d+)$");
							Matcher matcher = pattern.matcher(gameUserRoleSno);
							// The reluctant prefix lets the group capture the whole trailing run
							// of digits ("S10a23" gives "23"). Once that match consumes the
							// string, find returns false.
							while (matcher.find()) {
								sFixServerId = matcher.group(1);
							}
						} catch (Exception e) {
						}
						if (sFixServerId == null) {
							// With no trailing digits, such as "abc", the id falls back to
							// gameUserRoleSid modulo 10000, so 120045 gives "45".
							sFixServerId = gameUserRoleSid % 10000 + "";
						}
						gameUserRoleSno = sFixServerId;
					}

					CommonSdkChargeInfo globalInfo = new CommonSdkChargeInfo();
					// Converts the price to fen: for example, 6 becomes 600.
					globalInfo.setAmount(totalPrice * 100); // 单位分
					// Passes the role's server number, which is rewritten above for sub-channel
					// 58; gameUserServerId only goes into the pass-through string.
					globalInfo.setServerId(gameUserRoleSno);// 用户区服id
					globalInfo.setRoleId(gameUserRoleId); // 用户id
					globalInfo.setRoleName(gameUserRoleName);// 用户角色名称
					globalInfo.setRate(10); // 比率
					globalInfo.setProductName("金币"); // 设置游戏通货名称(根据具体游戏设置)
					globalInfo.setDes(productDesc); // 商品描述
					globalInfo.setServerName(gameUserServerName); // 游戏区服
					globalInfo.setCallBackInfo(payExt); // 透传参数,用|分割
					// orderExt1 takes precedence; goodsBid is used only when orderExt1 is null or
					// empty.
					globalInfo.setProductId(!TextUtils.isEmpty(orderExt1) ? orderExt1 : goodsBid); // 商品id
					globalInfo.setCallbackURL(callbackUrl); // 游戏的充值回调地址
					globalInfo.setLastMoney(gameUserBalance);//游戏余额
					globalInfo.setRoleLevel(gameUserRoleLev);// 玩家等级
					// An empty guild is sent as "none".
					if (TextUtils.isEmpty(gameUserGuild)) {
						gameUserGuild = "none";
					}
					globalInfo.setSociaty(gameUserGuild);// 公会
					globalInfo.setVipLevel(gameUserVip); // 用户vip等级
					// Uses the singleton rather than manger. The result arrives in chargeOnFinish.
					CommonSdkManger.getInstance().showChargeView(mContext, globalInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/** 启动平台用户中心界面，此平台不做处理。*/
	@Override
	public void _QdopenUserPanel() {
	}

	
	/** 游戏数据上报。*/
	@Override
	public void _QdSendStatistic(String jsonArgs) {
	}

	/** 发送数据。*/
	@Override
	public void _QdSendExtendInfo(String what, String invokeArgs) {
	}


	/** 播放平台动画，此平台不做处理。*/
	@Override
	public void _QdplayAnimation() {

	}


	/** 当游戏从后台切到前台，sdk在这个接口做处理。*/
	@Override
	public void _QdonResume() {
		
	}

	/** 当游戏从前台切到后台，sdk在这个接口做处理。*/
	@Override
	public void _QdonPause() {
		
	}

	/** 处理Activity返回结果。*/
	@Override
	public void _QdonActivityResult(int requestCode, int resultCode, Intent data) {
		// Needs manger to be assigned, so it depends on _QdinitSDK having run.
		manger.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Set inside _QdqueryExit's UI-thread runnable and read by exitViewOnFinish.
	 */
	IQdSDKQueryExitCallback mExitViewCallback = null;
	// 回调函数
	private CommonSdkCallBack sdkCallBack = new CommonSdkCallBack() {
		
      // Codes 0 and 1 both count as success; any other code marks failure, which lets _QdinitSDK
      // retry. The state is read again when the GL runnable runs.
      public void initOnFinish(String message, int code) {
			Log.e("[M3kwSDK]", "InitSdk:" + message + "," + code);
			if (code == 0) {
				mSdkInitState = 1;
			} else if (code == 1) {
				mSdkInitState = 1;
			} else {
				mSdkInitState = -1;
			}
			((TjxsmMainActivity) mContext).runOnGLThread(new Runnable() {
				public void run() {
					PlatformHelper.initSDKCallback(mSdkInitState);
				}
			});
		}

		
        // Codes 0 and 1 are success and code 2 is ignored, leaving the state unchanged. Any other
        // code sets -1 and reports failure.
        public void loginOnFinish(String message, int code) {
			Log.e("[M3kwSDK]", "login OnFinish:" + code);
			switch (code) {
			case 0:
			case 1:
				try {
					JSONObject json = new JSONObject(message);
					String userName = "";
					// getString throws when userId is missing, which jumps to the catch and sends
					// no callback.
					String userId = json.getString("userId");
					
					if (TextUtils.isEmpty(userId)) {
						// An empty id falls back to the manager's current user. If that is also
						// empty, the re-login view is shown and no callback is sent.
						userId = manger.getCurrentUserId(mContext);
						if (TextUtils.isEmpty(userId)) {
							manger.showReLogionView(mContext,null);
							break;
						}
					}
					String token = "";
					try {
						// The token is JSON holding time, sign, user_id and the format flag "1".
						// If timestamp or sign is missing the token stays empty, but login still
						// goes on with the non-empty userId.
						String time = json.getString("timestamp");
						String sign = json.getString("sign");
						JSONObject tempToken = new JSONObject();
						tempToken.put("time", time);
						tempToken.put("sign", sign);
						tempToken.put("user_id", userId);
						tempToken.put("__shenyou_format", "1");
						token = tempToken.toString();
					} catch (JSONException e) {
					}
					
					if (userId.equals("") && token.equals("")) {
						break;
					}
					userName = json.optString("userName", "");
					mLoginState = 1;
					
					// While the init state is still 0, the result is cached for _QdopenLogin
					// instead of being reported.
					if (mSdkInitState == 0) {
						mSdkInitLogined = true;
						mSdkInitLoginUid = userId;
						mSdkInitLoginToken = token;
						break;
					}
					loginResultSuccess(userName, userId, token);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 2:
				break;
			default:
				mLoginState = -1;
				loginResultFail();
				break;
			}

		}

		
       // Only code 0 is acted on: the state resets and the game gets logoutCallback(0).
       public void logoutOnFinish(String message, int code) {
			Log.e("[M3kwSDK]", "logout OnFinish:" + message + "," + code);
			switch (code) {
			case 0:
				mLoginState = 0;
				onLogout(0);
				break;
			default:
				break;
			}

		}
		
      public void getAdultOnFinish(String message, int code) {
			Log.e("[M3kwSDK]", "getAdult OnFinish:" + message + "," + code);
			switch (code) {
			case 0:
				try {
					// A missing error_code, content, ret[0] or status throws a JSONException,
					// which is only printed.
					JSONObject json1 = new JSONObject(message);
					int error_code = json1.getInt("error_code");
					if (error_code == 0) {
						JSONObject json2 = json1.getJSONObject("content");
						JSONArray array = json2.getJSONArray("ret");
						JSONObject json3 = array.getJSONObject(0);
						// 读取成年状态，目前不做处理
						json3.getInt("status");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}

		
       public void chargeOnFinish(String message, int code) {
			Log.e("[M3kwSDK]", "charge OnFinish:" + message + "," + code);
			switch (code) {
			case 0:
				try {
					JSONObject json = new JSONObject(message);
					
					// Only statusCode 0 reaches the game, with payState 1 and payInfo
					// {"payState":1}. Other statuses, other codes and a missing statusCode produce
					// no pay callback.
					int status = json.getInt("statusCode");
					String desc = json.optString("desc");
					
					if (status == 0) {  // 0:成功
						 final int payState = 1;
						((TjxsmMainActivity) mContext).runOnGLThread(new Runnable() {
							public void run() {
								
								String payInfo = new String();
								try {
									JSONObject json = new JSONObject();
									json.put("payState", payState);
									payInfo = json.toString();
								} catch (JSONException e) {
								}
								PlatformHelper.payCallback(payState, payInfo);
							}
						});

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;
	        default:
				break;
			}
		}

		
      public void exitViewOnFinish(String message, int code) {
			Log.e("[M3kwSDK]", "exitView OnFinish:" + message + "," + code);
			switch (code) {
			case 0:
				// Code 0 is a confirmed exit. The stored game callback receives it; without one,
				// the Activity is finished directly.
				if (mExitViewCallback != null) {
					mExitViewCallback.onExit();
				} else {
					mContext.finish();
				}
				break;
			default:
				break;
			}

		}

		
		public void ReloginOnFinish(String message, int code) {
			Log.e("[M3kwSDK]", "Relogin OnFinish:" + message + "," + code);
			// Codes 0 and 3 report a plain logout (0) and code 1 reports 4; in both cases
			// mLoginState returns to 0. Other codes are ignored.
			switch (code) {
			case 0:
			case 3:
				mLoginState = 0;
				onLogout(0);
				break;
			case 1:
				mLoginState = 0;
				onLogout(4);
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Maps the manager's sub-channel id to the name returned for sdk.subChannel. Id 7 and ids
	 * outside 0..119 fall to the default, so 7 gives "chn7" and 120 gives "chn120".
	 */
	public String getSubChannelName(int id) {
        String subChannelName = "";
		switch (id) {
		case 119:
			subChannelName = "moli";
			break;
		case 118:
			subChannelName = "qmzs";
			break;
		case 117:
			subChannelName = "ysdk";
			break;
		case 116:
			subChannelName = "aiyuewan";
			break;
		case 115:
			subChannelName = "shxj";
			break;
		case 114:
			subChannelName = "ribao";
			break;
		case 113:
			subChannelName = "qmyx";
			break;
		case 112:
			subChannelName = "angda";
			break;
		case 111:
			subChannelName = "changmeng";
			break;
		case 110:
			subChannelName = "leshi";
			break;
		case 109:
			subChannelName = "ll";
			break;
		case 108:
			subChannelName = "qianbao";
			break;
		case 107:
			subChannelName = "xscm";
			break;
		case 106:
			subChannelName = "iphone51";
			break;
		case 105:
			subChannelName = "diandianlegou";
			break;
		case 104:
			subChannelName = "zlzs";
			break;
		case 103:
			subChannelName = "benshouji";
			break;
		case 102:
			subChannelName = "shunwang";
			break;
		case 101:
			subChannelName = "huasuo";
			break;
		case 100:
			subChannelName = "mopinios";
			break;
		case 99:
			subChannelName = "chacha1";
			break;
		case 98:
			subChannelName = "diandian";
			break;
		case 97:
			subChannelName = "shoumeng";
			break;
		case 96:
			subChannelName = "sdk49you";
			break;
		case 95:
			subChannelName = "kaopu";
			break;
		case 94:
			subChannelName = "duwan";
			break;
		case 93:
			subChannelName = "kuaiyong";
			break;
		case 92:
			subChannelName = "liebao";
			break;
		case 91:
			subChannelName = "sdk07073";
			break;
		case 90:
			subChannelName = "anqu";
			break;
		case 89:
			subChannelName = "shouyoubang";
			break;
		case 88:
			subChannelName = "paojiao";
			break;
		case 87:
			subChannelName = "ccsdk";
			break;
		case 86:
			subChannelName = "caohuamsdk";
			break;
		case 85:
			subChannelName = "m360socialdata";
			break;
		case 84:
			subChannelName = "mzyw";
			break;
		case 83:
			subChannelName = "zhuoyi";
			break;
		case 82:
			subChannelName = "ewan";
			break;
		case 81:
			subChannelName = "jrtt";
			break;
		case 80:
			subChannelName = "game37";
			break;
		case 79:
			subChannelName = "sina";
			break;
		case 78:
			subChannelName = "zhangyue";
			break;
		case 77:
			subChannelName = "diyiquab";
			break;
		case 76:
			subChannelName = "sogou";
			break;
		case 75:
			subChannelName = "linyou";
			break;
		case 74:
			subChannelName = "ioskkksotre";
			break;
		case 73:
			subChannelName = "jdkj";
			break;
		case 72:
			subChannelName = "linyouyj";
			break;
		case 71:
			subChannelName = "caohua";
			break;
		case 70:
			subChannelName = "iosfujia";
			break;
		case 69:
			subChannelName = "iosiiphone";
			break;
		case 68:
			subChannelName = "ioshaimanew";
			break;
		case 67:
			subChannelName = "ioshaima";
			break;
		case 66:
			subChannelName = "iosxy";
			break;
		case 65:
			subChannelName = "iosaisi";
			break;
		case 64:
			subChannelName = "iositools";
			break;
		case 63:
			subChannelName = "iostbt";
			break;
		case 62:
			subChannelName = "iosky";
			break;
		case 61:
			subChannelName = "iospp";
			break;
		case 60:
			subChannelName = "qtld";
			break;
		case 59:
			subChannelName = "teng3k";
			break;
		case 58:
			subChannelName = "kugou";
			break;
		case 57:
			subChannelName = "pps";
			break;
		case 56:
			subChannelName = "youlong";
			break;
		case 55:
			subChannelName = "sdk65";
			break;
		case 54:
			subChannelName = "youzisdk";
			break;
		case 53:
			subChannelName = "xmw";
			break;
		case 52:
			subChannelName = "youku";
			break;
		case 51:
			subChannelName = "sdk4399";
			break;
		case 50:
			subChannelName = "mogoo360";
			break;
		case 49:
			subChannelName = "huanliu";
			break;
		case 48:
			subChannelName = "momo";
			break;
		case 47:
			subChannelName = "fanyueduowan";
			break;
		case 46:
			subChannelName = "lewan";
			break;
		case 45:
			subChannelName = "doudou";
			break;
		case 44:
			subChannelName = "anjubao";
			break;
		case 43:
			subChannelName = "jifeng";
			break;
		case 42:
			subChannelName = "yyhui";
			break;
		case 41:
			subChannelName = "zhuodong";
			break;
		case 40:
			subChannelName = "case7";
			break;
		case 39:
			subChannelName = "yiguo";
			break;
		case 38:
			subChannelName = "coolpad";
			break;
		case 37:
			subChannelName = "fanyue";
			break;
		case 36:
			subChannelName = "baina";
			break;
		case 35:
			subChannelName = "zhidian";
			break;
		case 34:
			subChannelName = "uucun";
			break;
		case 33:
			subChannelName = "yaowantengxun";
			break;
		case 32:
			subChannelName = "meizu";
			break;
		case 31:
			subChannelName = "chanyou";
			break;
		case 30:
			subChannelName = "tianwan";
			break;
		case 29:
			subChannelName = "ywan";
			break;
		case 28:
			subChannelName = "ddle";
			break;
		case 27:
			subChannelName = "gs";
			break;
		case 26:
			subChannelName = "yywan";
			break;
		case 25:
			subChannelName = "youmi";
			break;
		case 24:
			subChannelName = "youle";
			break;
		case 23:
			subChannelName = "xunlei";
			break;
		case 22:
			subChannelName = "vivo";
			break;
		case 21:
			subChannelName = "mogoo";
			break;
		case 20:
			subChannelName = "tengxun";
			break;
		case 19:
			subChannelName = "anzhi";
			break;
		case 18:
			subChannelName = "syzj";
			break;
		case 17:
			subChannelName = "htc";
			break;
		case 16:
			subChannelName = "union";
			break;
		case 15:
			subChannelName = "lenovo";
			break;
		case 14:
			subChannelName = "baidu";
			break;
		case 13:
			subChannelName = "uc";
			break;
		case 12:
			subChannelName = "oppo";
			break;
		case 11:
			subChannelName = "xiaomi";
			break;
		case 10:
			subChannelName = "keno";
			break;
		case 9:
			subChannelName = "jinli";
			break;
		case 8:
			subChannelName = "huawei";
			break;
		case 6:
			subChannelName = "dangle";
			break;
		case 5:
			subChannelName = "anfan";
			break;
		case 4:
			subChannelName = "game3g";
			break;
		case 3:
			subChannelName = "qihu360";
			break;
		case 2:
			subChannelName = "wandoujia";
			break;
		case 1:
			subChannelName = "baidu91";
			break;
		case 0:
			// Id 0 returns the same text as _QdgetPlatformId.
			subChannelName = "m3kw";
			break;
		default:
			subChannelName = "chn" + id;
			break;
		}
		return subChannelName;
	}


}
