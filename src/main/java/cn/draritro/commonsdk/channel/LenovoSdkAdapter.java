/*
 * Connects the common channel interface to the Lenovo game SDK. init stores the activity and
 * callback and reports success. login starts auto-login, and LenovoAuthListener then builds the
 * session and completes the server login. pay sends a pay request whose LenovoPayListener reports
 * the charge result. exit starts the SDK quit flow, which ends in LenovoExitHandler. The helper
 * classes read this adapter's activity and callback fields, so init must run before login, pay or
 * exit.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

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

import com.lenovo.lsf.gamesdk.LenovoGameApi;

import org.json.JSONException;
import org.json.JSONObject;

public class LenovoSdkAdapter implements ChannelSdk {
    Activity activity;
    /**
     * Created along with the adapter through Handler's no-argument constructor, so it binds to the
     * Looper of the thread that builds this adapter, and that thread must have one.
     */
    Handler exitHandler = new LenovoExitHandler(this);
    CommonSdkCallBack callBack;
    /**
     * Static; set on every login and read by LenovoExtendDataTask to work out the seconds since
     * login.
     */
    static long lastLoginTime = 0l;

    public static String channelName = "lenovo";

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
        String orderId = null;
        // With no logged-in user the literal string "null" is returned, not a null reference. A
        // server reply that is empty, unparsable or lacks order_id yields null.
        if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            return "null";
        }
        chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
        String resultJson = ServerApi.getInstance(context).createOrder(chargeInfo, channelName);
        if (!TextUtils.isEmpty(resultJson)) {
            try {
                JSONObject jo = new JSONObject(resultJson);
                if (jo.has("order_id")) {
                    orderId = jo.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }

    @Override
    public void init(final Activity context, CommonSdkInitInfo initInfo, final CommonSdkCallBack initCallBack) {
        this.activity = context;
        this.callBack = initCallBack;
        LenovoGameApi.doInit(context, "" + PhoneInfoUtil.getAppidLenovo(context));
        // Success is reported as soon as doInit returns, without waiting for any SDK result.
        initCallBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity context, CommonSdkLoginInfo loginInfo) {
        this.activity = context;
        // Recorded before the SDK call, so extended-data reports measure time from the login
        // attempt.
        lastLoginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LenovoGameApi.doAutoLogin(context, new LenovoAuthListener(this, context));

    }

    /**
     * Called by LenovoAuthListener when auto-login fails; reports -1 with the current activity and
     * callback.
     */
    void notifyLoginFailed() {
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public void setFloatView(Activity context, boolean isLandscape) {

    }

    @Override
    public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {

        this.activity = context;
        // doPay passes this.activity to the SDK, so the field is updated first.
        doPay(context, chargeInfo);
    }

    @Override
    public boolean exit(Activity context) {
        this.activity = context;
        // Returns true at once; the quit outcome arrives later through LenovoQuitListener and the
        // exit handler.
        LenovoGameApi.doQuit(context, new LenovoQuitListener(this));
        return true;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    protected void doPay(Activity context, CommonSdkChargeInfo chargeInfo) {
        LenovoGameApi.GamePayRequest payRequeset = new LenovoGameApi.GamePayRequest();
        try {
            Log.i("commonsdk", "chargeInfo.getProductId() = " + chargeInfo.getProductId());

            // Integer.valueOf on the product id already runs in this log line. A non-numeric id
            // such as "gem_10" therefore throws before any parameter is added, and the catch shows
            // the parameter toast instead of paying.
            LogUtil.log("Constants.NOTIFY_URL_LENOVO---http://pay.example/platform_api/lenovo_notify.php   PhoneInfoUtil.getAppidLenovo(context)----"
                    + PhoneInfoUtil.getAppidLenovo(context)
                    + "--Integer.valueOf(chargeInfo.getProductId())--"
                    + Integer.valueOf(chargeInfo.getProductId()) + "---chargeInfo.getOrderId()---"
                    + chargeInfo.getOrderId());
            payRequeset.addParam("notifyurl", "http://pay.example/platform_api/lenovo_notify.php");// 公共参数
            payRequeset.addParam("appid", PhoneInfoUtil.getAppidLenovo(context));// 公共参数
            payRequeset.addParam("waresid", Integer.valueOf(chargeInfo.getProductId()));// 公共参数
            payRequeset.addParam("exorderno", chargeInfo.getOrderId());// 公共参数
            payRequeset.addParam("price", chargeInfo.getAmount());// 公共参数
            payRequeset.addParam("cpprivateinfo", "none");
            LenovoGameApi.doPay(activity, PhoneInfoUtil.getAppkey(activity), payRequeset, new LenovoPayListener(this));
        } catch (final Exception e) {
            // runOnUiThread makes the toast show on the UI thread whichever thread called doPay.
            context.runOnUiThread(new LenovoPayErrorRunnable(this));
            e.printStackTrace();
        }
    }

    @Override
    public void submitExtendData(final Activity context, CommonSdkExtendData extendData) {
        // The server submit runs on a new thread, never on the caller's thread.
        new Thread(new LenovoExtendDataTask(this, context, extendData)).start();
    }

    @Override
    public void switchAccount(Activity context, CommonSdkLoginInfo loginInfo) {
        this.activity = context;

        // Switching account repeats the full login, which resets lastLoginTime and
        // PhoneInfoUtil.isFirst.
        login(context, loginInfo);
    }

    @Override
    public boolean openUserCenter(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public boolean hasAccountCenter(Activity paramContext) {
        this.activity = paramContext;
        return false;
    }

    @Override
    public boolean logout(Activity paramContext) {
        return false;
    }

    @Override
    public void onDestroy(Activity arg0) {
    }

}
