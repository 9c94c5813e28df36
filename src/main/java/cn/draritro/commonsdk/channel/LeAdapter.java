/*
 * Connects the common SDK channel interface to the LeGameSDK for the "letv" channel. init must run
 * first, because it creates the sdk object that login, account switching, pausing and resuming,
 * exit and pay all call into. SDK results come back through the four listener objects and the
 * handler, each built with a reference to this adapter. The static uid gates both extended-data
 * reporting and server order creation. Payment takes its user token and id from the accessToken
 * and letvUserId fields as they stand when pay runs.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.le.legamesdk.LeGameSDK;
import com.letv.lepaysdk.smart.LePayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LeAdapter implements ChannelSdk {
    /**
     * Channel key passed to ServerApi.createOrder.
     */
    private final String channel = "letv";
    CommonSdkCallBack callBack;
    Activity activity;
    /**
     * Static, so every adapter instance shares it; submitExtendData and createOrder do nothing
     * useful while it is empty.
     */
    static String uid;
    String letvUserId = null;
    String accessToken = null;
    /**
     * Static and reset on every login call, but switchAccount leaves it unchanged.
     */
    static long loginTime = 0;
    String appId;
    String nickname;
    private LeGameSDK sdk;

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        appId = PhoneInfoUtil.getRealAppid(activity);
        LogUtil.log("appId = " + appId);
        // sdk is assigned only here, so calling any SDK-backed method before init throws a
        // NullPointerException.
        sdk = LeGameSDK.init(activity, initCallback);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // The third argument is false here and true in switchAccount; otherwise both take the same
        // path and report through loginCallback.
        sdk.login(activity, loginCallback, false);
    }

    @Override
    public void setFloatView(Activity activity, boolean isShow) {
        this.activity = activity;
        // Showing the float view resumes the SDK and hiding it pauses it, passing the latest
        // activity.
        if (isShow) {
            sdk.resume(activity);
        } else {
            sdk.pause(activity);
        }
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public boolean logout(Activity activity) {
        // Reports success without calling the SDK.
        return true;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        sdk.exit(activity, exitCallback);
        return true;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        sdk.login(activity, loginCallback, true);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Starts a new thread for each call, so repeated submissions run concurrently.
        new Thread(new LeReportTask(this, activity, extendData)).start();
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        LePayInfo payInfo = new LePayInfo();
        payInfo.setLetv_user_access_token(accessToken);
        payInfo.setLetv_user_id(letvUserId);// 乐视用户id
        payInfo.setNotify_url("http://api.example/platform_api/letv_notify.php");
        payInfo.setCooperator_order_no(chargeInfo.getOrderId());// 开发商订单号
        // Converts the amount with "/ 100"; if amount is an int, 650 gives "6", because integer
        // division drops the remainder.
        payInfo.setPrice((chargeInfo.getAmount() / 100) + "");
        payInfo.setProduct_name(chargeInfo.getProductName());
        payInfo
                .setProduct_desc((chargeInfo.getAmount() / 100) * chargeInfo.getRate() + chargeInfo.getProductName());
        payInfo.setPay_expire("21600"); // 订单超时时间
        payInfo.setProduct_id(chargeInfo.getProductId() + "");
        payInfo.setCurrency("RMB");
        payInfo.setProduct_urls("非null的字符串");
        payInfo.setExtro_info(chargeInfo.getCallBackInfo()); // 扩展数据
        sdk.pay(activity, payInfo, payCallback);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        LogUtil.log(uid);
        if (TextUtils.isEmpty(uid)) {
            // Returns the literal string "null", unlike the null reference returned when parsing
            // fails.
            return "null";
        }
        chargeInfo.setUid(uid);
        String result = ServerApi.getInstance(activity).createOrder(chargeInfo, channel);
        String orderId = null;
        try {
            // An empty response, a missing order_id key or a JSONException all leave orderId null.
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("order_id")) {
                    orderId = jsonObject.getString("order_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderId;
    }

    /**
     * These fields are initialized when the adapter is constructed, before init can run, so
     * initCallback already exists when init passes it to the SDK.
     */
    Handler handler = new LeLoginHandler(this);

    private LeGameSDK.InitCallback initCallback = new LeInitListener(this);

    private LeGameSDK.LoginCallback loginCallback = new LeLoginListener(this);

    private LeGameSDK.PayCallback payCallback = new LePayListener(this);

    private LeGameSDK.ExitCallback exitCallback = new LeExitListener(this);
}
