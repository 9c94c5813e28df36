/*
 * Receives login, wake-up, crash and payment callbacks from Tencent YSDK for one YsdkAdapter. A
 * login result fills the static YsdkAdapter.qqUserInfo and the CommonBackLoginInfo session data,
 * then calls LoginManager.loginWithQQ. A failed login logs out of YSDK, reports -1 and retries
 * with the last login type. A successful payment builds a JSON report and starts PayNotifyTask on
 * a new thread. The adapter's loginType, orderId, rate, appId and environment are read directly in
 * these paths.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

class YsdkCallback implements BuglyListener, PayListener, UserListener {

	final YsdkAdapter session;

	YsdkCallback(YsdkAdapter session) {
		this.session = session;
	}

	@Override
	public void OnLoginNotify(UserLoginRet ret) {
		// 登陆回调，用户拉起登陆界面，进行登陆操作后，会有回调

		// 判断回调信息是否成功
		Log.d("commonsdk", "YSDKCallback.OnLoginNotify");
		// Flag 0 goes on to check ret.ret. The listed flags log out, report -1 and retry the
		// login. Any other flag only logs out and reports -1.
		switch (ret.flag) {
		case 0:
			if (ret.ret == 0) {

				// The first login creates qqUserInfo. If one already holds a uid, this callback is
				// a ticket refresh. Only the tokens and pf values are updated, and the break skips
				// the server login and event tracking below.
				if (null == YsdkAdapter.qqUserInfo) {
					YsdkAdapter.qqUserInfo = new QQuserInfo();
				} else {
					// 票据刷新时已有用户信息，不再重复回调
					if (!TextUtils.isEmpty(YsdkAdapter.qqUserInfo.uid)) {
						Log.d("commonsdk", "票据已刷新，不触发登陆回调");
						YsdkAdapter.qqUserInfo.accessToken = ret.getAccessToken();
						YsdkAdapter.qqUserInfo.payToken = ret.getPayToken();
						YsdkAdapter.qqUserInfo.pf = ret.pf;
						YsdkAdapter.qqUserInfo.pkey = ret.pf_key;
						break;
					}
				}
				JSONObject sessionData = new JSONObject();
				YSDKApi.getLoginRecord(ret);
				
				// Platform 1 is the QQ path and 2 the WeChat path, matching the ePlatform passed
				// to queryUserInfo. Any other value skips both, leaving loginType and appkey unset
				// here.
				if (ret.platform == 1) {
					LogUtil.log("QQ登录成功");
					LogUtil.log("open_id = " + ret.open_id);
					LogUtil.log("user_id = " + ret.user_id);
					LogUtil.log("ret.tostring = " + ret.toString());

					YsdkAdapter.qqUserInfo.loginType = "qq";
					session.loginType = "qq";
					YSDKApi.queryUserInfo(ePlatform.QQ);
				
					try {
						sessionData.put("appkey",
								PhoneInfoUtil.getAppkey(session.activity));
					} catch (JSONException e) {

						e.printStackTrace();
					}

				} else if (ret.platform == 2) {
					LogUtil.log("微信登录成功");
					LogUtil.log("open_id = " + ret.open_id);
					LogUtil.log("user_id = " + ret.user_id);
					LogUtil.log("ret.tostring = " + ret.toString());
					YsdkAdapter.qqUserInfo.loginType = "wx";
					session.loginType = "wx";
					YSDKApi.queryUserInfo(ePlatform.WX);
					
					try {
						sessionData
								.put("appkey", PhoneInfoUtil
										.getQQGameData(session.activity)[3]);
					} catch (JSONException e) {

						e.printStackTrace();
					}

				}

				// open_id serves as userToken, uid and openid alike.
				YsdkAdapter.userToken = ret.open_id;
				YsdkAdapter.qqUserInfo.accessToken = ret.getAccessToken();
				YsdkAdapter.qqUserInfo.payToken = ret.getPayToken();
				YsdkAdapter.qqUserInfo.uid = ret.open_id;
				YsdkAdapter.qqUserInfo.pf = ret.pf;
				YsdkAdapter.qqUserInfo.pkey = ret.pf_key;
				YsdkAdapter.qqUserInfo.openid = ret.open_id;
			
				// If any put throws, the remaining puts are skipped and nothing is stored in
				// CommonBackLoginInfo. hasCheck then stays unchanged.
				try {

					sessionData.put("appid", session.appId);
					sessionData.put("openid", YsdkAdapter.qqUserInfo.openid);
					sessionData.put("openkey", YsdkAdapter.qqUserInfo.accessToken);
					sessionData.put("platform_api_version", 2);
					sessionData.put("type", session.environment);
					sessionData
							.put("login_type", YsdkAdapter.qqUserInfo.loginType);
					sessionData.put("channel", YsdkAdapter.payChannel);
					sessionData.put("game_id",
							PhoneInfoUtil.getGameId(session.activity));
						
						CommonBackLoginInfo.getInstance().setSessionData(sessionData);
						CommonBackLoginInfo.getInstance().hasCheck = true;
					
						
				} catch (JSONException e) {

					e.printStackTrace();
				}
				Log.d("commonsdk", "登陆成功");
				// loginWithQQ receives the filled qqUserInfo, the value of StatConfig.getMid, the
				// pay channel and the adapter's callBack.
				LoginManager.loginWithQQ(session.activity, YsdkAdapter.qqUserInfo, StatConfig
						.getMid(session.activity), YsdkAdapter.payChannel,
						((YsdkAdapter) session).callBack);
				// Starts a custom "userlogin" event keyed by the new uid.
				StatService.trackCustomBeginEvent(session.activity, "userlogin",
						new String[] { YsdkAdapter.qqUserInfo.uid });

			} else {

				Log.d("commonsdk", "UserLogin error!!!");

				// 处理登录失败的逻辑
				session.logoutYsdk();
			}
			break;
		case -2:
		case 1002:
		case 1003:
		case 2000:
		case 2001:
		case 2002:
		case 2004:
			Log.d("commonsdk", ret.toString());
			Log.d("commonsdk", "登陆失败");
			session.logoutYsdk();
			session.notifyResult(-1);
			// 按上次的登录方式重新拉起登录
			if (session.loginType.equals("qq")) {
				YSDKApi.login(ePlatform.QQ);
			} else if (session.loginType.equals("wx")) {
				YSDKApi.login(ePlatform.WX);
			}
			break;
		default:
			session.logoutYsdk();
			session.notifyResult(-1);
			break;
		}

	}

	@Override
	public void OnRelationNotify(UserRelationRet relationRet) {
		LogUtil.log("OnRelationNotify.relationRet = " + relationRet.toString());

	}

	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		LogUtil.log("OnWakeupNotify");
		LogUtil.log(ret.toString() + ":flag:" + ret.flag);
		// Flag 0, 3002 and 3003 do nothing. Any other flag, 3001 included, sends
		// ReloginOnFinish("切换账号", 0).
		if (ret.flag != 0) {
			if (3003 == ret.flag
					|| 3002 == ret.flag) {
				// 这两种唤醒结果不做处理
			}
			else if (3003 == ret.flag) {
				((YsdkAdapter) session).callBack.ReloginOnFinish("切换账号", 0);
			} else if (ret.flag == 3001) {
				((YsdkAdapter) session).callBack.ReloginOnFinish("切换账号", 0);

			} else {
				((YsdkAdapter) session).callBack.ReloginOnFinish("切换账号", 0);

			}
		}
	}

	@Override
	public byte[] OnCrashExtDataNotify() {
		// 不附带额外的崩溃数据
		return null;
	}

	@Override
	public String OnCrashExtMessageNotify() {
		Log.d("commonsdk",
				String.format(Locale.CHINA, "OnCrashExtMessageNotify called"));
		Date mDate = new Date();
		// hh is a 12-hour field with no AM/PM marker, so 15:04:09 prints as 03:04:09.
		SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		return "new Upload extra crashing message for bugly on " + mFormatter.format(mDate);

	}

	@Override
	public void OnPayNotify(final PayRet ret) {
		LogUtil.log("OnPayNotify ret = " + ret.toString());
		// ret.ret 0 means a result came back, and payState then chooses the action. Any non-zero
		// ret is logged by its flag and reported as charge result -2.
		if (ret.ret == 0) {
			switch (ret.payState) {
			
			case 0:
			
				LogUtil.log("UnipayPlugAPI", "UnipayCallBack \n\n"
						+ "resultCode = " + 0 + "\n" + "payChannel = "
						+ ret.payChannel + "\n" + "payState = " + ret.payState
						+ "\n" + "providerState = " + ret.provideState + "\n"
						+ "saveType = " + ret.extendInfo);
				JSONObject json = new JSONObject();
				try {
					json.put("resultCode", 0);
					json.put("payChannel", ret.payChannel);
					json.put("payState", ret.payState);
					json.put("providerState", ret.provideState);
					json.put("saveNum", ret.realSaveNum);
					json.put("resultMsg", ret.msg);
					json.put("extendInfo", ret.extendInfo);

					json.put("order_id", session.orderId);
					// The amount is realSaveNum divided by the adapter's rate, e.g. 600 saved at
					// rate 10 gives 60.
					json.put("amount", ret.realSaveNum / session.rate);

					json.put("appid", session.appId);
					json.put("openkey", YsdkAdapter.qqUserInfo.accessToken);
					json.put("openid", YsdkAdapter.qqUserInfo.openid);
					json.put("pf", YsdkAdapter.qqUserInfo.pf);
					json.put("pfkey", YsdkAdapter.qqUserInfo.pkey);
					json.put("type", session.environment);
					
					json.put("sdk_type", "ysdk");
					// Only platform 1 adds pay_token; every other platform value is labelled "wx".
					if (ret.platform == 1) {
						json.put("login_type", "qq");
						json.put("pay_token", YsdkAdapter.qqUserInfo.payToken);
					} else {
						json.put("login_type", "wx");
					}
					
					json.put("zoneid", PhoneInfoUtil.getServiceID(session.activity));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Message 9000 is sent before the notify thread starts and does not wait for its
				// outcome.
				session.handler.sendEmptyMessage(9000);
				// If a put threw above, the JSON still goes out with only the fields added before
				// the exception.
				new Thread(new PayNotifyTask(this, json)).start();
				break;
			case -1:
			case 1:
			case 2:
				// States -1, 1 and 2 send message 0; any other state sends nothing and reports
				// nothing.
				session.handler.sendEmptyMessage(0);
				break;
			default:

				break;
			}
		} else {

			switch (ret.flag) {
			case -2:
				LogUtil.log("OnPayNotify 登陆态过期，请重新登陆 = " + ret.toString());

				break;
			case 4001:

				LogUtil.log("OnPayNotify 用户取消支付 = " + ret.toString());
				break;
			case 4002:

				LogUtil.log("OnPayNotify 支付失败，参数错误 = " + ret.toString());
				break;
			default:
				LogUtil.log("OnPayNotify 支付异常 = " + ret.toString());
				break;
			}
			// Every failed ret ends with charge result -2, whatever the flag, the same code a
			// cancel gets elsewhere.
			LoginManager.notifyChargeResult(((YsdkAdapter) session).callBack, -2);
		}
	}

}
