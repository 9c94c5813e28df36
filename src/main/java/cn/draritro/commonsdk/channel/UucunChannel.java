/*
 * Maps the common ChannelSdk calls onto the Uucun passport and pay SDKs. init reads a key pair
 * from config and activates the app. login opens the passport UI, and its result goes to
 * UucunLoginCallback, which sets the static uid and then installs a float-button callback that
 * watches for account changes. Being static, uid is shared with those callbacks and with the
 * extend-data task, and it gates createOrder and submitExtendData. startPay needs the keys from a
 * successful init.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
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

import com.blocks.thirdpay.AppConnect;
import com.blocks.thirdpay.FeeCallBack;
import com.loft.thirdsdk.action.UUCUNAction;
import com.uucun.android.passport.openApi.SdkOpenApi;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UucunChannel implements ChannelSdk {

    private final String channelName = "uucun";

    /**
     * Filled by init and null when config lacks them. Index 0 serves as both the activation key
     * and the app key; indexes 0 and 1 go to UUCUNAction.initAction.
     */
    private String[] keys;

    /**
     * Static so the callbacks and UucunExtendDataTask can read it; null or empty means no user has
     * logged in.
     */
    static String uid;
    String nickName;
    /**
     * Set to the same passport id as uid after login and passed along with each payment.
     */
    String payUserId = "";
    Activity activity;
    CommonSdkCallBack callBack;

    public static void initSdk(Application app) {
        SdkOpenApi.initSdk(app);
    }

    public static void initContext(Context actContext) {

    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        keys = PhoneInfoUtil.getUUCunKey(activity);

        if (keys == null) {
            callBack.initOnFinish("参数为空", -1);
        } else {
            // Success is reported right after activation is sent, without waiting for any result
            // from the SDK.
            SdkOpenApi.sdkStart();
            AppConnect.getInstance(this.activity).sendActivation(keys[0]);
            callBack.initOnFinish("初始化成功", 0);
        }
    }

    /**
     * Start time in ms of the latest login. It feeds the session seconds in the extend-data task
     * and is also the time sent with every payment.
     */
    static long loginStartTime = 0;

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        // switchAccount also comes here, so a switch is simply a fresh passport login.
        SdkOpenApi.openPassportSdk(this.activity, new UucunLoginCallback(this, activity));
    }

    @Override
    public void setFloatView(Activity activity, boolean isShowFloatView) {
        this.activity = activity;
        LogUtil.log("图标显示");
        if (isShowFloatView) {
            LogUtil.log("图标显示2");
            // The float state is restored only when the passport reports a logged-in user.
            if (SdkOpenApi.isLogined()) {
                LogUtil.log("图标显示3");
                SdkOpenApi.restoreFloatState();
            }
        }else{
            LogUtil.log("图标显示4");
            SdkOpenApi.hideFloatButton(false);
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity) {
        String order = null;

        // Returns the literal "null" when there is no user. A real null means the server reply was
        // empty, unparsable or had no order_id. Unlike the Unipay channel, the id is returned
        // unchanged.
        if (TextUtils.isEmpty(uid)) {
            order = "null";
        } else {
            info.setUid(uid);
            LogUtil.log("充值json" + uid);
            String orderjson = ServerApi.getInstance(activity).createOrder(info,
                    channelName);
            LogUtil.log("充值json" + orderjson);
            try {
                if (!TextUtils.isEmpty(orderjson)) {
                    JSONObject jsonObject = new JSONObject(orderjson);
                    if (jsonObject.has("order_id")) {
                        order = jsonObject.getString("order_id");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return order;
    }

    @Override
    public void pay(final Activity activity, final CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        startPay(activity, chargeInfo);
    }

    private FeeCallBack createFeeCallback() {
        return new UucunFeeCallback(this);
    }

    /**
     * Builds and sends one payment through AppConnect. The fee callbacks only log, so this path
     * reports no charge result to the game. keys must already be set by a successful init.
     */
    protected void startPay(Activity act, CommonSdkChargeInfo chargeInfo) {
        UUCUNAction.initAction(act, keys[0], keys[1]);
        String orderId = chargeInfo.getOrderId();
        String appKey = keys[0];
        String channelKey = "YOUR_CHANNEL_KEY";
        // coinNum is later parsed back with Integer.valueOf, so the rate must turn into text as a
        // whole number, such as "10".
        String price = chargeInfo.getAmount() + "";
        String coinNum = chargeInfo.getRate() + "";
        String goodName = chargeInfo.getProductName();
        String appName = PhoneInfoUtil.getGameName(act);
        String callbackUrl = "http://notify.example/platform_api/uucun_notify.php";
        Integer coinStyle = 1;
        String game_id = "10002";
        // The time sent is the login start, not the payment time, written as digits with no
        // separators.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
        Date date = new Date(loginStartTime);
        String time = sdf.format(date);
        LogUtil.log("--时间--" + time);
        // 支付
        AppConnect.getInstance(act).pay(orderId, appKey, channelKey, price, callbackUrl, null, Integer.valueOf(coinNum), goodName,
                appName, coinStyle, game_id, time, null, createFeeCallback(), payUserId, uid);
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void submitExtendData(Activity activity,
                                 CommonSdkExtendData extendData) {

        if (!TextUtils.isEmpty(uid)) {
            // The upload runs on its own thread and is skipped when no uid is known.
            new Thread(new UucunExtendDataTask(this, activity, extendData))
                    .start();

        }
    }

    @Override
    public boolean hasAccountCenter(Activity act) {
        this.activity = act;
        return false;
    }

    @Override
    public boolean logout(Activity act) {
        return false;
    }

    @Override
    public void setDebugMode(boolean mode) {
        if (mode) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Reuses login, so a switch also resets loginStartTime and PhoneInfoUtil.isFirst.
        login(activity, loginInfo);
    }

    @Override
    public boolean openUserCenter(Activity act) {
        this.activity = act;
        return false;
    }

    @Override
    public boolean exit(Activity act) {
        this.activity = act;
        return false;
    }

}
