/*
 * Adapts the common channel interface to the Anfan payment SDK. init fetches the SDK singleton,
 * checks for a game update and initializes the SDK with the app key; login, exit and role
 * reporting then use that same instance. Login, logout and pay results arrive later through
 * AnfanLoginCallback, AnfanLogoutCallback and AnfanPayCallback, which read this channel's activity
 * and callBack fields. The static userId and loginTime are shared by every instance. Until a
 * successful login sets userId, createOrder returns the text "null" and submitExtendData does
 * nothing.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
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

import com.anfeng.pay.AnFengPaySDK;
import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnfanChannel implements ChannelSdk {

    private final String channelName = "anfan";
    /**
     * Static, so every AnfanChannel and the helper classes share one login timestamp in
     * milliseconds; it stays 0 until login is first called.
     */
    static long loginTime = 0;
    /**
     * Set by AnfanLoginCallback.onLoginSuccess. While it is empty or null, submitExtendData and
     * createOrder treat the user as not logged in.
     */
    static String userId;

    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Assigned only in init, but login, exit and the role report in AnfanExtendDataTask all call
     * it, so init must run first.
     */
    AnFengPaySDK paySdk;

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // An exception from the update check or the SDK init is reported as an init result of -1
        // rather than thrown to the caller.
        try {
            paySdk = AnFengPaySDK.getInstance();
            paySdk.checkGameUpdate(this.activity);
            CPInfo cpinfo = new CPInfo(PhoneInfoUtil.getAppkey(activity));
            paySdk.init(this.activity, cpinfo);
            callBack.initOnFinish("初始化成功", 0);
        } catch (Exception e) {
            callBack.initOnFinish("初始化失败", -1);
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo params) {
        this.activity = activity;
        // Recorded before the login window opens so that AnfanExtendDataTask can later report the
        // seconds since this call.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        // The outcome arrives later in AnfanLoginCallback, which reports it to callBack.
        paySdk.anfanLogin(this.activity, new AnfanLoginCallback(this));
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo params) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        login(this.activity, params);
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Returns true at once, before AnfanLogoutCallback reports the exit.
        paySdk.anfanLogout(this.activity, new AnfanLogoutCallback(this));
        return true;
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
    public boolean logout(Activity activity) {
        return false;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo info) {
        this.activity = activity;
        startPay(this.activity, info);
    }

    /**
     * Integer division by 100 drops any remainder, so 650 becomes 6 and the price text "6.00". The
     * fourth OrderInfo argument is the yuan figure multiplied by the rate, followed by the product
     * name. The result comes back through AnfanPayCallback, and the notify address passed to the
     * SDK is fixed.
     */
    protected void startPay(final Activity context, CommonSdkChargeInfo info) {
        int integer = info.getAmount() / 100;
        String id_rmb_sdk = integer * info.getRate() + info.getProductName();
        OrderInfo mOrderInfo = new OrderInfo(info.getOrderId(),
                integer + ".00",
                info.getProductName(),
                id_rmb_sdk);

        AnFengPaySDK.getInstance()
                .anFanPay(context,
                        mOrderInfo,
                        "http://notify.example/platform_api/?channel=anfan&ac=notify",
                        new AnfanPayCallback(this));
    }

    @Override
    public void setDebugMode(boolean debug) {
        if (debug) {
            // This is the process-wide LogUtil flag, so it changes logging beyond this channel.
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }
    }

    @Override
    public void setFloatView(Activity activity, boolean debug) {

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        // Skipped before any successful login. The report runs on a new thread so the caller does
        // not wait for the server call and the SDK role update.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new AnfanExtendDataTask(this, activity, data)).start();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        // There are three outcomes: the text "null" when no user is logged in, the server's
        // order_id on success, and a real null when the reply is empty, has no order_id or is not
        // valid JSON. The uid is written into info before the server call, which runs on the
        // calling thread.
        String orderId = null;
        if (TextUtils.isEmpty(userId)) {
            orderId = "null";
        } else {
            info.setUid(userId);
            String postOrder = ServerApi.getInstance(activity).createOrder(info, channelName);
            if (!TextUtils.isEmpty(postOrder)) {
                try {
                    JSONObject jsonOrder = new JSONObject(postOrder);
                    if (jsonOrder.has("order_id")) {
                        orderId = jsonOrder.getString("order_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return orderId;
    }

}
