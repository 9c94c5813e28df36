/*
 * Connects the AJB game SDK to the common ChannelSdk interface, covering login, payment, extended
 * data and exit. Call initSdk at startup, and forward the host Activity's onActivityResult to
 * handleActivityResult. init saves the Activity and callback in static fields and then starts SDK
 * initialisation. login opens AuthorizationActivity, and its result comes back through
 * handleActivityResult, which logs the user in with LoginManager. pay fetches the user's data the
 * first time, then opens PayMentActivity with request code 0, whose result is also reported
 * through handleActivityResult.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Context;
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
import cn.draritro.commonsdk.util.MiscUtil;

import com.ajb.ajb_game_sdk_lib.SDKInitializer;
import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.game.sdk.AuthorizationActivity;
import com.ajb.game.sdk.pay.PayMentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AjbChannel implements ChannelSdk {
    /**
     * Set only by init. The static result handlers and loginWithId report through it, so init must
     * run before any login or payment result arrives.
     */
    private static CommonSdkCallBack callBack;
    /**
     * Holds the latest Activity passed to any interface method, because the static handlers have
     * no Activity of their own for LoginManager and GameInterface calls.
     */
    private static Activity activity;
    GameInitData initData;
    String userId = null;
    /**
     * Cached wallet data for the user. pay treats null as "not fetched yet". The field is public
     * static so code outside this class can fill it.
     */
    public static GameUserData userData;


    //启动相关，请确保下面的方法被调用
    public static void initSdk(Context context){
        //一.初始化SDK
        SDKInitializer.createInstance(context);
    }

    // 关键接口 用于activity的 onActivityResult事件中
    public static void handleActivityResult(int requestCode, int resultCode, Intent data){
        // Only the authorization request code is handled here. Any other code falls through to the
        // payment check below.
        if (requestCode == SdkConfig.GAME_AUTHORIZATION_REQUEST) {
            if (resultCode == SdkConfig.GAME_AUTHORIZATION_RESULT_SUCCESS) {
                // A dy id of 0 is taken as no user, so no login is started.
                int userId = GameInterface.getDyId(activity);
                if (userId != 0)
                    LoginManager.loginWithChannel(activity, userId + "", "","ajb", callBack);
            } else if (resultCode == SdkConfig.GAME_SECONDARY_AUTHORIZATION_RESULT_SUCCESS) {
                int userId = GameInterface.getDyId(activity);
                System.out.println("dyid=="+userId);
                if (userId!= 0) {
                    // Secondary authorization makes the same LoginManager call through
                    // loginWithId, using the static activity and the "ajb" channel.
                    loginWithId(userId + "", "", callBack);
                }
            } else if (resultCode == SdkConfig.GAME_AUTHORIZATION_RESULT_FAIL) {//登陆失败
                // -1 tells the callback that login failed.
                LoginManager.notifyLoginResult(activity,callBack,-1);
            }
        }

        // 支付界面的返回结果
        if(requestCode==0){
            if (resultCode == 0 && data != null) {
                LoginManager.notifyChargeResult(callBack,0);
            } else {
                LoginManager.notifyChargeResult(callBack,-1);
            }
        }

    }


    static long startTime = 0;

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // The int id becomes a string by concatenation, for example 12345 becomes "12345".
        userId = GameInterface.getDyId(activity) + "";
        String orderId = null;
        if (TextUtils.isEmpty(userId)) {
             orderId = "null";
        } else {
            commonSdkChargeInfo.setUid(userId);
            // orderId stays null when the server response is empty, has no order_id key, or fails
            // to parse as JSON.
            String orderResults = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, "ajb");
            try {
                if (!TextUtils.isEmpty(orderResults)) {
                    JSONObject jUid = new JSONObject(orderResults);
                    if (jUid.has("order_id")) {
                        orderId = jUid.getString("order_id");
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
        // On the first payment, user data is fetched first. The callback gets this instance and
        // the charge info so it can go on to startPayActivity.
        if (userData == null) {
            initUserDataThenPay(commonSdkChargeInfo);
        } else {
            startPayActivity(commonSdkChargeInfo);
        }

    }

    @Override
    public void submitExtendData(final Activity activity, final CommonSdkExtendData extendData) {
        int dyId = GameInterface.getDyId(activity);
        if (dyId != 0)
            userId = dyId + "";
        // The extended data is submitted on a new thread, so the calling thread does not wait for
        // it.
        new Thread(new AjbExtendDataTask(this,extendData, activity)).start();
    }


    @Override
    public void init(final Activity activity, CommonSdkInitInfo initInfo, final CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack=callBack;

        // Null init info fails straight away with -1, and the SDK init call is never made.
        if (initInfo == null) {
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }

        // AjbInitCallback gets this instance and the callback so it can report the init outcome.
        GameInterface.initData(activity,new AjbInitCallback(this,callBack));
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        startTime = System.currentTimeMillis();
        // 1. 启动登陆界面
        activity.startActivityForResult(new Intent(activity, AuthorizationActivity.class), SdkConfig.GAME_AUTHORIZATION_REQUEST);
    }


    @Override
    public void setDebugMode(boolean isEnabled) {}

    @Override
    public void setFloatView(Activity activity, boolean isVisible) {
        this.activity = activity;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Switching account runs the same authorization flow as login.
        login(activity,commonSdkLoginInfo);
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity=activity;
        // SDK exit runs on destroy, and AjbExitCallback receives this instance.
        GameInterface.exit(activity, new AjbExitCallback(this));
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity=activity;
        return false;
    }








    void startPayActivity(CommonSdkChargeInfo commonSdkChargeInfo){
        // The amount is treated as cents and divided by 100, for example 1200 gives 12.0.
        float amount = (float) MiscUtil.divide(commonSdkChargeInfo.getAmount(), 100.0);
        Intent intent = new Intent(activity, PayMentActivity.class);
        intent.putExtra("productName", commonSdkChargeInfo.getProductName() + "");
        intent.putExtra("productPrice", amount);
        LogUtil.log("gameCurrency=="+userData.getWallet().getPresent_total());
        // This line needs userData to be non-null, which pay ensures by fetching it first when
        // missing.
        intent.putExtra("gameCurrency", userData.getWallet().getPresent_total());
        // The product id must be an integer string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        intent.putExtra("pid", Integer.parseInt(commonSdkChargeInfo.getProductId()));
        intent.putExtra("userDefined", commonSdkChargeInfo.getOrderId());
        intent.putExtra("activity_class", activity.getLocalClassName());
        // The result for request code 0 is handled by the payment branch of handleActivityResult.
        activity.startActivityForResult(intent, 0);
    }

    /** 用户Id来直接登陆 */
    public static void loginWithId(String userId, String loginName, CommonSdkCallBack callBack) {
        LoginManager.loginWithChannel(activity, userId, "", "ajb", callBack);
    }

    // 先获取用户数据，成功后再发起支付
    private void initUserDataThenPay(CommonSdkChargeInfo commonSdkChargeInfo) {
            // This call uses the static activity that pay has just set.
            GameInterface.initUserData(activity, new AjbUserDataCallback(this,commonSdkChargeInfo));
    }






}
