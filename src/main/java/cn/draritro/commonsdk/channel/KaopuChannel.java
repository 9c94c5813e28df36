/*
 * Adapts the KPSuperSDK to the ChannelSdk interface. init runs an auth step, and login and pay
 * hand off to the SDK with listener objects that call back into this instance, while orders are
 * created on the game server. The user id, login time and current activity are static, so
 * listeners and the background extend-data task read them without a reference, and a later
 * instance overwrites them. Most entry points store the activity they receive, and the static
 * guide and float-view helpers then use it.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.model.params.PayParams;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class KaopuChannel implements ChannelSdk {
	String userName;
	/**
	 * Set by KaopuLoginListener on success. While it is empty, createOrder and submitExtendData do
	 * nothing useful.
	 */
	static String userId;
	private final String channelId = "kaopu";
	CommonSdkCallBack callBack;
	/**
	 * Set by KaopuLogoutListener.onSwitch and consumed by the next switchAccount call.
	 */
	boolean isSwitching = false; // 是否是切换账号
	static Activity currentActivity;
    
	// 显示新手引导
	public static void showGuide() {
		// Relies on an earlier instance call having stored currentActivity.
		KPSuperSDK.startGuide(currentActivity);
	}

	//销毁浮标
	public static void  hideFloatView(){
	    KPSuperSDK.closeFloatView(currentActivity);
	}

	// 需返回本地CP服务器订单号
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		LogUtil.log(userId);
		String orderId = null;
		// Without a logged-in user the literal string "null" is returned. This differs from the
		// Java null returned when the server reply is empty, lacks order_id or is not valid JSON.
		if (TextUtils.isEmpty(userId)) {
			orderId = "null";
			return orderId;
		}
		chargeInfo.setUid(userId);
		String result = ServerApi.getInstance(activity).createOrder(chargeInfo, channelId);
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject o = new JSONObject(result);
				if (o.has("order_id")) {
					orderId = o.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderId;
	}

	@Override
	public void onDestroy(Activity activity) {
		currentActivity = activity;
		KPSuperSDK.release();
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		currentActivity = activity;
		KPSuperSDK.logoutAccount();
		return false;
	}

	@Override
	public void setFloatView(Activity activity, boolean visible) {
		currentActivity = activity;
		if (visible) { // 确保传入的参数是true再显示
			KPSuperSDK.showFloatView(activity);
		}
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		currentActivity = activity;
		// When onSwitch has already reported the new account, the flag is cleared and no second
		// login starts. Otherwise this behaves as a fresh login.
		if (isSwitching) {
			isSwitching = false;
		} else {
			login(activity, loginInfo);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		currentActivity = activity;
		// Recorded so the extend-data task can report seconds since login.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");

		KPSuperSDK.login(activity, new KaopuLoginListener(this));
	}


	
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		currentActivity = activity;
		this.callBack = callBack;

		HashMap<String,String> map = new HashMap<>();
		map.put("gameName",PhoneInfoUtil.getGameName(activity));
		map.put("screenType",initInfo.isLandScape() ? "1":"2");
		map.put("fullScreen","true");
		map.put("param","");
		// The auth result arrives in KaopuAuthListener, which reports through the callBack stored
		// above, so callBack must be set before this call.
		KPSuperSDK.auth(currentActivity, map, new KaopuAuthListener(this));
		Log.e("123","KPSuperSDK.auth");
	}

	void notifyLoginFailed() {
		LoginManager.notifyLoginResult(currentActivity, callBack, -1);
	}

	static long loginTime = 0L;


	@Override
	public void setDebugMode(boolean isDebug) {}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(userId)) {
			// Each call starts a new thread, and only after a login has set userId.
			new Thread(new KaopuExtendDataTask(this, activity, extendData)).start();
		}
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        currentActivity = activity;

        // Without an SDK login the method only shows a toast and gives no callback.
        if(!KPSuperSDK.isLogin()){
            Toast.makeText(activity, "请先登录", Toast.LENGTH_LONG).show();
            return;
        }

        //自定义参数
        PayParams pp = new PayParams();
        // Divides the amount by 100 to express it in yuan, so an amount of 600 is sent as 6.
        pp.setAmount(chargeInfo.getAmount()/100);//订单实际支付人民币金额【单位：元】
        pp.setGamename(KPSuperSDK.getGameName());//游戏名称:(必填)
        pp.setGameserver(chargeInfo.getServerId());//游戏服ID
        pp.setRolename(chargeInfo.getRoleId());//角色名称
        pp.setOrderid(chargeInfo.getOrderId());//订单号
        pp.setCustomPrice(true);//是否固定订单金额
        String des = chargeInfo.getDes();
        // The description, or the product name when the description is empty, is sent as the
        // custom text.
        if (TextUtils.isEmpty(chargeInfo.getDes())) {//物品名称
            des = chargeInfo.getProductName();
        }
        pp.setCustomText(des);//扩展信息
        KPSuperSDK.pay(activity, pp, new KaopuPayListener(this));
    }
}
