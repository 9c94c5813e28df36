/*
 * Implements ChannelSdk for the "doudou" channel over FHSDK. init checks its inputs and starts
 * FHSDK initialisation. login records the start time and opens the FHSDK login, whose
 * DoudouLoginCallback stores userId and ticket. pay, logout and switchAccount each pass a matching
 * callback class that reports back through the shared callBack. createOrder and DoudouReportTask
 * need userId, which only a successful login sets.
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
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.fh.gameplus.FHSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class DoudouSdkImpl implements ChannelSdk {

    /**
     * Set by login; DoudouReportTask measures elapsed seconds from it.
     */
    static long loginStartTime = 0;
    Activity activity;
    String userId = null;
    CommonSdkCallBack callBack;
    String ticket = "";
    /**
     * A Handler built without a Looper argument binds to the Looper of the thread that constructs
     * this object, so construction needs a thread with a Looper, such as the main thread.
     */
    private Handler handler = new DoudouHandler(this);

    public DoudouSdkImpl() {
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // The numeric app id is passed to FHSDK as a string.
        int appId = PhoneInfoUtil.getAppId(activity);
        DoudouPayCallback payCallback = new DoudouPayCallback(this);
        FHSDK.getInstance().pay(activity, chargeInfo.getOrderId(), chargeInfo.getServerId(), chargeInfo.getProductId(), String.valueOf(appId), payCallback);
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {

        this.activity = activity;
        this.callBack = callBack;

        int appId = PhoneInfoUtil.getAppId(this.activity);

        // A null initInfo or an app id of 0 fails with -1 at once, without calling FHSDK.
        if (initInfo == null) {
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
        } else if (appId == 0) {
            callBack.initOnFinish("初始化失败,参数为空", -1);
        } else {
            DoudouInitCallback initCallback = new DoudouInitCallback(this, callBack);
            FHSDK.getInstance().initialize(activity, String.valueOf(appId), initCallback);
        }


    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        // Start time for the elapsed seconds reported by DoudouReportTask.
        loginStartTime = System.currentTimeMillis();

        // Configuration orientation 1 is ORIENTATION_PORTRAIT.
        boolean isPortrait = 1 == activity.getResources()
                .getConfiguration().orientation;
        FHSDK.getInstance().login(activity, isPortrait, new DoudouLoginCallback(this));

    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }


    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Logs out first; DoudouReloginCallback calls login again once the logout succeeds.
        FHSDK.getInstance().logout(activity, new DoudouReloginCallback(this, loginInfo));
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    /**
     * Unlike most methods, this one does not store the Activity; the task checks userId and data
     * itself.
     */
    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        (new Thread(new DoudouReportTask(this, data, activity))).start();
    }


    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
        FHSDK.getInstance().destroy(activity);
    }

    @Override
    public void setFloatView(Activity activity, boolean visible) {
        this.activity = activity;
    }

    /**
     * Reports a login result through LoginManager using the latest Activity and callback;
     * DoudouHandler and DoudouLoginCallback call it on failure paths.
     */
    void notifyResult(int result) {
        LoginManager.notifyLoginResult(this.activity, this.callBack, result);
    }


    @Override
    public String createOrder(final CommonSdkChargeInfo chargeInfo, Activity activity) {
        String ret = null;
        // With no user, the method returns the string "null" rather than a null reference.
        if (TextUtils.isEmpty(userId)) {
            ret = "null";

        } else {
            chargeInfo.setUid(userId);
            // A reply of {"order_id":"B7"} gives "B7"; an empty reply, a missing order_id or
            // invalid JSON gives null.
            String order = ServerApi.getInstance(activity).createOrder(chargeInfo, "doudou");


            try {
                if (!TextUtils.isEmpty(order)) {
                    JSONObject obj = new JSONObject(order);
                    if (obj.has("order_id")) {
                        ret = obj.getString("order_id");
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        FHSDK.getInstance().logout(activity, new DoudouLogoutCallback(this));
        // Returns true at once; the outcome arrives later through DoudouLogoutCallback.
        return true;
    }


}
