/*
 * Implements the common ChannelSdk contract on top of the Yaowan platform SDK. init stores the
 * activity and game callback that every listener later reports through, and starts Yaowan with the
 * app id and decoded key. login and switchAccount stamp loginTime and hand off to listeners that
 * set the static uid, which createOrder and submitExtendData need. Payments split into fixed and
 * non-fixed Yaowan calls by amount.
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
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.StringCodec;

import com.yw.platform.YWPlatform;
import com.yw.platform.base.model.YWAppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class YaowanSdkAdapter implements ChannelSdk {
    /**
     * This is static so that listeners and runnables can read and write it directly. Only the
     * login, switch and quick-registration listeners set it. While it is empty, orders and data
     * submission are skipped.
     */
    static String uid;
    private final String channelName = "yaowan";
    private String appKey, appId;
    /**
     * Epoch milliseconds of the last login or account switch; SubmitLogRunnable subtracts it to
     * get the play time.
     */
    static long loginTime = 0;
    /**
     * Created along with the adapter, so it is bound to the looper of the thread that builds this
     * object. Any message sent to it starts quick registration.
     */
    public Handler handler = new RegHandler(this);

    Activity activity;
    CommonSdkCallBack callBack;

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        YWAppInfo app = new YWAppInfo();
        appId = PhoneInfoUtil.getAppIdSting(activity);
        appKey = PhoneInfoUtil.getAppkey(activity);
        app.setAppId(appId);
        // Yaowan receives the key after StringCodec.decode, while YaowanLoginListener signs with
        // the raw getAppkey value.
        app.setAppKey(StringCodec.decode(appKey));
        app.setCtx(activity);
        YWPlatform.getInstance().ywInital(app, new YaowanInitListener(this));
        //適配橫屏
        if (commonSdkInitInfo.isLandScape()) {
            // Orientation value 1 is set only when the game asks for landscape; otherwise the
            // Yaowan default stays.
            YWPlatform.getInstance().ywSetScreenOrientation(1);
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        YWPlatform.getInstance().ywLogin(activity, new YaowanLoginListener(this, activity));
    }

    protected void payByAmount(Activity activity, CommonSdkChargeInfo info) {
        //金额>=1元 按照定额进行支付, 否则非定额支付
        LogUtil.log(" 是否登陆--"+YWPlatform.getInstance().isLogined(activity));
        // The amount is divided by 100 before the check. An amount of 100 or more takes the
        // fixed-price call, and anything below that takes the non-fixed call.
        if ((info.getAmount() / 100) >= 1) {
            //定额支付方式
            payFixed(activity,info);
        } else {
            //非定额支付方式
            payNonFixed(activity,info);
        }
    }


    private void payFixed(Activity activity, CommonSdkChargeInfo info) {
        LogUtil.log(" 定额支付 是否登陆--"+YWPlatform.getInstance().isLogined(activity));
        // The price passed is the amount divided by 100, so 600 gives 6. The three empty strings
        // fill the remaining Yaowan arguments.
        YWPlatform.getInstance().ywPayForCoin(activity,
                info.getRate(),//兑换比例
                info.getProductName(),//商品名称
                info.getOrderId(),//订单ID
                (info.getAmount() / 100),//商品价格
                info.getCallBackInfo(),//自定义参数
                info.getServerId(),
                "",
                "",
                "",
                new FixedPayListener(this));
    }

    private void payNonFixed(Activity activity, CommonSdkChargeInfo info) {
        LogUtil.log(" 非定额支付 是否登陆--"+YWPlatform.getInstance().isLogined(activity));
        // Price 0 selects the non-fixed call; the rate, product and order still come from the
        // charge info.
        YWPlatform.getInstance().ywPayForCoin(activity,
                info.getRate(),
                info.getProductName(),//商品名称
                info.getOrderId(),//订单ID
                0,//商品价格  非定额支付为 0
                info.getCallBackInfo(),//自定义参数
                info.getServerId(),
                "",
                "",
                "",
                new NonFixedPayListener(this));
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        String orderId = null;
        LogUtil.log("uid--"+uid +" 是否登陆--"+YWPlatform.getInstance().isLogined(activity));
        // Without a uid, no server order is made and the literal string "null" is returned. A Java
        // null is returned instead when the server reply is empty, cannot be parsed or has no
        // order_id.
        if (TextUtils.isEmpty(uid)) {
            orderId = "null";
        } else {
            commonSdkChargeInfo.setUid(uid);
            String result = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, channelName);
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
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        //支付
        payByAmount(activity, commonSdkChargeInfo);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        if (!TextUtils.isEmpty(uid)) {
            // The server report and the Yaowan log run on a new thread, and nothing is sent until
            // a login has set uid.
            new Thread(new SubmitLogRunnable(this, activity, commonSdkExtendData)).start();
        }
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        /**
         * 销毁时调用
         */
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        /**
         * 是否支持账号中心
         */
        this.activity = activity;
        return false;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        /**
         * 是否支持账号切换
         */

        this.activity = activity;
        return false;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        /**
         * 注销--重置自动登陆
         *
         */
        YWPlatform.getInstance().ywLogout(YWPlatform.LOGOUT_TO_RESET_AUTO_LOGIN_CONFIG, activity);

        callBack.logoutOnFinish("注销成功", 0);
        YWPlatform.getInstance().ywHideFloatMenuView(activity);

        return true;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        /**
         * 账号切换
         */
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // The outcome arrives in YaowanSwitchListener, which logs in again only on result 0.
        YWPlatform.getInstance().ywSwitchAccount(activity, new YaowanSwitchListener(this));
    }

    @Override
    public void setDebugMode(boolean isOpen) {
        if (isOpen) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }
    }

    @Override
    public void setFloatView(Activity activity, boolean show) {
    }

    void notifyLoginFailed() {
        // Reports login failure code -1 using the activity stored most recently.
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }
}
