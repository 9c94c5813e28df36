/*
 * Adapts the common channel interface to the Fulibao SDK. init calls no SDK and reports success at
 * once, and login opens the SDK window, whose result goes to BsjLoginResult. pay first requests a
 * channel order through Api.requestSeq. BsjOrderListener then starts FulibaoSdk.pay from the
 * stored chargeInfo, and BsjPayResult reports the outcome. The static userId and loginTime are
 * shared by all instances.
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

import com.benshouji.fulibaoandroidsdk.Api;
import com.benshouji.fulibaoandroidsdk.FulibaoSdk;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderRequest;
import com.benshouji.fulibaoandroidsdk.MsgCpOrderResponse;

import org.json.JSONException;
import org.json.JSONObject;

//奔手机
public class BsjChannel implements ChannelSdk {

    private final String channelName = "bsj";
    static long loginTime = 0;
    /**
     * Set by BsjLoginResult. While it is empty or null, submitExtendData does nothing, createOrder
     * returns "null", and pay sends this value as sdkuid.
     */
    static String userId;
    /**
     * Holds the same accountId as userId after a successful login.
     */
    String accountName;

    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * BsjOrderListener reads this field when the order reply arrives, so it holds whichever charge
     * pay received last.
     */
    CommonSdkChargeInfo chargeInfo;

    @Override
    public void init(Activity act, CommonSdkInitInfo data, CommonSdkCallBack callback) {
        this.activity = act;
        this.callBack = callback;
        // Reports success with code 0 without touching the SDK.
        this.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity act, CommonSdkLoginInfo callBack) {
        this.activity = act;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        FulibaoSdk.showLoginWindow(act, new BsjLoginResult(this));
    }


    @Override
    public void switchAccount(Activity act, CommonSdkLoginInfo callBack) {
        this.activity = act;
        login(act, callBack);
    }

    @Override
    public boolean exit(Activity act) {
        this.activity = act;
        // Returns false; this channel does no exit handling of its own.
        return false;
    }

    @Override
    public boolean hasAccountCenter(Activity act) {
        this.activity = act;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity act) {
        return false;
    }

    @Override
    public void onDestroy(Activity act) {
    }

    @Override
    public void pay(Activity act, CommonSdkChargeInfo info) {
        this.activity = act;
        this.chargeInfo = info;

        MsgCpOrderRequest msg = new MsgCpOrderRequest();
        msg.sdkuid = userId;
        int serverId;
        try {
            // A server id that is not a number, including null, falls back to 1. For example, "s3"
            // becomes 1, while "12" stays 12.
            serverId = Integer.parseInt(info.getServerId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            serverId = 1;
        }
        msg.serverid = serverId;
        msg.itemid = 1;
        msg.itemcount = 1;
        // Whole yuan by integer division, so 1999 becomes 19.
        msg.amount = info.getAmount() / 100;
        // The reply is handled in BsjOrderListener.onSuccess, which starts the actual payment.
        Api.requestSeq(this.activity, new BsjOrderListener(this), MsgCpOrderResponse.class, msg);
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void setFloatView(Activity act, boolean debug) {
        this.activity = act;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        if (!TextUtils.isEmpty(userId)) {
            // userId and loginTime are passed by value, so the task keeps them even if a later
            // login changes the static fields.
            new Thread(new BsjExtendDataTask(userId, loginTime, channelName, activity, data)).start();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        // Returns the text "null" when no user is logged in, the server's order_id on success, and
        // null when the reply is empty, has no order_id or is not valid JSON.
        String orderId = null;
        LogUtil.log(userId);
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

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // Logs off through the SDK and returns true at once.
        FulibaoSdk.logoff(activity);
        return true;
    }

}
