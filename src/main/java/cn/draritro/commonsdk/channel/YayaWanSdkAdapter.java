/*
 * Implements the common ChannelSdk contract on the YaYaWan SDK. init hands the activity to
 * YaYaWan, stores the callback that the later listeners use, and reports success at once. The
 * static methods pass the game activity's lifecycle events straight to YaYaWan. login and
 * switchAccount both go through YayaWanLoginCallback, which fills uid; createOrder needs that uid,
 * and submitExtendData reports role data on a worker thread.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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

import com.yayawan.main.YaYaWan;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.main.YayaWan;

import org.json.JSONException;
import org.json.JSONObject;

public class YayaWanSdkAdapter implements ChannelSdk {
    /**
     * This is an instance field, unlike Yaowan's static uid. YayaWanLoginCallback sets it on
     * success, and createOrder and RoleDataRunnable read it.
     */
    String uid = null;
    /**
     * Static epoch milliseconds of the last login; RoleDataRunnable subtracts it to report the
     * seconds played.
     */
    static long loginTime = 0;
    Activity activity;
    CommonSdkCallBack callBack;

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        YaYaWan.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }


    public static void onNewIntent(Intent data) {
        YaYaWan.getInstance().onNewIntent(data);
    }


    public static void onRestart(Activity activity) {
        YaYaWan.getInstance().onRestart(activity);
    }


    public static void onResume(Activity activity) {
        YaYaWan.getInstance().onResume(activity);
    }


    public static void onPause(Activity activity) {
        YaYaWan.getInstance().onPause(activity);
    }


    public static void onStop(Activity activity) {
        YaYaWan.getInstance().onStop(activity);
    }


    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        YayaWan.accountManager(activity);
        // Returns true after opening YaYaWan's account manager.
        return true;
    }

    @Override
    public void onDestroy(Activity activity) {
        YaYaWan.getInstance().onDestroy(activity);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        String orderId = null;
        // With no uid, the literal "null" is returned. An empty reply, a reply that cannot be
        // parsed, or one with no order_id returns Java null instead.
        if (TextUtils.isEmpty(uid)) {
            orderId = "null";
        } else {
            info.setUid(uid);
            String result = ServerApi.getInstance(activity).createOrder(info, "yayawan");
            try {
                if (!TextUtils.isEmpty(result)) {
                    JSONObject json = new JSONObject(result);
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


    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        //退出SDK
        YaYaWan.getInstance().exit(activity, new YayaWanExitListener(this));
        // Returns true after handing the exit to YaYaWan; the outcome reaches the game through
        // YayaWanExitListener.
        return true;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Switching is a fresh login, with no logout of the current account first.
        login(activity, commonSdkLoginInfo);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }

    @Override
    public void setFloatView(Activity activity, boolean show) {
        if (show) {
            YayaWan.init(activity);
        } else {
            YayaWan.stop(activity);
        }
    }


    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        Order order = new Order();
        // The amount goes to YaYaWan without the division by 100 that the Yaowan adapter uses; the
        // cast to long drops any fraction.
        order.money = (long) commonSdkChargeInfo.getAmount();
        order.goods = commonSdkChargeInfo.getProductName();
        order.ext = commonSdkChargeInfo.getCallBackInfo();
        order.orderId = commonSdkChargeInfo.getOrderId();
        YayaWan.payment(activity, order, new YayaWanPayCallback(this));
    }


    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        //设置角色信息
        new Thread(new RoleDataRunnable(this, commonSdkExtendData, activity)).start();
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        YaYaWan.getInstance().onCreate(activity);
        // Success is reported straight after onCreate, without waiting for any YaYaWan result.
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void setDebugMode(boolean isOpen) {

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        // loginTime is reset even if the login later fails or is cancelled.
        loginTime = System.currentTimeMillis();
        YayaWan.login(activity, new YayaWanLoginCallback(this, activity));
    }

    void notifyCallBack(int result) {
        // Uses the activity from the most recent call that stored one.
        LoginManager.notifyLoginResult(this.activity, this.callBack, result);
    }

}
