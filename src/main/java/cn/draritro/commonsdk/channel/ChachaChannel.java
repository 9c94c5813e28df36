/*
 * Adapts the common ChannelSdk interface to the GP SDK reached through GPApiFactory.getGPApi():
 * init, login, exit, pay and logout are forwarded, and their results arrive later on the Chacha
 * observer objects, each built with this instance. The static userId is shared by every instance:
 * createOrder and submitExtendData only reach the server while it is non-empty. Most methods keep
 * the latest Activity in the activity field.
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
import cn.draritro.commonsdk.util.MiscUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import org.json.JSONException;
import org.json.JSONObject;

public class ChachaChannel implements ChannelSdk {

    private final String channelName = "chacha1";
    String accountName;

    /**
     * Static, so every instance shares one loginTime and one userId; loginTime is overwritten on
     * each login call.
     */
    static long loginTime = 0;
    static String userId;

    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Built once per instance and reused for every login and pay request, so each of those results
     * reaches the same observer and this adapter.
     */
    private IGPUserObsv userObserver = new ChachaUserObserver(this);
    private IGPPayObsv payObserver = new ChachaPayObserver(this);

    @Override
    public void init(Activity act, CommonSdkInitInfo data, CommonSdkCallBack callback) {
        this.activity = act;
        this.callBack = callback;
        // 关闭调试日志
        GPApiFactory.getGPApi().setLogOpen(false);
        LogUtil.log("SDK version:" + GPApiFactory.getGPApi().getVersion());
        // Appending "" turns whatever getAppId returns into the String that initSdk expects.
        String gameid = PhoneInfoUtil.getAppId(activity) + "";
        String channel = PhoneInfoUtil.getAppkey(activity);
        GPApiFactory.getGPApi().initSdk(activity, gameid, channel,
                new ChachaInitObserver(this));

    }


    @Override
    public void login(Activity act, CommonSdkLoginInfo callBack) {
        this.activity = act;
        // The timestamp is taken before the login request is sent, so it marks when login began.
        loginTime = System.currentTimeMillis();
        GPApiFactory.getGPApi().login(activity, userObserver);

    }

    @Override
    public void switchAccount(Activity act, CommonSdkLoginInfo callBack) {
        this.activity = act;
        // Switching account just starts a fresh login, which also resets loginTime.
        this.login(act, callBack);

    }

    @Override
    public boolean exit(Activity act) {
        this.activity = act;
        GPApiFactory.getGPApi().exit(new ChachaExitObserver(this));
        // Always reports true; the real exit outcome is delivered to ChachaExitObserver.
        return true;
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
        this.activity = act;
    }

    @Override
    public void pay(Activity act, CommonSdkChargeInfo info) {
        this.activity = act;
        // Exactly one item is bought per call; the game order id goes in mSerialNumber and the
        // callback info in mReserved, and the buy result arrives on payObserver.
        final GPSDKGamePayment payment = new GPSDKGamePayment();
        payment.mItemName = info.getProductName();
        payment.mPaymentDes = MiscUtil.defaultIfEmpty(info.getProductName(), info.getDes());// 订单信息
        payment.mItemPrice = info.getAmount() / 100;// 金额，单位元
        payment.mCurrentActivity = act;
        payment.mItemCount = 1;// 数量固定为1
        payment.mSerialNumber = info.getOrderId();// 游戏生成的"订单号"
        payment.mItemId = info.getProductId();// 订单的商品id
        payment.mReserved = info.getCallBackInfo();
        GPApiFactory.getGPApi().buy(payment, payObserver);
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
        // With no user id the extended data is dropped silently; otherwise the report runs on its
        // own new thread, so this call does not wait for it.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new ChachaReportTask(this, activity, data)).start();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        String orderId = null;
        LogUtil.log(userId);
        // Two failure values differ: the string "null" when no user is known, and a real null when
        // the server reply is empty, is not valid JSON, or lacks order_id. For example, a reply of
        // {"order_id":"A1"} returns "A1", while a reply of {} returns null.
        if (TextUtils.isEmpty(userId)) {
            orderId = "null";
        } else {
            // The caller's info object is changed in place to carry the uid before it is posted
            // with this channel's name.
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
        // Always reports true and leaves the static userId unchanged here.
        GPApiFactory.getGPApi().logout();
        return true;
    }

}
