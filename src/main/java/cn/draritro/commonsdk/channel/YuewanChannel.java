/*
 * Implements ChannelSdk over YTSDKManager. init fetches the manager and reports success at once.
 * login opens its login view with a YuewanLoginListener that sets the static uid, and createOrder
 * asks ServerApi for an order id for that uid. pay opens the SDK payment, with
 * YuewanPaymentListener reporting the result. sdkManager stays null until init, so init must come
 * before login, pay, setFloatView and onDestroy.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.MiscUtil;

import com.game.sdk.YTSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class YuewanChannel implements ChannelSdk{
    /**
     * Used as the channel name for order creation, extend-data uploads and the login session data.
     */
    protected String channelName="yuewan";

    public YTSDKManager sdkManager;

    CommonSdkCallBack callBack;

    /**
     * Reset at each login; YuewanExtendDataTask measures the seconds since this moment.
     */
    static long loginTime=0;

    Activity activity;

    /**
     * Static; YuewanLoginListener sets it to the login username, and YuewanExtendDataTask reads
     * it.
     */
    static String uid;



    public YuewanChannel() {
    }
    
    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
    	 String orderId = null;
    	
    	 LogUtil.log(uid);
         // Without a logged-in uid, returns the text "null" and does not contact the server.
         if (TextUtils.isEmpty(uid)) {
             return "null";
         }
         chargeInfo.setUid(uid);
         String jsonReturn = ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);
        try {
        	if(!TextUtils.isEmpty(jsonReturn)){
        		JSONObject jsonObject = new JSONObject(jsonReturn);
        		if (jsonObject.has("order_id")) {
        			orderId = jsonObject.getString("order_id");
        		}
        	}
        	
		} catch (JSONException e) {
			e.printStackTrace();
		}

        // The order_id from the server JSON, or null when the reply is empty, not JSON, or lacks
        // that key.
        return orderId;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity=activity;
        String goodsid =chargeInfo.getProductName();
        // The extra description comes from MiscUtil.getDescription, and the price sent is the
        // amount divided by 100, as text.
        String extraStr=MiscUtil.getDescription(chargeInfo);
        sdkManager.showPay(activity, chargeInfo.getRoleId(), String.valueOf(chargeInfo.getAmount()/100), chargeInfo.getServerId() , chargeInfo.getProductName() , extraStr,chargeInfo.getCallBackInfo(), new YuewanPaymentListener(this));
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Uploads only after login has set uid; the task itself does not check again.
        if (!TextUtils.isEmpty(uid)) {

            new Thread(new YuewanExtendDataTask(this, activity, extendData)).start();
        }
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkConfig, CommonSdkCallBack callBack1) {
        this.activity=activity;
        this.callBack=callBack1;
        this.sdkManager=YTSDKManager.getInstance(this.activity);
        // Success is reported right away; the SDK gives no init result here.
        callBack1.initOnFinish("初始化成功", 0);

    }

    //ChannelSDK
    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity=activity;
        loginTime=System.currentTimeMillis();
        sdkManager.showLogin(activity, true, new YuewanLoginListener(this));
    }

    //ChannelSDK
    @Override
    public void setFloatView(Activity activity, boolean show) {
        this.activity=activity;
        if (show){
            sdkManager.showFloatView();
        }else{
            sdkManager.removeFloatView();
        }
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity=activity;
    	return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity=activity;
        // Switching account reruns login, which also resets loginTime.
        login(activity, loginInfo);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity=activity;
        // Needs the manager from init; it is not reset to null afterwards.
        sdkManager.recycle();
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        return false;
    }
}
