/*
 * Adapts the common SDK interface to BNSDK. init sets the SDK context and orientation and reports
 * success at once. login and pay pass the SDK the same listener, built from this adapter.
 * createOrder and ExtendDataUploadTask read the uid field, which starts null; an empty uid makes
 * createOrder return the text "null". The account-center, float-view, logout, exit and destroy
 * methods only record the activity, and those that return a value return false.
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
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baina.sdk.BNSDK;
import com.baina.sdk.OnBNSDKListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百纳SDK
 *
 */
public class BnSdkAdapter implements ChannelSdk {
    /**
     * Static so ExtendDataUploadTask can read it; set each time login starts.
     */
    static long loginTime = 0;
    Activity activity;
    CommonSdkCallBack callBack;
    String uid = null;
    /**
     * A single listener instance serves both login and payment results.
     */
    private OnBNSDKListener listener = new BnSdkListener(this);

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // The text "null" when no user is set, the server's order_id on success, and Java null
        // when the reply is empty, lacks order_id or is not valid JSON.
        String orderId = null;
        if (TextUtils.isEmpty(uid)) {
            orderId = "null";
        } else {
            chargeInfo.setUid(uid);
            JSONObject json;
            // The order is requested under the "bn" channel tag after the uid is stamped on
            // chargeInfo.
            String result = ServerApi.getInstance(activity).createOrder(chargeInfo, "bn");
            try {
                if (!TextUtils.isEmpty(result)) {
                    json = new JSONObject(result);
                    if (json.has("order_id")) {
                        orderId = json.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }

    void notifyResult(int code) {
        LoginManager.notifyLoginResult(activity, callBack, code);
    }

    @Override
    public void pay(Activity _activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = _activity;
        BNSDK sdk = BNSDK.getInstance();
        // The amount is divided by 100, multiplied by the rate, and then the product name is
        // appended; for int values, amount 600 and rate 10 give the prefix 60.
        String productName = chargeInfo.getAmount() / 100 * chargeInfo.getRate() + chargeInfo.getProductName();

        //下单接口
        String callback = "http://api.example/platform_api/?channel=bn&ac=notify";
        // The amount is passed divided by 100, e.g. 600 becomes 6; the returned string is only
        // logged.
        String result = sdk.order(_activity, chargeInfo.getOrderId(), productName, chargeInfo.getAmount() / 100, chargeInfo.getCallBackInfo(), callback, listener);

        LogUtil.log("支付返回码=" + result);
    }

    @Override
    public void submitExtendData(Activity _activity, CommonSdkExtendData extendData) {
        // Always starts the upload thread; the task itself skips sending when uid is empty or the
        // data is null.
        new Thread(new ExtendDataUploadTask(this, extendData, _activity)).start();
    }

    @Override
    public void init(Activity _activity, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {
        this.activity = _activity;
        this.callBack = callBack;
        // A null initInfo fails before the SDK is touched; callBack must be non-null because it
        // carries this report.
        if (initInfo == null) {
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        BNSDK sdk = BNSDK.getInstance();
        // 默认获取上下文，设置横竖屏
        sdk.init(_activity);

        if (initInfo.isLandScape()) {
            // Orientation is an int flag: 1 for landscape, 0 for portrait.
            sdk.setOrientation(1);
        } else {
            sdk.setOrientation(0);
        }

        // Success is reported right after init; no SDK result is awaited.
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Resets the shared first-flag and records the start time that the upload task uses.
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        BNSDK sdk = BNSDK.getInstance();
        //调用登录接口
        sdk.login((Activity) activity, listener);
    }

    @Override
    public void setFloatView(Activity activity, boolean isFullScreen) {
        this.activity = activity;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;

        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Switching only logs in again; uid is not cleared here.
        login(activity, loginInfo);
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;

        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // Returns false without calling the SDK or the callback.
        return false;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    /**
     * Debug mode has no effect for this channel.
     */
    @Override
    public void setDebugMode(boolean b) {
    }
}
