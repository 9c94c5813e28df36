/*
 * Adapts the common ChannelSdk calls to the iapppay payment and OpenID login libraries for the
 * "diyiqu" channel. init must run first: it loads the app id, key, wares id and public key into
 * static fields and initialises IAppPay, and login and pay read those fields. Login results go to
 * DiyiquLoginCallback, and payments go through startPay with DiyiquPayCallback. The static userId
 * gates createOrder and submitExtendData, while most other calls only record the latest Activity
 * and return false.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.openid.channel.IpayOpenidApi;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DiyiquSdkImpl implements ChannelSdk {

    /**
     * Unused by the shown methods; kept alongside the login state.
     */
    String loginName;
    Activity activity;
    CommonSdkCallBack callBack;
    private final String channel = "diyiqu";
    /**
     * Built at construction with a reference to this instance, so one callback object serves every
     * payment this instance starts.
     */
    IPayResultCallback payCallback = new DiyiquPayCallback(this);


    /**
     * Static, so it is shared by every instance; while it is empty, createOrder returns "null" and
     * submitExtendData does nothing.
     */
    static String userId;
    /**
     * Defaults to 1 until init overwrites it with the configured value.
     */
    public static int waresId = 1;
    public static String appId = "";
    public static String appKey = "";
    static String gamePublicKey;
    /**
     * Stamped each time login starts, so a later step can measure how long the login took.
     */
    static long loginStartTime = 0;


    public DiyiquSdkImpl() {
    }

    /**
     * Builds the order from the charge info and the values init loaded, so calling it before init
     * sends an empty app id and key.
     */
    private void startPay(int wares_id, CommonSdkChargeInfo chargeInfo) {
        IAppPayOrderUtils iAppPayOrderUtils = new IAppPayOrderUtils();

        iAppPayOrderUtils.setAppid(DiyiquSdkImpl.appId);
        iAppPayOrderUtils.setWaresid(wares_id);

        iAppPayOrderUtils.setCporderid(chargeInfo.getOrderId());//应用订单号
        iAppPayOrderUtils.setAppuserid(DiyiquSdkImpl.userId);//登录返回的用户ID
        // The amount arrives in fen and is sent in yuan, e.g. 650 becomes 6.5.
        iAppPayOrderUtils.setPrice(chargeInfo.getAmount() / 100F);//支付金额，元为单位
        iAppPayOrderUtils.setWaresname(chargeInfo.getProductName());//商品名称

        iAppPayOrderUtils.setCpprivateinfo(chargeInfo.getCallBackInfo());//CP私有信息

        iAppPayOrderUtils.setNotifyurl("http://netgame.example/platform_api/diyiqu_notify.php");//支付结果通知路径
        // The transaction data is produced from the order fields and appKey, so every setter must
        // run before this call.
        String transdata = iAppPayOrderUtils.getTransdata(DiyiquSdkImpl.appKey);

        JSONObject tokenJson = IpayOpenidApi.getInstance().getVoucher_AppId(activity);

        // If the OpenID library returns a voucher it goes with the payment; otherwise the overload
        // without a token is used.
        if (tokenJson != null) {
            IAppPay.startPay(activity,
                    transdata, tokenJson, payCallback);
        } else {
            IAppPay.startPay(activity,
                    transdata, payCallback);
        }


    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;

        //初始化SDK
        appId = PhoneInfoUtil.getAppIdSting(this.activity) + "";
        appKey = PhoneInfoUtil.getAppkey(this.activity);

        waresId = PhoneInfoUtil.getWares_ID(this.activity);

        gamePublicKey = PhoneInfoUtil.getGamePublicKey(this.activity);

        // IAppPay takes 0 for landscape and 1 for portrait.
        int orientation = initInfo.isLandScape() ? 0 : 1;
        LogUtil.log("APP_ID = " + appId);
        // Only shows whether the key is set, never its value.
        LogUtil.log("APP_KEY = " + (TextUtils.isEmpty(appKey) ? "" : "***"));
        LogUtil.log("WARES_ID_1 = " + waresId);

        IAppPay.init(activity, orientation, appId);
        // Success is reported without checking anything IAppPay.init returns.
        this.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, final CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();

        IpayOpenidApi.getInstance().loginOpenId(this.activity, appId, true,
                new DiyiquLoginCallback(this));

    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void pay(Activity activity, final CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        startPay(DiyiquSdkImpl.waresId, chargeInfo);

    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(final Activity activity,
                       CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Switching account just starts a fresh login with the new Activity.
        login(this.activity, commonSdkLoginInfo);

    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        this.activity = activity;
        // Reporting needs a logged-in user, and it runs on its own thread to keep network work off
        // the caller's thread.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new DiyiquReportTask(this, activity, data)).start();
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String createOrder(final CommonSdkChargeInfo chargeInfo, Activity activity) {
        String ret = null;
        this.activity = activity;

        LogUtil.log(userId);

        // Three outcomes: the string "null" when no user is logged in, the server's order_id on
        // success, and a real null when the reply is empty, has no order_id or is not valid JSON.
        if (TextUtils.isEmpty(userId)) {
            ret = "null";

        } else {
            // The server call needs the uid filled in, so it is set on the caller's charge info
            // first.
            chargeInfo.setUid(userId);
            String order = ServerApi.getInstance(activity).createOrder(chargeInfo, channel);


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
    public void setFloatView(Activity activity, boolean visible) {
        this.activity = activity;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }


}
