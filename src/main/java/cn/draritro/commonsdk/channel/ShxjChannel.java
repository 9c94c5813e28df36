/*
 * Connects the common channel interface to an account and payment SDK that works through Activity
 * results. login and pay build intents from AccountCenter and PayCenter and start them with
 * request codes 1000 and 2000. The host must pass results to the static onActivityResult, which
 * decodes them and reports through LoginManager to the callback stored by init. Activity, callback
 * and user fields are static, so the latest call on any instance replaces them. init should run
 * before login or pay, because the credentials start empty.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.wpax.a.sdk.account.AccountCenter;
import cn.wpax.a.sdk.account.SignInRequest;
import cn.wpax.a.sdk.account.SignInResponse;
import cn.wpax.a.sdk.pay.PayCenter;
import cn.wpax.a.sdk.pay.PayRequest;
import cn.wpax.a.sdk.pay.PayResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ShxjChannel implements ChannelSdk{
    /**
     * appId, appKey and appName stay empty until init reads them from PhoneInfoUtil; earlier login
     * or pay calls send empty strings.
     */
    private String appId = "";
    private String appKey = "";
    private String appName = "";
    /**
     * Static, because onActivityResult is static and has no instance to read from.
     */
    private static Activity activity;
    private static CommonSdkCallBack callback;
    /**
     * Set only by a successful sign-in result. createOrder and submitExtendData depend on it.
     */
    static String userId;
    private static String userName;
    static long loginTime = 0;


    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity  activity) {
            LogUtil.log(userId);
        // With no user, it returns the string "null", not a null reference.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        //通过后台生成order_id
        info.setUid(userId);
        // Returns the order_id value from a JSON reply, or null when the reply is empty, lacks the
        // key or fails to parse.
        String response = ServerApi.getInstance(activity).createOrder(info, "shxj");
        String orderId = null;
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("order_id")) {
                    orderId = jsonObject.getString("order_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderId;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo info) {
        ShxjChannel.activity = activity;
        // The label is amount times rate, followed by the product name: a product of 60 and the
        // name "Gems" give "60Gems".
        String productName = info.getAmount() * info.getRate() + info.getProductName();
        long amount = info.getAmount();
        String extra = info.getCallBackInfo();
        try {
            // The server notification address is fixed here and passed with every pay request.
            String url = "http://netgame.example/platform_api/shxj_notify.php";
            // If building the request or the intent throws IllegalArgumentException, pay ends
            // quietly and no charge result reaches the callback.
            PayRequest request = new PayRequest(appId, appKey, info.getOrderId(), productName, amount, url, extra);
            Intent pay = PayCenter.buildPayIntent(request,activity);
            // A null intent starts nothing and reports nothing.
            if (pay != null){
                // Request code 2000 must match the payment branch of onActivityResult.
                activity.startActivityForResult(pay,2000);
            }
        }catch (IllegalArgumentException e){
        }
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        if (!TextUtils.isEmpty(userId)) {
            // Runs the report on a new thread each call, and only once a user has signed in.
            ShxjReportTask  slt =new ShxjReportTask(this,activity,data);
            new Thread(slt).start();
        }
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        ShxjChannel.activity = activity;
        ShxjChannel.callback = callBack;
        appId = PhoneInfoUtil.getAppIdSting(activity);
        appKey = PhoneInfoUtil.getAppkey(activity);
        appName = PhoneInfoUtil.getAppName(activity);
        // Reports init success with code 0 straight away; no SDK call is made.
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        ShxjChannel.activity = activity;
        loginTime = System.currentTimeMillis();
        // Request code 1000 must match the sign-in branch of onActivityResult.
        Intent i = AccountCenter.buildSignInIntent(new SignInRequest(appId, appKey, appName), activity);
        if (i != null){
            activity.startActivityForResult(i,1000);
        }
    }

    @Override
    public void setDebugMode(boolean debug) {

    }

    @Override
    public void setFloatView(Activity activity, boolean hasFocus) {
        ShxjChannel.activity = activity;
    }

    @Override
    public boolean exit(Activity activity) {
        ShxjChannel.activity = activity;
        // Returns false and shows nothing.
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
        ShxjChannel.activity = activity;
        // Switching accounts just reruns the sign-in flow, which replaces userId on success.
        login(activity,info);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        ShxjChannel.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public boolean logout(Activity activity) {
        // Returns false without contacting the SDK.
        return false;
    }

    /**
     * The host Activity must forward its results here; request codes other than 1000 and 2000 are
     * ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == 1000) {
            SignInResponse response = AccountCenter.buildSignInResponse(resultCode, data);
            // An error and a user refusal both report -1 to the callback.
            if (response.error) {
                // 登录遇到错误
                LoginManager.notifyLoginResult(activity, callback, -1);
            } else if (response.reject) {
                // 用户拒绝登录
                LoginManager.notifyLoginResult(activity, callback, -1);
            } else {
                // 登录成功
                String msg = String.format("登录成功。用户ID：%s。访问令牌：%s", response.userId, response.accessToken);
                // Storing the id statically enables createOrder and submitExtendData for every
                // instance.
                userId = response.userId;//uid
                userName = response.username;//用户账号名
                // The channel key "shxj" matches the one createOrder sends to ServerApi.
                LoginManager.loginWithChannel(activity, userId, userName, "shxj", callback);
            }
        }else if (requestCode == 2000) {
            PayResponse response = PayCenter.buildPayResponse(resultCode, data);
            // success reports 0; fail, pending and user_canceled report -2; any other status
            // reports nothing.
            if ("success".equals(response.status)) {
                // 支付成功
                String message = String.format("支付成功！订单号：%s。流水号：%s", response.orderNo, response.tranId);
                LoginManager.notifyChargeResult(callback, 0);
            } else if ("fail".equals(response.status)) {
                // 支付失败
                String message = String.format("支付失败！订单号：%s。流水号：%s", response.orderNo, response.tranId);
                LoginManager.notifyChargeResult(callback, -2);
            } else if ("pending".equals(response.status)) {
                // 支付结果不确定
                String message = String.format("支付结果不确定！订单号：%s。", response.orderNo);
                LoginManager.notifyChargeResult(callback, -2);
            } else if ("user_canceled".equals(response.status)) {
                // 用户主动取消
                LoginManager.notifyChargeResult(callback, -2);
            }
        }
    }
}
