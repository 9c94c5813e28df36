/*
 * Adapts NiuSDKManager to the common ChannelSdk interface. init stores the activity and callback,
 * registers the app id and key, and reports success at once. login and pay hand this instance to
 * listener objects. createOrder asks ServerApi for an order id under the static userId, and
 * submitExtendData sends role data on a background thread. NiuSDKManager.init runs only in init,
 * while the other calls use getInstance().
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.NiuSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NiuChannel implements ChannelSdk {

    /**
     * Picks which initialAppInfo overload init uses and is sent with each server order request;
     * subclasses may assign another value.
     */
    protected String channelName = "huasuo";
    /**
     * Static, so the start time of the latest login is shared by all instances.
     */
    static long loginStartTime = 0;

    /**
     * Static and shared by all instances; createOrder and submitExtendData skip their server work
     * while it is empty.
     */
    static String userId;
    Handler handler = new NiuMessageHandler(this);
    Activity activity;
    CommonSdkCallBack callBack;
    String roleName;

    @Override
    public void init(final Activity activity, CommonSdkInitInfo initInfo, final CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;

        NiuSDKManager niuSDKManager = NiuSDKManager.init(activity);
        // Any name other than "huasuo" uses the overload with the extra fixed argument 30004.
        if (channelName.equals("huasuo")) {
            niuSDKManager.initialAppInfo(PhoneInfoUtil.getAppId(activity),
                    PhoneInfoUtil.getAppkey(activity));
        } else {
            niuSDKManager.initialAppInfo(PhoneInfoUtil.getAppId(activity),
                    PhoneInfoUtil.getAppkey(activity), 30004);
        }
        // Success is reported synchronously, without waiting on any SDK result.
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        NiuSDKManager.getInstance().niuLogin(this.activity, new NiuLoginListener(this));
    }

    @Override
    public void setFloatView(Activity activity, boolean isOn) {
        this.activity = activity;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Switching account simply reruns the full login flow.
        login(activity, loginInfo);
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
    public boolean openUserCenter(Activity activity) {
        return true;
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void setDebugMode(boolean isOn) {

    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        String order = null;
        LogUtil.log(userId);
        // Without a user id the result is the literal string "null", not a null reference.
        if (TextUtils.isEmpty(userId)) {
            order = "null";
        } else {
            chargeInfo.setUid(userId);
            String owl = ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);
            try {
                // An empty response or one without order_id leaves order null; a JSONException is
                // printed and also yields null.
                if (!TextUtils.isEmpty(owl)) {
                    JSONObject obj = new JSONObject(owl);
                    if (obj.has("order_id"))
                        order = obj.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return order;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // Integer division truncates, e.g. an amount of 95 gives a value of 9.
        int value = chargeInfo.getAmount() / 10;
        NiuOrderInfo pinfo = new NiuOrderInfo();
        pinfo.setItemName(chargeInfo.getProductName());
        pinfo.setItemCode("");
        pinfo.setItemCount(1);
        pinfo.setValue(value);
        pinfo.setCpOrderId(chargeInfo.getOrderId());
        pinfo.setExInfo(chargeInfo.getCallBackInfo());
        NiuSDKManager.getInstance().niuPay(activity, pinfo, new NiuPayListener(this));
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Role data is sent only once a user id exists, on a new thread so the caller is not
        // blocked.
        if (!TextUtils.isEmpty(userId)) {
            Thread niuRoleCollectTask = new Thread(new NiuRoleCollectTask(this, activity, extendData));
            niuRoleCollectTask.start();
        }
    }

}
