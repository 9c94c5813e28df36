/*
 * Adapts ChannelSdk to ZenGamePlatform under channel "zen". init stores the activity and callback,
 * keeps the platform singleton in a static field, and starts it with ZenInitListener. login and
 * switchAccount stamp loginTime and call the platform login with listener objects bound to this
 * plugin. handleLoginData turns login JSON into session data and a LoginManager login. The static
 * userId stays empty until a login succeeds, and createOrder, submitExtendData and the floating
 * view depend on it. pay converts the amount into a Zen product count and unit price.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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

import com.zengame.pay.ZenBuyInfo;
import com.zengame.platform.ZenGamePlatform;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class ZenGamePlugin implements ChannelSdk {

    CommonSdkCallBack callBack;

    private Activity activity;

    static long loginTime = 0L;

    /**
     * Static and shared by all instances; an empty string means no user is logged in.
     */
    static String userId = "";

    /**
     * Set only in init. The static forwarding methods, setFloatView and onDestroy all dereference
     * it, so they need init first.
     */
    static ZenGamePlatform platform;

    /**
     * Multiplies the decimal text of each double, so 0.1 times 3 gives 0.3 rather than
     * 0.30000000000000004.
     */
    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Rounds half up to scale decimals. A negative scale throws IllegalArgumentException, and a
     * zero divisor makes BigDecimal throw ArithmeticException. For example, 1 divided by 3 at
     * scale 10 gives 0.3333333333.
     */
    public static double divideWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static void stopPlatform() {
        platform.onStop();
    }

    public static void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        platform.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses scale 10; for example, 650 divided by 100 gives 6.5.
     */
    public static double divideWithDefaultScale(double v1, double v2) {
        return divideWithScale(v1, v2, 10);
    }

    public static void notifyWindowFocus() {
        platform.onWindowFocusChanged();
    }

    /**
     * Ignores empty data and JSON without userId. Once userId is present, key and time are
     * required: if either is absent, getString throws after userId has already been replaced, and
     * the exception is only printed.
     */
    void handleLoginData(String data) {
        if (TextUtils.isEmpty(data))
            return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("userId")) {
                userId = jsonObject.getString("userId");
                String key = jsonObject.getString("key");
                String time = jsonObject.getString("time");
                JSONObject session = new JSONObject();
                session.put("uid", userId);
                session.put("key", key);
                session.put("time", time);
                session.put("channel", "zen");
                session.put("game_id", PhoneInfoUtil.getGameId(activity));
                CommonBackLoginInfo.getInstance().setSessionData(session);
                // hasCheck is set before the empty-userId test, so it stays true even when
                // notifyLoginFailed follows.
                CommonBackLoginInfo.getInstance().hasCheck = true;
                if (!TextUtils.isEmpty(userId)) {
                    LoginManager.loginWithChannel(activity, userId, "", "zen", callBack);
                } else {
                    notifyLoginFailed();
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity context) {
        String orderId = null;
        LogUtil.log("gameuserid===" + userId);
        // With no user this returns the text "null". A reply without order_id, or one that does
        // not parse, yields a real null.
        if (TextUtils.isEmpty(userId)) {
            LogUtil.log("订单号为空");
            orderId = "null";
        } else {
            info.setUid(userId);
            String jsonUserInfoText = ServerApi.getInstance(context).createOrder(info, "zen");
            LogUtil.log("jsonuser===" + jsonUserInfoText);
            try {
                if (TextUtils.isEmpty(jsonUserInfoText)) {
                    LogUtil.log("kong");
                } else {
                    JSONObject jsonObject;
                    jsonObject = new JSONObject(jsonUserInfoText);
                    if (jsonObject.has("order_id")) {
                        orderId = jsonObject.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }

    @Override
    public void pay(Activity context, CommonSdkChargeInfo info) {
        activity = context;
        // Worked example: amount 650 and rate 10 give money 6.5, coin 65.0 and price 0.1, so 65
        // items at 0.1 each total 6.5.
        double money = divideWithDefaultScale(info.getAmount(), 100);//人民币单位元
        double coin = multiply(money, info.getRate());//元宝
        double price = divideWithDefaultScale(1, info.getRate());
        LogUtil.log("产品价格=" + money + "产品数量=" + coin + "产品名称=" + info.getProductName()
                + "产品单价=" + price
                + "");
        ZenBuyInfo buyInfo = new ZenBuyInfo();
        // The cast truncates, so a coin value of 65.7 becomes a count of 65.
        buyInfo.setCount((int) coin);// 产品数量
        buyInfo.setPayDescription(info.getOrderId());// 透传编码
        // The product id is fixed at 1 for every purchase.
        buyInfo.setProductId(1);
        buyInfo.setProductName(info.getProductName());// 产品名称
        buyInfo.setProductPrice(price);// 价格
        buyInfo.setProductOrginalPrice(price);
        ZenGamePlatform.getInstance().pay(context, buyInfo, new RechargeResultListener(this));
    }

    @Override
    public void submitExtendData(Activity context, CommonSdkExtendData info) {
        if (TextUtils.isEmpty(userId)) {//如果sdk登录失败
            return;
        }
        // Each call starts its own thread running ZenSessionReporter with this plugin.
        new Thread(new ZenSessionReporter(this, context, info)).start();
    }

    @Override
    public void init(final Activity context, CommonSdkInitInfo info, final CommonSdkCallBack callback) {
        activity = context;
        callBack = callback;
        PhoneInfoUtil.isFirst = true;
        platform = ZenGamePlatform.getInstance();
        // The handler is an inner ZenHandler of the same platform instance. It and the context are
        // set before platform.init.
        platform.setHandler(platform.new ZenHandler());
        platform.setContext(context);
        platform.init(new ZenInitListener(this));

    }

    @Override
    public void login(Activity context, CommonSdkLoginInfo info) {
        activity = context;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        ZenGamePlatform.getInstance().login(context, true, new LoginRequestListener(this));
    }

    @Override
    public void setFloatView(Activity context, boolean onCreate) {
        if (onCreate) {
            platform.onResume();
            // The platform resume happens on every onCreate, but the floating view only shows once
            // a login has set userId.
            if (!TextUtils.isEmpty(userId)) {
                ZenGamePlatform.getInstance().showFloatingView(context);
            }
        } else {
            platform.onPause();
        }
    }

    @Override
    public void setDebugMode(boolean debug) {
        if (debug) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }
    }

    @Override
    public boolean exit(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void switchAccount(Activity context, CommonSdkLoginInfo info) {
        activity = context;
        loginTime = System.currentTimeMillis();
        // Passes false and TokenResetListener, where login passes true and LoginRequestListener.
        ZenGamePlatform.getInstance().login(context, false, new TokenResetListener(this));
    }

    @Override
    public boolean hasAccountCenter(Activity context) {
        activity = context;
        return false;
    }

    /**
     * Reports code -1 through LoginManager using the stored activity and callback.
     */
    void notifyLoginFailed() {
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public boolean logout(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void onDestroy(Activity context) {

        platform.onDestroy();

    }

    @Override
    public boolean openUserCenter(Activity context) {

        return false;
    }
}
