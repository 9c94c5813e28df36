/*
 * Connects the common channel interface to the 360 game SDK. Its screens open as ContainerActivity
 * intents through Matrix, each chosen by a function_code extra. init records orientation and
 * callback and reports success. login, account switch, pay, exit and the user center each build an
 * intent and pass it to Matrix with a dispatcher callback. onLoginResult keeps the token in a
 * static field, stores session data and runs the server login. onChargeResult turns the pay
 * error_code into a charge status.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.TokenInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

public class Qihoo360SdkAdapter implements ChannelSdk {

    Activity activity;
    CommonSdkCallBack callBack;

    /**
     * Channel key sent to the server when creating orders and logging in.
     */
    private final String channelName = "360";
    /**
     * Static and set only by onLoginResult. buildChargeIntent and openUserCenter read it, so they
     * must follow a successful login.
     */
    private static TokenInfo tokenInfo;
    /**
     * Static; set in init and read by every intent builder except the user-center one, so init
     * must come first.
     */
    private static boolean landscape;
    private Handler loginHandler = new QihooLoginHandler(this);
    /**
     * Static timestamp updated by login and switchAccount.
     */
    static long lastLoginTime = 0l;

    private IDispatcherCallback loginCallback = new QihooLoginDispatcherCallback(this);

    private IDispatcherCallback switchLoginCallback = new AccountSwitchCallback(this);
    /**
     * 退出回调函数，退出时SDK会回调该参数传入的回调，回调函数一定要传入
     */
    private IDispatcherCallback exitCallback = new QihooExitListener(this);


    public Qihoo360SdkAdapter() {
    }

    /**
     * Bundles the user id and token so the SDK's personal center screen opens for that account.
     */
    private Intent buildUserCenterIntent(String userId, String accessToken) {
        Bundle bundle = new Bundle();
        bundle.putString("access_token", accessToken);
        bundle.putString("qihoo_user_id", userId);
        bundle.putInt("function_code", 2052); // function_code为2052，进入个人中心界面
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Function code 257 opens the login screen. It asks for response_type "code", a transparent
     * background and the orientation from init.
     */
    private Intent buildLoginIntent() {
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("screen_orientation", landscape);
        bundle1.putBoolean("login_bg_transparent", true);
        bundle1.putString("response_type", "code");
        bundle1.putInt("function_code", 257);
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtras(bundle1);
        return intent;
    }

    /**
     * Same extras as the login intent except function_code 258, which is used for switching
     * account.
     */
    private Intent buildSwitchLoginIntent() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", landscape);
        bundle.putBoolean("login_bg_transparent", true);
        bundle.putString("response_type", "code");
        bundle.putInt("function_code", 258);
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    }


    private Intent buildExitIntent() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", landscape);
        bundle.putInt("function_code", 2050); // function_code为2050，进入退出界面
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Amount and rate become strings by concatenation, for example an amount of 600 is sent as
     * "600". function_code 1025 is set directly on the intent, next to the bundle extras.
     */
    protected Intent buildChargeIntent(CommonSdkChargeInfo chargeInfo) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("screen_orientation", landscape);
        bundle.putString("access_token", tokenInfo.getAccessToken());
        bundle.putString("qihoo_user_id", CommonBackLoginInfo.getInstance().userId);
        bundle.putString("amount", chargeInfo.getAmount() + "");
        bundle.putString("rate", chargeInfo.getRate() + "");
        bundle.putString("product_name", chargeInfo.getProductName());
        bundle.putString("product_id", chargeInfo.getProductId());
        bundle.putString("notify_uri", "http://pay.example/platform_api/?channel=360&ac=notify");
        bundle.putString("app_name",
                PhoneInfoUtil.getGameName(activity));
        bundle.putString("app_user_name", chargeInfo.getRoleName());
        bundle.putString("app_user_id", chargeInfo.getRoleId());
        bundle.putString("app_ext_1", chargeInfo.getCallBackInfo());
        bundle.putString("app_order_id", chargeInfo.getOrderId());

        // function_code应为1025，进入充值界面
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("function_code", 1025);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
        String orderId = null;
        // Returns the string "null" when nobody is logged in, but null when the server reply is
        // empty, unparsable or lacks order_id.
        if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            return "null";
        }
        chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
        String resultJson = ServerApi.getInstance(context).createOrder(chargeInfo, channelName);
        try {
            if (!TextUtils.isEmpty(resultJson)) {
                JSONObject jo = new JSONObject(resultJson);
                if (jo.has("order_id")) {
                    orderId = jo.getString("order_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderId;
    }

    /**
     * Shared route for login failures, through LoginManager with the current activity and
     * callback.
     */
    protected void notifyResult(int loginFinishFlag) {
        LoginManager.notifyLoginResult(activity, callBack, loginFinishFlag);
    }

    @Override
    public void init(Activity context, CommonSdkInitInfo initInfo,
                     final CommonSdkCallBack initCallBack) {
        this.activity = context;
        // Every orientation-aware intent builder reads landscape, so init must run before them.
        landscape = initInfo.isLandScape();
        this.callBack = initCallBack;

        Matrix.init(context);
        // Success is reported right after Matrix.init returns.
        initCallBack.initOnFinish("初始化成功",
                0);
    }

    @Override
    public void login(Activity context, CommonSdkLoginInfo logininfo) {
        this.activity = context;
        PhoneInfoUtil.isFirst = true;
        lastLoginTime = System.currentTimeMillis();

        // The builder reads this.activity, so the field is set above before the intent is built;
        // the result comes back through loginCallback.
        Matrix.invokeActivity(context, buildLoginIntent(), loginCallback);
    }

    @Override
    public void setFloatView(Activity context, boolean isLandscape) {
        this.activity = context;

    }

    @Override
    public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {
        this.activity = context;

        // A new dispatcher callback is created for each payment.
        IDispatcherCallback payCallback = new QihooDispatcherCallback(this);

        // 调用跳转，注意：不要在这里关闭本Activity
        Matrix.invokeActivity(activity, buildChargeIntent(chargeInfo),
                payCallback);
    }

    /**
     * Maps the SDK's error_code to a status. 0 and -2 give status 0 with the "flow finished" text,
     * and -1 and 1 give -1 with "not finished". Any other code leaves the CommonBackChargeInfo
     * defaults. Example: {"error_code":-2} reports status 0.
     */
    public void onChargeResult(String jsonResult) {
        try {
            JSONObject jo = new JSONObject(jsonResult);
            int errCode = jo.getInt("error_code");
            CommonBackChargeInfo chargeInfo = new CommonBackChargeInfo();
            switch (errCode) {
                case 0:
                    chargeInfo.statusCode = 0;
                    chargeInfo.desc = "充值流程完成";
                    break;
                case -2:
                    chargeInfo.statusCode = 0;
                    chargeInfo.desc = "充值流程完成";

                    break;
                case -1:
                    chargeInfo.statusCode = -1;
                    chargeInfo.desc = "充值流程未完成";

                    break;
                case 1:
                    chargeInfo.statusCode = -1;
                    chargeInfo.desc = "充值流程未完成";

                    break;
                default:
                    break;
            }
            // The callback receives the charge info's string form and its status. A reply without
            // an int error_code throws before this line, and nothing is reported.
            callBack.chargeOnFinish(chargeInfo.toString(), chargeInfo.statusCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDebugMode(boolean isDebugMode) {
        // Sets the static LogUtil.isDebug flag to the given value.
        if (isDebugMode) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }

    }

    @Override
    public boolean exit(Activity context) {
        this.activity = context;

        // Returns true at once; the exit outcome comes through exitCallback.
        Matrix.invokeActivity(context, buildExitIntent(), exitCallback);
        return true;
    }

    @Override
    public void submitExtendData(final Activity context,
                                 CommonSdkExtendData extendData) {
        // Nothing is sent until a user id exists, and the report itself runs on a new thread.
        if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            return;
        }
        new Thread(new Qihoo360ReportTask(this, context, extendData)).start();
    }

    @Override
    public void switchAccount(Activity context, CommonSdkLoginInfo loginInfo) {
        this.activity = context;

        // Unlike login, switching account leaves PhoneInfoUtil.isFirst unchanged.
        lastLoginTime = System.currentTimeMillis();

        Matrix.invokeActivity(context, buildSwitchLoginIntent(),
                switchLoginCallback);
    }

    /**
     * Stamps the timestamp first, then checks errno. A non-zero errno reports -1. Zero parses data
     * into tokenInfo, stores the session JSON with the access token and runs the server login
     * through loginHandler. A reply without errno is only printed, and no result is reported.
     */
    protected void onLoginResult(String jsonRes) {
        CommonBackLoginInfo.getInstance().timestamp = "" + System.currentTimeMillis();

        try {
            JSONObject jsonObject = new JSONObject(jsonRes);
            if (jsonObject.getInt("errno") != 0) {
                notifyResult(-1);
            } else {
                // Replaced on each successful login, so later pay and user-center calls use the
                // latest token.
                tokenInfo = TokenInfo.pareJson(jsonObject.optString("data"));

                JSONObject json1 = new JSONObject();
                try {
                    json1.put("access_token", tokenInfo.getAccessToken());
                    json1.put("channel", "360");
                    json1.put("game_id", PhoneInfoUtil.getGameId(activity));
                    CommonBackLoginInfo.getInstance().setSessionData(json1);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Empty user id and password are passed; the token travels in the session JSON
                // stored above.
                LoginManager.loginWithHandler(activity, "", "", channelName, callBack, loginHandler);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean openUserCenter(Activity context) {
        this.activity = context;
        // Reads tokenInfo, so this needs an earlier successful login.
        Intent intent = buildUserCenterIntent(
                CommonBackLoginInfo.getInstance().userId, tokenInfo.getAccessToken());

        // 调用跳转，注意：不要在这里关闭本Activity
        Matrix.execute(context, intent, new AdultVerifyCallback(this));
        return true;
    }

    @Override
    public boolean hasAccountCenter(Activity paramContext) {
        this.activity = paramContext;
        // Reports no account center after storing the activity.
        return false;
    }

    @Override
    public boolean logout(Activity paramContext) {
        return false;
    }

    @Override
    public void onDestroy(Activity arg0) {

        // Releases the SDK through Matrix.destroy with the activity being destroyed.
        Matrix.destroy(arg0);
    }


}
