/*
 * Adapts a channel SDK interface to the account and payment classes imported from com.zhangyue.
 * init reads appId and storeId through PhoneInfoUtil and reports success at once. login and
 * switchAccount go through requestAccount to AccountHelper.getAccount, and the needAccountAuth
 * flag chooses the boolean passed there. createOrder and submitExtendData act only once the static
 * uid is non-empty, and this class reads uid but never assigns it. pay packs appId, storeId and
 * uid into a JSON string for PayTask, while the callback, uid and loginStartTime are static and
 * shared by all instances.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhangyue.iReader.account.AccountHelper;
import com.zhangyue.pay.PayTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhangyueSdk implements ChannelSdk {
    /**
     * Channel name sent to the server with each order in createOrder.
     */
    private final String channelId = "zhangyue";
    static long loginStartTime = 0;
    /**
     * Every entry point overwrites this, so requestAccount and pay use the activity from the most
     * recent call.
     */
    Activity activity;
    String appId = "";
    private String storeId = "";
    /**
     * Becomes the isLogout argument of getAccount. init clears it, switchAccount sets it and
     * requestAccount clears it after each request, so after init only the request that follows
     * switchAccount passes true.
     */
    boolean needAccountAuth = true;
    static CommonSdkCallBack callback;
    private Handler handler = new ZhangyueAuthHandler(this);
    static String uid;

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isLandScape) {

    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack sdkCallback) {
        this.activity = activity;
        callback = sdkCallback;
        needAccountAuth = false;
        appId = PhoneInfoUtil.getAppIdSting(this.activity);
        storeId = PhoneInfoUtil.getAppkey(this.activity);
        LogUtil.log("appId = " + appId);
        LogUtil.log("storeId = " + storeId);
        sdkCallback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
        this.activity = activity;
        // Time of the latest login attempt, kept in a static field.
        loginStartTime = System.currentTimeMillis();
        requestAccount(needAccountAuth);
    }

    private void requestAccount(boolean isLogout) {
        // 创建授权接口函数类
        AccountHelper mAccountHelper = new AccountHelper(appId,
                new ZhangyueAccountListener(this));
        mAccountHelper.getAccount(activity, isLogout);
        // Clearing the flag after the request makes a later plain login pass false again.
        needAccountAuth = false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
        this.activity = activity;
        // Set before login so that this one account request passes true.
        needAccountAuth = true;
        login(activity, sdkLoginInfo);
    }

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
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        this.activity = activity;
        // 上报sdk数据
        if (!TextUtils.isEmpty(uid)) {
            new Thread(new ZhangyueReportTask(this,activity, extendData)).start();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        this.activity = activity;
        LogUtil.log(uid);
        // Without a uid the literal text "null" is returned. This differs from the real null
        // returned when the server reply is empty, cannot be parsed or has no order_id. For
        // example, a reply of {"order_id":"A1"} yields "A1".
        if (TextUtils.isEmpty(uid)) {
            return "null";
        } else {
            chargeInfo.setUid(uid);
            String s = ServerApi.getInstance(activity)
                    .createOrder(chargeInfo, channelId);
            try {
                if (TextUtils.isEmpty(s)) {
                    return null;
                } else {
                    JSONObject jsonObject = new JSONObject(s);
                    String orderno = null;
                    if (jsonObject.has("order_id")) {
                        orderno = jsonObject.getString("order_id");
                    }
                    return orderno;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        JSONObject commonSdkOrderId = new JSONObject();
        // Any exception while filling the object is ignored, so PayTask still receives the JSON
        // with whatever fields were set before the failure.
        try {
            // merId carries storeId, which init reads through PhoneInfoUtil.getAppkey.
            commonSdkOrderId.put("merId", storeId);
            commonSdkOrderId.put("appId", appId);
            commonSdkOrderId.put("desc", chargeInfo.getProductName());
            commonSdkOrderId.put("name", chargeInfo.getProductName());
            commonSdkOrderId.put("merOrderId",
                    chargeInfo.getOrderId());
            // The amount is divided by 100 and then turned into text by appending it to an empty
            // string.
            commonSdkOrderId.put("fee", (chargeInfo.getAmount() / 100) + "");
            // The nested extend JSON is built by string concatenation, so uid and the callback
            // info go in as they are, without escaping.
            commonSdkOrderId.put("extend", "{\"open_uid\":\"" + uid + "\",\"ext\":\"" + chargeInfo.getCallBackInfo() + "\"}");
        } catch (Exception e) {
        }
        // 创建支付接口函数类
        PayTask mPayTask = new PayTask(this.activity);
        // 启动支付
        mPayTask.pay(commonSdkOrderId.toString(), new ZhangyuePayListener(this));
    }

    @Override
    public void setFloatView(Activity activity, boolean isSwitch) {
        this.activity = activity;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
