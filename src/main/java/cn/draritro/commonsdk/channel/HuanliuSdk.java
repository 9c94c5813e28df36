/*
 * Adapts the Huanliu SdkProxy to the ChannelSdk interface. init loads game parameters and starts
 * the proxy, and InitCallbackAdapter reports the result. login hands off to LoginCallbackAdapter,
 * which stores userId and finishes sign-in in PostLoginRunnable on the UI thread. createOrder
 * needs that userId before it asks the server for an order id, and pay passes the order to the
 * proxy, with PayCallbackAdapter reporting the outcome. The callBack, activity and userId fields
 * are shared state that these helper classes read.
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
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhiyou.common.PayData;
import com.zhiyou.proxy.SdkProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 对接欢流平台的渠道sdk
 *
 */
public class HuanliuSdk implements ChannelSdk {
	/**
	 * Null or empty until a successful login. While it is empty, createOrder returns "null" and
	 * extend data is skipped.
	 */
	String userId = null;
	/**
	 * Static and reset on each login; HuanliuExtendDataTask subtracts it from the current time to
	 * get the session length in seconds.
	 */
	static long loginTimeMillis = 0;
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * 游戏初始化参数,由PhoneInfoUtil.getJODOData读取,gameparams[1]作为gameId上传
	 */
	String gameparams[];

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#createOrder(cn.draritro.commonsdk.entry.
	 * CommonSdkChargeInfo)
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		String orderId = null;
		// The text "null", not a Java null, marks a missing login; a Java null means the server
		// gave no usable order_id.
		if (TextUtils.isEmpty(userId)) {
			orderId = "null";
		} else {
			chargeInfo.setUid(userId);
			// An empty reply, a missing order_id or bad JSON all end with a null result.
			String data = ServerApi.getInstance(activity).createOrder(chargeInfo, "huanliu");
			try {
				if (!TextUtils.isEmpty(data)) {
					JSONObject o = new JSONObject(data);
					if (o.has("order_id")) {
						orderId = o.getString("order_id");
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;

	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#pay(android.app.Activity,
	 * cn.draritro.commonsdk.entry.CommonSdkChargeInfo)
	 */
	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		String appName = PhoneInfoUtil.getAppName(activity);
		// The goods count is amount/100 times rate, truncated. Amount 600 with rate 10 gives 60,
		// so the product name becomes "60" plus the charge's product name.
		double num = MiscUtil.multiply(
				MiscUtil.divide(chargeInfo.getAmount(), 100d),
				chargeInfo.getRate());
		int goodsNum = (int) num;
		String goodsName = goodsNum + chargeInfo.getProductName();
		// GAMEID comes from a properties file in the app's assets and is joined with the order id
		// in the app extension field.
		String GAMEID = PhoneInfoUtil.getAssetsPropertiesData(activity,
				"shzy_config.properties", "GAMEID");

		PayData data = new PayData();
		data.setAppName(appName);
		data.setAppNickName(chargeInfo.getRoleName() + "");
		data.setCustomTradeNum(chargeInfo.getOrderId());
		data.setProductId(chargeInfo.getProductId());
		data.setProductName(goodsName);
		data.setMoneyAmount(String.valueOf(chargeInfo.getAmount()));
		data.setGoodsNum(String.valueOf(goodsNum));// 计费点数
		data.setExchangeRate(String.valueOf(chargeInfo.getRate()));// 兑换率
		data.setMoneyUnit(chargeInfo.getProductName());
		// A fixed sub-channel value is sent with every payment.
		data.setSubChannel("100");
		data.setServerId(chargeInfo.getServerId());
		// Example: GAMEID "g1" and order "o9" give "g1||o9".
		data.setAppExt(GAMEID + "||" + chargeInfo.getOrderId());
		// 第三个参数为支付回调接口
		SdkProxy.getInstance().pay(activity, data, new PayCallbackAdapter(this));

	}

	/*
	 * @see
	 * cn.draritro.commonsdk.api.ChannelSdk#submitExtendData(android.app.Activity,
	 * cn.draritro.commonsdk.entry.CommonSdkExtendData)
	 */
	@Override
	public void submitExtendData(final Activity activity,
			final CommonSdkExtendData commonSdkExtendData) {
		// The server upload runs on a new thread; the task itself checks userId and null data.
		new Thread(new HuanliuExtendDataTask(this, commonSdkExtendData, activity)).start();

	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#init(android.app.Activity,
	 * cn.draritro.commonsdk.entry.CommonSdkInitInfo,
	 * cn.draritro.commonsdk.api.CommonSdkCallBack)
	 */
	@Override
	public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack listener) {
		this.activity = activity;
		this.callBack = listener;
		// Parameters are reloaded on every init; PostLoginRunnable later reads gameparams[1].
		gameparams = PhoneInfoUtil.getJODOData(activity);
		if (commonSdkInitInfo == null) {
			listener.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		} else if (gameparams != null && gameparams.length > 0) {
			SdkProxy.getInstance().init(activity, new InitCallbackAdapter(this, listener));
		} else {
			listener.initOnFinish("初始化失败,参数为空", -1);
		}
	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#login(android.app.Activity,
	 * cn.draritro.commonsdk.entry.CommonSdkLoginInfo)
	 */
	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// 登录成功的回调中向游戏返回用户唯一标识等信息
		PhoneInfoUtil.isFirst = true;
		// This timestamp is the start point for the session length that HuanliuExtendDataTask
		// measures.
		loginTimeMillis = System.currentTimeMillis();
		// The second argument is passed as null; the outcome arrives in LoginCallbackAdapter.
		SdkProxy.getInstance().login(activity, null, new LoginCallbackAdapter(this, activity));
	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#setFloatView(android.app.Activity,
	 * boolean)
	 */
	@Override
	public void setFloatView(Activity activity, boolean isResumed) {
		this.activity = activity;
		if (SdkProxy.getInstance() != null) {
			if (isResumed) {
				SdkProxy.getInstance().onResume(activity, new ResumeCallbackAdapter(this));
				// The floating bar is shown again only when the proxy holds a non-empty user id.
				if (!TextUtils.isEmpty(SdkProxy.getInstance().getUserData().getId())) {// 登录成功
					SdkProxy.getInstance().showbar(activity, true);
				}
			} else {
				// Hides the bar before pausing the proxy.
				SdkProxy.getInstance().showbar(activity, false);
				SdkProxy.getInstance().onPause(activity);
			}
		}
	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#setDebugMode(boolean)
	 */
	@Override
	public void setDebugMode(boolean enable) {
	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#exit(android.app.Activity)
	 */
	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns true at once; the exit outcome reaches the game later through
		// HuanliuExitCallback.
		SdkProxy.getInstance().onExit(activity, new HuanliuExitCallback(this));
		return true;
	}

	/*
	 * @see
	 * cn.draritro.commonsdk.api.ChannelSdk#switchAccount(android.app.Activity,
	 * cn.draritro.commonsdk.entry.CommonSdkLoginInfo)
	 */
	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Reuses the login flow without logging out first. The proxy's own account switch is
		// reported separately through InitCallbackAdapter.onSwitchAccount.
		login(activity, loginInfo);
	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#hasAccountCenter(android.app.Activity)
	 */
	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	/*
	 * @see
	 * cn.draritro.commonsdk.api.ChannelSdk#openUserCenter(android.app.Activity
	 * )
	 */
	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#onDestroy(android.app.Activity)
	 */
	@Override
	public void onDestroy(Activity activity) {
		// Only stores the activity; the proxy gets no destroy call here.
		this.activity = activity;
	}

	/*
	 * @see cn.draritro.commonsdk.api.ChannelSdk#logout(android.app.Activity)
	 */
	@Override
	public boolean logout(Activity activity) {
		// Always returns true; userId is not cleared here.
		this.activity = activity;
		if (SdkProxy.getInstance() != null) {
			SdkProxy.getInstance().logout(activity);
		}
		return true;
	}

	/**
	 * Static helper that forwards the activity's stop event to the proxy; none of the instance
	 * methods call it.
	 */
	public static void stopProxy(Activity activity) {
		SdkProxy.getInstance().onStop(activity);
	}

}
