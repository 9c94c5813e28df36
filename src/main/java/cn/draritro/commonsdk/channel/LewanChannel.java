/*
 * Adapts the common ChannelSdk interface to the Lewan SDK. init checks the configuration and
 * starts LwService. login hands off to LwService. pay builds a parameter map from the charge info
 * and the stored login values. Nothing in this class assigns loginCode, userId or createTime. pay,
 * createOrder, setFloatView and LewanExtendDataThread read them, and an empty userId is treated as
 * not logged in. Exit and pay outcomes arrive later through LewanExitCallback and
 * LewanPayCallback, which report through the stored callBack. Most entry points first record the
 * Activity they were given.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lewanduo.sdk.service.LwService;
import com.lewanduo.sdk.util.PromptManager;
import com.lewanduo.sdk.util.RoundView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LewanChannel implements ChannelSdk{
    
	/**
	 * Set by init and used by LewanExitCallback, LewanPayCallback and notifyResult to report
	 * results; it stays null until init runs.
	 */
	CommonSdkCallBack callBack;
	Activity activity;
	// sdk初始化参数设置,用于初始化sdk
	String channelAppId;
	String channelAppKey;

	// 登录返回信息
	String loginCode = null;
	String userId = null;
	String createTime = null;
	
	/**
	 * Static so LewanExtendDataThread can compute the seconds since the latest login or account
	 * switch began; it is 0 until login is first called.
	 */
	static long loginStartTime = 0;

	private Handler handler = new LewanLoginHandler(this);

	private String verifyTokenUrl = "http://lewanduo.com/mobile/user/verifyToken.html";
	
	@Override
	public void init(Activity activity,CommonSdkInitInfo initInfo,CommonSdkCallBack commonSdkCallBack) {
		// Both fields are stored before any check, so a failed init still leaves the callback in
		// place for the exit and pay callbacks.
		this.activity = activity;
		this.callBack = commonSdkCallBack;
		if(initInfo == null){
            commonSdkCallBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
		}
        // An app id of 0 is treated as missing configuration.
        if(PhoneInfoUtil.getAppId(activity) == 0){
            commonSdkCallBack.initOnFinish("初始化失败,参数为空", -1);
            return;
        }
		// 初始化sdk
		HashMap<String,String> params = new HashMap<String,String>();
		params.put("app_id", ""+PhoneInfoUtil.getAppId(activity));
		LwService.getInstance().init(activity, params);
		// Success is reported as soon as LwService.init returns.
		commonSdkCallBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity,CommonSdkLoginInfo info) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		// This timestamp is the base for the elapsed seconds that LewanExtendDataThread submits.
		loginStartTime = System.currentTimeMillis();
		LogUtil.log("登陆开始");
		// 进行登陆的代码
        LwService.getInstance().goToLogin(new LewanLoginListener(this));
	}

	@Override
	public void setFloatView(Activity activity,boolean isVisible) {
		this.activity = activity;
		// The floating view is shown or hidden only once userId is non-empty; before that the call
		// does nothing.
		if(!TextUtils.isEmpty(userId)){
			if(isVisible){
				//展示
				RoundView.getInstance(activity).showRoundView();
			}else{
				//隐藏
				RoundView.getInstance(activity).dismissRoundView();
			}
		}
	}
	
	@Override
	public void switchAccount(Activity activity,CommonSdkLoginInfo info) {
		this.activity = activity;
		//切换账号走登录流程
		login(activity,info);
	}

	@Override
	public void pay(final Activity activity, CommonSdkChargeInfo info) {
		//支付接口
		this.activity = activity;
		// The map is raw because gamePayMoney receives the amount value itself rather than a
		// string.
		HashMap params = new HashMap();
		params.put("app_id",""+PhoneInfoUtil.getAppId(activity));
		//登陆成功后服务器返回的验证码
		params.put("code",loginCode);
		//角色名
		params.put("rolename",info.getRoleName());
		//服务器ID
		params.put("serverId",info.getServerId());
		// expandMsg carries the app id, the same value as app_id.
		params.put("expandMsg",""+PhoneInfoUtil.getAppId(activity));
		//私钥
		params.put("gamePrivateKey",""+PhoneInfoUtil.getGamePrivateKey(this.activity));
		//公钥
		params.put("lewanPublicKey",""+PhoneInfoUtil.getGamePublicKey(this.activity));
		//账号注册时间
		params.put("gameUserCreateTime",this.createTime);
		//商品名称
		params.put("gameProductName",info.getProductName());
		//游戏服务器后台地址
		params.put("gameBackUrl", "http://netgame.example/platform_api/?channel=lewan&ac=notify&game_id=" + PhoneInfoUtil.getGameId(activity));
		//是否是测试
		params.put("testOrOk","ok");
		// A zero amount sends pay mode "0" with the amount unchanged. Any other amount sends mode
		// "1" and the amount divided by 100, so 600 becomes 6.
		if(info.getAmount() == 0){
	        params.put("gamePayMod","0");
	        params.put("gamePayMoney",info.getAmount());
		}else{
	        params.put("gamePayMod","1");
	        params.put("gamePayMoney",info.getAmount()/100);
		}
		//游戏订单号
		params.put("gameOrderId",info.getOrderId());
		LogUtil.log("LwService.getInstance().goToYBALPay");
        LwService.getInstance().goToYBALPay(params, new LewanPayCallback(this));
	}
	
	/**
	 * 创建订单
	 * 
	 * @return 未登录时返回字符串"null"
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
			final Activity activity) {
		// Besides the "null" string, the method returns real null when the server reply is empty,
		// is not JSON or has no order_id; otherwise it returns the order_id value.
		String orderId = null;
		// 判断是否登陆
		if (TextUtils.isEmpty(userId)) {
			orderId = "null";
		} else {
			// The logged-in user id is written into the charge info before it goes to the server,
			// which ties the order to that account.
			chargeInfo.setUid(userId);
			String json = ServerApi.getInstance(activity).createOrder(chargeInfo,"lewan");
			// 订单创建失败
			try {
				if (!TextUtils.isEmpty(json)) {
					JSONObject object = new JSONObject(json);
					if (object.has("order_id")) {
						orderId = object.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns true right away; the player's choice arrives later through LewanExitCallback.
		PromptManager.showExitSystem(this.activity,new LewanExitCallback(this));
		return true;
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
		// Removes the floating view attached through RoundView.
		RoundView.getInstance(activity).removeView();
	}
	
	/**
	 * The thread is always started; LewanExtendDataThread itself skips the upload when userId is
	 * empty or data is null.
	 */
	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// 由于有些渠道的接口调用与渠道user对象有关(获取user对象基本都是在登录中返回的),所以需要等登录成功后再去调用接口,传递数据
        new Thread(new LewanExtendDataThread(this,data,activity)).start();
	}

	/**
	 * Package-private hook that lets other classes in this package report a login result code,
	 * using the last recorded Activity and the stored callback.
	 */
	void notifyResult(int result) {
		LoginManager.notifyLoginResult(this.activity, callBack, result);
	}

	@Override
	public void setDebugMode(boolean isOpen) {

	}
	
	/**
	 * openUserCenter, hasAccountCenter and logout only record the Activity and return false.
	 */
	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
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

}
