/*
 * Implements ChannelSdk on top of _65PayManager. init checks the config and game ids and then
 * starts the SDK. login opens its dialog with a SixtyFiveLoginCallback that fills uid. createOrder
 * asks ServerApi for an order id, and pay opens the SDK payment. uid, activity and the static
 * callBack and loginTime are shared with the helper callbacks and with SixtyFiveExtendDataTask, so
 * init must run before login, and login must finish before createOrder or an extend-data upload
 * can use a uid.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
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

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;
import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.manage._65PayManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SixtyFiveChannel implements ChannelSdk{

    private String[] gameIds;
    /**
     * Static so the login and account-switch callbacks can reach it as SixtyFiveChannel.callBack;
     * each init replaces it for every instance.
     */
    static CommonSdkCallBack callBack;
    String uid=null;
    Activity activity;
    /**
     * Reset at each login; SixtyFiveExtendDataTask measures the seconds since this moment.
     */
    static long loginTime=0;

    /**
     * A single instance, so the float button created after login success reuses this same
     * listener.
     */
    LoginCallBack loginCallBack=new SixtyFiveLoginCallback(this);

    ChangeUserCallBack changeUserCallBack=new SixtyFiveChangeUserCallback(this);

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    /**
     * Static update check; the Handler receives what 0 with a URL, or what 1 when there is no
     * update, through UpdateCallbackHandler.
     */
    public  static  void requestUpdate(Context context, boolean isLiandui, Handler mhandler){
        _65PayManager.getInstance().requestUpdateMsg(context, isLiandui, new UpdateCallbackHandler(mhandler));
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        String order_id=null;
        // Without a logged-in uid, the literal text "null" is returned and the server is not
        // contacted.
        if (TextUtils.isEmpty(uid)) {
            return "null";
        }
        chargeInfo.setUid(uid);
        // The result is the order_id from the server JSON, or null when the reply is empty, not
        // JSON, or lacks that key.
        String jsonReturn = ServerApi.getInstance(activity).createOrder(chargeInfo, "65");
        try {
            if (!TextUtils.isEmpty(jsonReturn)) {
                JSONObject jsonObject = new JSONObject(jsonReturn);
                if (jsonObject.has("order_id")) {
                    order_id = jsonObject.getString("order_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return order_id;
    }

    void notifyResult(int code){
        LoginManager.notifyLoginResult(activity,callBack,code);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity=activity;
        LogUtil.log("callbackinof="+chargeInfo.getCallBackInfo());
        // The amount is divided by 100 before use. For example, amount 600 and rate 10 give 6 × 10
        // followed by the product name, and 6 is sent as the price.
        String goodsDesc= (chargeInfo.getAmount()/100 * chargeInfo.getRate())+chargeInfo.getProductName();
        _65PayManager.getInstance().gamePayMoney(activity, ""+chargeInfo.getAmount()/100, ""+chargeInfo.getServerId(), goodsDesc, chargeInfo.getCallBackInfo());
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        new Thread(new SixtyFiveExtendDataTask(this,extendData,activity)).start();
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkConfig, CommonSdkCallBack callBack1) {
        this.activity=activity;
        callBack=callBack1;
        gameIds=PhoneInfoUtil.getJODOData(activity);
        if (commonSdkConfig == null) {
            callBack1.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        } else if (gameIds == null || gameIds.length <= 0) {
            callBack1.initOnFinish("初始化失败,参数为空", -1);
            return;
        } else {
            // Orientation 1 is sent by default, and 2 when the config asks for landscape.
            int orientation = 1;
            if (commonSdkConfig.isLandScape()) {
                orientation = 2;
            }
            // Success or failure arrives later through SixtyFiveInitCallback; account switches go
            // to changeUserCallBack.
            _65PayManager.getInstance().init(activity, "", orientation,new SixtyFiveInitCallback(this,callBack1),changeUserCallBack);
        }
    }



    //ChannelSDK
    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity=activity;
        // Resets the shared isFirst flag and the login clock before each login dialog.
        PhoneInfoUtil.isFirst = true;
        loginTime=System.currentTimeMillis();
        _65PayManager.getInstance().loginDialog(activity, loginCallBack);
    }

    //ChannelSDK
    @Override
    public void setFloatView(Activity activity, boolean show) {
        this.activity=activity;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity=activity;
        // Returns false, as do hasAccountCenter, openUserCenter and logout; this channel reports
        // none of these as handled.
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity=activity;
        // Switching account reruns login, which also resets isFirst and loginTime.
        login(activity, loginInfo);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
        _65PayManager.getInstance().clearSDKData();
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // Hides the float button that SixtyFiveLoginCallback creates after a successful login.
        _65PayManager.getInstance().hideFloatButton();
        return false;
    }
}
