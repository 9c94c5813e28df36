/*
 * Adapts the common channel interface to the Anqu game SDK by forwarding each call to the
 * `AnquGameSDK.defaultSDK()` singleton and passing it listener objects built around this instance.
 * Those listener classes get `this`, so they can reach the package-visible fields (`activity`,
 * `callback`, `userName`, `reLogin`, `appId`, `loginInfo`) and the static `userId` and
 * `loginTime`. `init` must run first because it stores the callback and resolves `appId`.
 * `createOrder` and `submitExtendData` do nothing useful until `userId` is set. Nearly every entry
 * point first saves the activity it receives, so later SDK calls use the latest one.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;
import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;
import com.diannaoban.sdk.iface.AnquCallbackListenerNullException;

import org.json.JSONException;
import org.json.JSONObject;

public class AnquChannel implements ChannelSdk {
    private final String channelName = "anqu";
    Activity activity;
    CommonSdkCallBack callback;
    String userName;
    /**
     * Static, so the current user id is shared by every instance of this channel. It is read here
     * but never assigned in this class.
     */
    static String userId;
    /**
     * When true, the next `switchAccount` call only clears the flag and does not start a login.
     */
    boolean reLogin = false;
    /**
     * The three listeners are built once per instance and reused on every logout, login and pay
     * call.
     */
    AnquCallbackListener logoutListener = new AnquLogoutCallback(this);
    AnquCallbackListener loginListener = new AnquLoginCallback(this);
    private AnquCallbackListener payListener = new AnquPayCallback(this);
    String appId;
    static long loginTime = 0;
    CommonSdkLoginInfo loginInfo;

    @Override
    public String createOrder(final CommonSdkChargeInfo chargeInfo, final Activity activity) {
        LogUtil.log(userId);
        // With no user id, this returns the four-letter string "null", not a null reference.
        if (TextUtils.isEmpty(userId)){
            return "null";
        }
        chargeInfo.setUid(userId);
        // The server reply is expected to be JSON. The result is null if the reply is empty, has
        // no `order_id`, or fails to parse.
        String json = ServerApi.getInstance(activity).createOrder(chargeInfo,channelName);
        String rtnOrderId = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObj = new JSONObject(json);
                if (jsonObj.has("order_id"))
                    rtnOrderId = jsonObj.getString("order_id");
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return rtnOrderId;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatView(Activity activity, boolean hasFocus) {
        this.activity = activity;
        // Gaining window focus resumes the SDK and losing it stops the SDK.
        if (hasFocus){
            AnquGameSDK.defaultSDK().onResume(activity);
        }else {

            AnquGameSDK.defaultSDK().onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void init(Activity activity, final CommonSdkInitInfo initInfo, CommonSdkCallBack commonSdkCallBack) {

        this.activity = activity;
        callback = commonSdkCallBack;
        // `appId` comes from the device helper rather than from `initInfo`, which this method does
        // not read.
        appId = PhoneInfoUtil.getRealAppid(activity);
        LogUtil.log("appId = "+appId);
        try {
        // 调用初始化接口
        AnquGameSDK.defaultSDK().initSDK(this.activity, new AnquInitCallback(this));
        } catch (AnquCallbackListenerNullException e) {
        e.printStackTrace();
        } catch (Exception e) {
        e.printStackTrace();
        }

    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        Log.e("123","logout");
        try {
            AnquGameSDK.defaultSDK().logout(activity, logoutListener);
        } catch (AnquCallbackListenerNullException e) {
            e.printStackTrace();
        }
        // Always reports false whether or not the SDK logout call threw.
        return false;
    }

    @Override
    public void submitExtendData(final Activity activity, final CommonSdkExtendData extendData) {
        if (TextUtils.isEmpty(userId)){
            return;
        }
        // The extended data is sent on a new background thread, so this method returns before the
        // upload finishes.
        new Thread(new AnquExtendDataTask(this, activity, extendData)).start();

    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;

        // A pending `reLogin` swallows exactly one switch request. Otherwise the login info is
        // kept and a fresh SDK login starts.
        if (reLogin){
            reLogin = false;
        }else {
            Log.e("123","reLogin");
            loginInfo = commonSdkLoginInfo;
            login(this.activity,commonSdkLoginInfo);

        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // The login start time is stored in a static field before the SDK login call, so it is
        // recorded even when that call throws.
        loginTime = System.currentTimeMillis();
        Log.e("123","login");
        try {
            AnquGameSDK.defaultSDK().login(this.activity, loginListener);
        } catch (AnquCallbackListenerNullException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        AnquGameSDK.defaultSDK().exitSDK(this.activity,new AnquExitCallback(this));
        // Returns true right away. The exit outcome arrives later through `AnquExitCallback`.
        return true;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // The common amount is divided by 100 to get yuan, so 600 becomes 6.
        PayArgs args = new PayArgs();
        // 设置充值金额，单位：元。
        args.amount = commonSdkChargeInfo.getAmount()/100;
        // 设置订单号

        args.customerorderId = commonSdkChargeInfo.getOrderId();

        // 设置购买商品的名称
        args.productname = commonSdkChargeInfo.getProductName();
        // The payment body falls back to the product name when the description is empty.
        if (TextUtils.isEmpty(commonSdkChargeInfo.getDes())){
            args.body = commonSdkChargeInfo.getProductName();
        }else {
            args.body = commonSdkChargeInfo.getDes();
        }


        try {
            AnquGameSDK.defaultSDK().pay(this.activity, args, payListener);
        } catch (AnquCallbackListenerNullException e) {
        }
    }

}
