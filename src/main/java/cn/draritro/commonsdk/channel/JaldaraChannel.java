/*
 * Adapts the ChannelSdk contract to the MzwSdkController singleton for the channel tagged
 * "jaldara". Init, login, account switching and payment are handed to that controller, and order
 * creation goes to ServerApi; outcomes arrive later through the Jaldara* callback classes. Entry
 * points that need a screen store their Activity in the activity field, which those callbacks use
 * to reach the UI thread. callBack is set only by init, so init must run before any login or
 * charge result can be reported. The static loginStartTime is reset at each login so
 * JaldaraExtendDataTask can report seconds since login. Float view, account center, user center
 * and exit do nothing or return false here.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jaldara.sdk.core.MzwSdkController;
import com.jaldara.sdk.service.MzwOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class JaldaraChannel implements ChannelSdk
{
    private final String channelName;
    /**
     * The last Activity passed to an entry point; callbacks use it for runOnUiThread and for
     * reading the app key and game id, and they drop results while it is null.
     */
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Wall-clock millis at the latest login; it stays 0 until login runs, and an elapsed time
     * computed before that counts from the epoch.
     */
    static long loginStartTime = 0L;
    
    public JaldaraChannel() {
        this.channelName = "jaldara";
    }
    
    /**
     * Delivers a login outcome code on the calling thread; JaldaraLoginResultTask calls it with 2
     * for a cancel and -1 for a failure.
     */
    void notifyResult(final int n) {
        LoginManager.notifyLoginResult(this.activity, this.callBack, n);
    }
    
    /**
     * Static, so no channel instance is needed; the outcome is only logged by
     * JaldaraGiftCodeCallback.
     */
    public static void postGiftCode(final String s) {
        MzwSdkController.getInstance().doPostGiftCode(s, new JaldaraGiftCodeCallback());
    }
    
    /**
     * Posts a charge result code to the UI thread through JaldaraResultTask; if no Activity has
     * been stored yet, the result is dropped.
     */
    void notifyResultOnUiThread(final int n) {
        if (this.activity != null) {
            this.activity.runOnUiThread(new JaldaraResultTask(this, n));
        }
    }
    
    @Override
    public String createOrder(final CommonSdkChargeInfo commonSdkChargeInfo, final Activity activity) {
        String string = null;
        if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            string = "null";
        }
        else {
            commonSdkChargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
            final String result = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, "jaldara");
            if (!TextUtils.isEmpty(result)) {
                try {
                    final JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("order_id")) {
                        string = jsonObject.getString("order_id");
                    }
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return string;
    }
    
    @Override
    public void pay(final Activity activity, final CommonSdkChargeInfo commonSdkChargeInfo) {
        LogUtil.log("发起支付请求");
        this.activity = activity;
        final MzwOrder mzwOrder = new MzwOrder();
        // Integer division drops any remainder, so an amount of 650 becomes 6 and 99 becomes 0.
        mzwOrder.setMoney(commonSdkChargeInfo.getAmount() / 100);
        final String productName = commonSdkChargeInfo.getProductName();
        mzwOrder.setProductname(productName);
        final String des = commonSdkChargeInfo.getDes();
        // Falls back to the product name when the description is null or empty.
        mzwOrder.setProductdesc(TextUtils.isEmpty(des) ? productName : des);
        // The app key and the order id are joined with "||"; for example, key k1 and order 42 give
        // "k1||42".
        mzwOrder.setExtern(PhoneInfoUtil.getMzwAppKey(this.activity) + "||" + commonSdkChargeInfo.getOrderId());
        LogUtil.log("订单信息:money_" + mzwOrder.getMoney() + ",name_" + mzwOrder.getProductname() + ",desc_" + mzwOrder.getProductdesc() + ",extern_" + mzwOrder.getExtern());
        // The result arrives in JaldaraPayCallback; codes -1 and 5 are only logged there, and
        // other codes produce a charge result.
        MzwSdkController.getInstance().doPay(mzwOrder, new JaldaraPayCallback(this));
    }
    
    @Override
    public void setFloatView(final Activity activity, final boolean b) {
    }
    
    @Override
    public void setDebugMode(final boolean b) {
    }
    
    @Override
    public boolean exit(final Activity activity) {
        return false;
    }
    
    @Override
    public void submitExtendData(final Activity activity, final CommonSdkExtendData commonSdkExtendData) {
        // Runs on a new background thread so the caller is not blocked while ServerApi submits.
        new Thread(new JaldaraExtendDataTask(this, activity, commonSdkExtendData)).start();
    }
    
    @Override
    public void init(final Activity activity, final CommonSdkInitInfo commonSdkInitInfo, final CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Orientation value for the controller: 2 when landscape, 1 otherwise.
        final int n = commonSdkInitInfo.isLandScape() ? 2 : 1;
        MzwSdkController.getInstance().doUpdateAuto(1);
        // The init status comes back through JaldaraInitCallback to the callBack stored above.
        MzwSdkController.getInstance().init(activity, n, true, new JaldaraInitCallback(this, callBack));
    }
    
    @Override
    public void switchAccount(final Activity activity, final CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Logs out of the controller before starting a new login; loginStartTime is reset inside
        // login.
        MzwSdkController.getInstance().doLogout();
        this.login(activity, commonSdkLoginInfo);
    }
    
    @Override
    public boolean hasAccountCenter(final Activity activity) {
        this.activity = activity;
        return false;
    }
    
    @Override
    public void login(final Activity activity, final CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Sets the shared PhoneInfoUtil.isFirst flag to true, which the extend-data tasks also do
        // after submitting.
        PhoneInfoUtil.isFirst = true;
        JaldaraChannel.loginStartTime = System.currentTimeMillis();
        // The callback keeps the login info so that status 6 can restart login with the same info.
        MzwSdkController.getInstance().doLogin(new JaldaraLoginCallback(this, commonSdkLoginInfo));
    }
    
    @Override
    public boolean openUserCenter(final Activity activity) {
        return false;
    }
    
    @Override
    public void onDestroy(final Activity activity) {
        MzwSdkController.getInstance().destory();
    }
    
    @Override
    public boolean logout(final Activity activity) {
        MzwSdkController.getInstance().doLogout();
        // Returns true whatever happens; no logout result is passed to callBack.
        return true;
    }
}
