/*
 * Adapts the Youku game SDK to the ChannelSdk interface. init checks the key data from
 * PhoneInfoUtil and starts YKInit. login runs auto-login; a success is finished first in
 * YoukuLoginSuccessTask and then in YoukuHandler, which starts the floating view. Results for
 * init, login, pay, exit and account switching come back asynchronously through listener objects
 * that report to the shared callback. The logged-in user is read from CommonBackLoginInfo rather
 * than kept on the channel.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKInit;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.YKPayBean;

import org.json.JSONException;
import org.json.JSONObject;

public class YoukuChannel implements ChannelSdk {

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the channel. YoukuLoginSuccessTask hands it to LoginManager.loginWithHandler.
     */
    Handler handler = new YoukuHandler(this);

    Activity activity;
    /**
     * Static start time of the latest login; YoukuExtendDataTask reports the seconds elapsed since
     * it.
     */
    static long loginStartTime = 0L;

    YKCallBack loginCallback = new YoukuLoginListener(this);

    YKCallBackWithContext switchAccountCallback = new YoukuSwitchAccountListener(this);

    CommonSdkCallBack callback;

    YKCallBack exitCallback = new YoukuExitListener(this);
    /**
     * Set by init; entry 1 is sent as the appkey in the login session.
     */
    String[] keyIds;

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo tCommonSDKChargeInfo) {
        this.activity = activity;
        // pay re-reads the key data into a local array instead of using the field. The log line
        // already reads entry 0, so the array must be non-empty.
        String[] keyIds = PhoneInfoUtil.getYouKuData(this.activity);
        LogUtil.log("pay params：金额=" + tCommonSDKChargeInfo.getAmount()
            + "orderid=" + tCommonSDKChargeInfo.getOrderId()
            + "ext=" + keyIds[0] + "||" + tCommonSDKChargeInfo.getOrderId());
        YKPayBean payBean = new YKPayBean();
        payBean.setAmount(tCommonSDKChargeInfo.getAmount() + "");
        payBean.setAppOrderId(tCommonSDKChargeInfo.getOrderId());
        payBean.setNotifyUri("http://platform.example/platform_api/yk_notify.php");
        payBean.setProductId(tCommonSDKChargeInfo.getProductId() + "");
        payBean.setProductName(tCommonSDKChargeInfo.getProductName() + "");
        // 附加的数据需发到支付通知的uri
        payBean.setAppExt1(keyIds[0] + "||" + tCommonSDKChargeInfo.getOrderId());
        YKPlatform.doPay(activity, payBean, new YoukuPayListener(this));
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSDKExtendData) {
        new Thread(new YoukuExtendDataTask(this, commonSDKExtendData, activity)).start();
    }

    @Override
    public void setFloatView(Activity activity, boolean show) {
        this.activity = activity;
    }

    @Override
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        keyIds = PhoneInfoUtil.getYouKuData(this.activity);
        // A null init info fails at once. Otherwise the key data must be non-null and non-empty
        // before YKInit starts, and YoukuInitListener then reports success or failure.
        if (initInfo == null) {
            callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
        } else {
            if (keyIds != null && keyIds.length != 0) {
                new YKInit(activity).init(new YoukuInitListener(this,callback));
            } else {
                callback.initOnFinish("初始化失败,参数为空", -1);
            }
        }
    }

    @Override
    public void login(final Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();

        // The outcome arrives in loginCallback; on success it continues on the UI thread through
        // YoukuLoginSuccessTask.
        YKPlatform.autoLogin(loginCallback, activity);
    }

    @Override
    public boolean exit(Activity context) {
        this.activity = context;
        YKPlatform.quit(context, exitCallback);
        // Returns true while the result is still pending: YoukuExitListener later reports it
        // through exitViewOnFinish.
        return true;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo mCommonSDKLoginInfo) {
        this.activity = activity;
        YKPlatform.logout(activity);
        login(activity, mCommonSDKLoginInfo);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSDKChargeInfo, Activity activity) {
        String ret = null;
        // Orders need the server-side user id from CommonBackLoginInfo; without it the literal
        // string "null" is returned. A reply that is empty, not JSON or without order_id leaves
        // ret null.
        if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            ret = "null";
        } else {
            commonSDKChargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
            String tempString = ServerApi.getInstance(activity).createOrder(commonSDKChargeInfo, "yk");
            try {
                if (!TextUtils.isEmpty(tempString)) {
                    JSONObject tempObject = new JSONObject(tempString);
                    if (tempObject.has("order_id")) {
                        // 设置透传的字段
                        ret = tempObject.getString("order_id");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        YKPlatform.logout(activity);
        return true;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
    }

}
