/*
 * Connects ChannelSdk to PaySdk under the channel tag "syzj". login and switchAccount both start
 * the SDK login but pass different listeners. Those listeners set the static userId that
 * createOrder needs and report through the stored callback. The static loginTime marks when login
 * began, and PaySdkReportTask reads it to compute session length. setFloatView turns window focus
 * into SDK resume or pause, and onDestroy destroys the SDK instance.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sjwyx.app.paysdk.domain.OrderInfo;
import com.sjwyx.app.paysdk.util.PaySdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySdkChannel implements ChannelSdk{
    Activity activity;
    CommonSdkCallBack callback;
    /**
     * Static fields shared with the login listeners and PaySdkReportTask; loginTime stays 0 until
     * login or switchAccount runs.
     */
    static String userId;
    static long loginTime =0;

    //创建订单
    @Override
    public String createOrder(CommonSdkChargeInfo info, Activity activity){
        // With no userId it returns the string "null". It returns a real null when the response is
        // empty, is not JSON or has no order_id.
        if(TextUtils.isEmpty(userId)){
            return "null";
        }
        //通过后台生成order_id
        info.setUid(userId);
        String orderId = null;
        String response = ServerApi.getInstance(activity).createOrder(info, "syzj");
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("order_id")) {
                    orderId = jsonObject.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }

    //失败回调调用
    void notifyLoginFail(){
        // Both login listeners call this on error and on failure; -1 is passed on as the failure
        // code.
        LoginManager.notifyLoginResult(activity, callback, -1);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo info) {
        this.activity = activity;
        startPay(activity,info);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        // Unlike FfChannel and ShxjChannel, this starts the upload without checking userId first.
        PaySdkReportTask task =new PaySdkReportTask(this,activity,data);
        new Thread(task).start();
    }

    /*
        初始化
     */
    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callback = callBack;
        PaySdk.getInstance(activity).init();
        // Success is reported as soon as init() returns, without waiting for any SDK callback.
        callBack.initOnFinish("初始化成功", 0);

    }

    /*
        登录
    */
    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        // Sets the start point from which PaySdkReportTask measures session length.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        PaySdk.getInstance(activity).login(new PaySdkLoginListener(this));
    }

    @Override
    public void setDebugMode(boolean debug) {

    }

    /*
        恢复或暂停SDK
     */
    @Override
    public void setFloatView(Activity activity, boolean hasFocus) {
        if (hasFocus) {
            PaySdk.getInstance(activity).resume();
        } else {
            PaySdk.getInstance(activity).pause();
        }
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity =activity;
        // Returns false without calling into the SDK.
        return false;
    }

    protected void startPay(Activity activity,CommonSdkChargeInfo info) {
        // The cp, game and channel IDs and the edition come from the SDK's own config; the secret
        // key comes from PhoneInfoUtil.getAppkey.
        long cpId  = PaySdk.getInstance(activity).getSdkInfo().getCpid();
        long gameId  = PaySdk.getInstance(activity).getSdkInfo().getGameid();
        int channelId = PaySdk.getInstance(activity).getSdkInfo().getChannelid();
        String gameEdition = PaySdk.getInstance(activity).getSdkInfo().getGameedition();
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpId(cpId);
        orderInfo.setCpSecretKey(PhoneInfoUtil.getAppkey(activity));
        orderInfo.setServerId(info.getServerId());
        orderInfo.setRoleId(info.getRoleId());
        orderInfo.setNotifyUrl("http://netgame.example/platform_api/?channel=syzj&ac=notify");
        orderInfo.setCpExtInfo(info.getCallBackInfo());
        orderInfo.setGameId(gameId);
        orderInfo.setChannelId(channelId);
        orderInfo.setGameEdition(gameEdition);
        // A quota is set only for amounts above 1, and the amount is divided by 100, so 600
        // becomes 6. For 1 or less, neither setQuota nor setTopupMoney is called.
        if (info.getAmount() > 1) {
            orderInfo.setQuota(true);
            orderInfo.setTopupMoney(info.getAmount()/100);
        }
        // The result arrives through PaySdkPayListener, which reports 0 or -2.
        PaySdk.getInstance(activity).pay(orderInfo, new PaySdkPayListener(this));
    }

    //切换账号调用
    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo info) {
        this.activity =activity;
        loginTime = System.currentTimeMillis();
        // PaySdkTimedLoginListener also resets loginTime when the login succeeds.
        PaySdk.getInstance(activity).login(new PaySdkTimedLoginListener(this));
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
    public void onDestroy(Activity a) {
        // Uses the activity passed in here, not the stored one.
        PaySdk.getInstance(a).destroy();
    }

    @Override
    public boolean logout(Activity a) {
        return false;
    }

}
