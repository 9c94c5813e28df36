package cn.draritro.commonsdk.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.SignUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 公司服务器接口：每个方法向 3KWAN_ServerUrl 同步POST表单，返回应答内容，失败时返回""
 */
public class ServerApi {

	private static ServerApi instance;
	private Context context;

	private ServerApi() {
	}

	public static synchronized ServerApi getInstance(Context context) {
		if (instance == null) {
			instance = new ServerApi();
		}
		if (context != null) {
			instance.context = context;
		}
		return instance;
	}

	/** 登录校验，带上渠道登录的会话数据和用户id */
	public String requestLogin(String channel, String gameId, String gameVersion) {
		CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("channel", channel);
		params.put("game_id", gameId);
		params.put("game_version", gameVersion);
		params.put("user_id", loginInfo.userId);
		if (loginInfo.getSessionData() != null) {
			params.put("session_data", loginInfo.getSessionData().toString());
		}
		return post("login", params);
	}

	/** 活动登录 */
	public String activityLogin(String userId, String token) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("user_id", userId);
		params.put("token", token);
		return post("activity_login", params);
	}

	/** QQ登录信息上报 */
	public String qqLogin(QQuserInfo qqUserInfo, String token) {
		Map<String, String> params = qqParams(qqUserInfo);
		params.put("token", token);
		return post("qq_login", params);
	}

	/** QQ登录，带渠道和令牌 */
	public String qqLoginWithToken(QQuserInfo qqUserInfo, String channel, String token) {
		Map<String, String> params = qqParams(qqUserInfo);
		params.put("channel", channel);
		params.put("token", token);
		return post("qq_token_login", params);
	}

	private Map<String, String> qqParams(QQuserInfo qqUserInfo) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("openid", qqUserInfo.openid);
		params.put("access_token", qqUserInfo.accessToken);
		params.put("pay_token", qqUserInfo.payToken);
		params.put("pf", qqUserInfo.pf);
		params.put("pkey", qqUserInfo.pkey);
		params.put("login_type", qqUserInfo.loginType);
		params.put("uid", qqUserInfo.uid);
		return params;
	}

	/** 申请订单，应答为 {"order_id": ...} */
	public String createOrder(CommonSdkChargeInfo chargeInfo, String channel) {
		return post("order", orderParams(chargeInfo, channel));
	}

	private Map<String, String> orderParams(CommonSdkChargeInfo chargeInfo, String channel) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("channel", channel);
		params.put("uid", chargeInfo.getUid());
		params.put("amount", chargeInfo.getAmount() + "");
		params.put("rate", chargeInfo.getRate() + "");
		params.put("server_id", chargeInfo.getServerId());
		params.put("server_name", chargeInfo.getServerName());
		params.put("role_id", chargeInfo.getRoleId());
		params.put("role_name", chargeInfo.getRoleName());
		params.put("role_level", chargeInfo.getRoleLevel());
		params.put("vip_level", chargeInfo.getVipLevel());
		params.put("product_id", chargeInfo.getProductId());
		params.put("product_name", chargeInfo.getProductName());
		params.put("product_desc", chargeInfo.getDes());
		params.put("callback_info", chargeInfo.getCallBackInfo());
		params.put("callback_url", chargeInfo.getCallbackURL());
		params.put("last_money", chargeInfo.getLastMoney());
		params.put("sociaty", chargeInfo.getSociaty());
		return params;
	}

	/** 角色数据上报 */
	public String submitExtendData(String uid, CommonSdkExtendData extendData, String onlineSeconds, String channel) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("channel", channel);
		params.put("uid", uid);
		params.put("online_time", onlineSeconds);
		params.put("role_id", extendData.getRoleId());
		params.put("role_name", extendData.getRoleName());
		params.put("role_level", extendData.getRoleLevel());
		params.put("server_id", extendData.getServceId());
		params.put("server_name", extendData.getServceName());
		params.put("vip_level", extendData.getVipLevel());
		params.put("user_money", extendData.getUserMoney());
		params.put("role_ctime", extendData.getRoleCTime());
		return post("role", params);
	}

	/** 上报信息 */
	public String sendReport(String content) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("content", content);
		return post("report", params);
	}
	/** 07073账号校验：发到07073的校验地址；manifest 设置了 07073_VerifyUrl 时改发到它（3KWAN_ServerUrl 下的路径） */
	public String verifyUser(String url, String username, String token, String pid, String sign) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("username", username);
		params.put("token", token);
		params.put("pid", pid);
		params.put("sign", sign);
		String verifyUrl = url;
		try {
			Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			if (meta != null && !TextUtils.isEmpty(meta.getString("07073_VerifyUrl"))) {
				verifyUrl = meta.getString("07073_VerifyUrl");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return post(verifyUrl, params);
	}
	/** 申请订单，带上渠道的令牌参数（应用宝） */
	public String createOrder(Map<String, String> tokenParams, CommonSdkChargeInfo chargeInfo, String channel) {
		Map<String, String> params = orderParams(chargeInfo, channel);
		params.putAll(tokenParams);
		return post("order", params);
	}

	/** 充值收入方式，应答为 {"state": ..., "data": {"income_way": ...}} */
	public String getPayWay(String channel, int amount) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("channel", channel);
		params.put("amount", amount + "");
		return post("pay_way", params);
	}

	/** 应用宝支付结果通知 */
	public String notifyPay(String channel, JSONObject payResult) {
		return payNotice("pay_notify", channel, payResult);
	}

	/** 应用宝支付结果通知，平台号33的单独接口 */
	public String notifyYaowanPay(String channel, JSONObject payResult) {
		return payNotice("yaowan_pay_notify", channel, payResult);
	}

	private String payNotice(String path, String channel, JSONObject payResult) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("channel", channel);
		params.put("data", payResult.toString());
		return post(path, params);
	}

	/** 360用户信息，应答为 {"id": ..., "name": ...} */
	public String getUserInfo(String accessToken) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("access_token", accessToken);
		return post("user_info", params);
	}
	/** 平台接口 platform_api：manifest 设置了 3KWAN_PlatformApi 时发往它在 3KWAN_ServerUrl 下的这个路径，否则发往给出的地址 */
	public String request(String url, Map<String, String> params) {
		String path = getMetaData("3KWAN_PlatformApi");
		return post(TextUtils.isEmpty(path) ? url : path, params);
	}

	/** 带渠道令牌申请订单，应答为 {"serial": 渠道流水号, "app_order_id": 订单号} */
	public String requestOrderWithToken(CommonSdkChargeInfo chargeInfo, String channel, String token) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("channel", channel);
		params.put("uid", chargeInfo.getUid());
		params.put("amount", chargeInfo.getAmount() + "");
		params.put("product_name", chargeInfo.getProductName());
		params.put("callback_info", chargeInfo.getCallBackInfo());
		params.put("access_token", token);
		return post("token_order", params);
	}
	/** 角色信息上报到渠道，用渠道的私钥签名 */
	public String submitRoleInfo(String appId, String appKey, String userId, String serverId, String serverName,
			String roleId, String roleName, String extraRoleName, String privateKey, boolean isDebug) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("appid", appId);
		params.put("appkey", appKey);
		params.put("uid", userId);
		params.put("server_id", serverId);
		params.put("server_name", serverName);
		params.put("role_id", roleId);
		params.put("role_name", roleName);
		params.put("extra_role_name", extraRoleName);
		params.put("debug", isDebug + "");
		params.put("sign", SignUtil.sign(appId + userId + serverId + roleId + privateKey));
		return post("role_info", params);
	}

	private String getMetaData(String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = info.metaData;
			if (bundle != null) {
				return bundle.getString(name, "");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	private String post(String path, Map<String, String> params) {
		String serverUrl = getMetaData("3KWAN_ServerUrl");
		if (TextUtils.isEmpty(serverUrl)) {
			return "";
		}
		HttpURLConnection connection = null;
		try {
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				String value = entry.getValue() == null ? "" : entry.getValue();
				body.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			LogUtil.log("ServerApi", path + " " + body);
			connection = (HttpURLConnection) new URL(path.startsWith("http") ? path : serverUrl + path).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
