/*
 * Adapts the shared game SDK interface to the Kugou online platform. init builds an OnlineConfig
 * from app values read through PhoneInfoUtil and registers a listener, login hands control to the
 * platform, createOrder asks the game server for an order id for the stored openId, and pay
 * forwards that order to the platform recharge center. The activity, callback, openId and user are
 * shared across calls and with the listener, extend-data task and exit-listener classes that
 * receive this instance. init must run before any path that uses callBack.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kugou.game.sdk.api.common.KGPayInfo;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;
import com.kugou.game.sdk.api.online.OnlineConfig;
import com.kugou.game.sdk.ui.widget.ToolBar;

import org.json.JSONException;
import org.json.JSONObject;

public class KugouChannel implements ChannelSdk {

    private final String channelId = "kugou";
    private ToolBar toolBar;
    Activity activity;
    CommonSdkCallBack callBack;
    int appId;
    String appKey;
    /**
     * Static and package-visible, so other classes can reach it; an empty value is treated as "no
     * logged-in user" by createOrder and submitExtendData.
     */
    static String openId = "";
    
    User user;
    /**
     * Overwritten with the current time on every login or switchAccount call.
     */
    static long loginTime = 0L;
    int merchantId;
    
    /**
     * Builds and shows the toolbar only once; later calls do nothing because toolBar stays
     * non-null.
     */
    final void showToolBar() {
        if (toolBar == null) {
            toolBar = new ToolBar(this.activity, 2);
            toolBar.show();
            toolBar.setCustomViewVisibility(8);
        }
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        String orderId = null;
        if (TextUtils.isEmpty(openId)) {
            // Without a logged-in user this returns the literal string "null", while a Java null
            // is returned when the server reply is empty, unparseable or lacks order_id.
            orderId = "null";
            return orderId;
        }
        // Stamps the order with the logged-in user's id before it is sent to the server.
        chargeInfo.setUid(openId);
        String result = ServerApi.getInstance(activity).createOrder(chargeInfo, channelId);
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject o = new JSONObject(result);
                if (o.has("order_id")) {
                    orderId = o.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderId;
    }
    /**
     * hasAccountCenter, exit, openUserCenter and logout only record the activity and return false.
     */
    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }
    
    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        String serverId = chargeInfo.getServerId();
        String roleName = chargeInfo.getRoleName();
        String orderId = chargeInfo.getOrderId();
        // If any of the three fields is null or empty, the failure is logged and no platform call
        // is made.
        if (serverId == null || serverId .equals("")  || roleName == null || roleName .equals("") || orderId == null || orderId.equals("")) {
        	LogUtil.log("charge 充值参数错误");
            return;
        }
        KGPayInfo kgPayInfo = new KGPayInfo();
        kgPayInfo.setOrderId(chargeInfo.getOrderId());
        // The server id must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        kgPayInfo.setServerId(Integer.parseInt(chargeInfo.getServerId()));
        kgPayInfo.setRoleName(chargeInfo.getRoleName());
        kgPayInfo.setExtension1(chargeInfo.getCallBackInfo());
        kgPayInfo.setExtension2(chargeInfo.getCallBackInfo());
        LogUtil.log("chargeInfo.amount = " + chargeInfo.getAmount());
        // The amount is divided by 100 with integer division. For example, 650 passes 6 and drops
        // the remainder, while 99 gives 0, so the overload without an amount is used.
        if (chargeInfo.getAmount() != 0 && chargeInfo.getAmount() / 100 > 0){
            KGPlatform.enterRechargeCenter(this.activity, kgPayInfo, chargeInfo.getAmount() / 100);
        } else {
            KGPlatform.enterRechargeCenter(this.activity, kgPayInfo);
        }

    }

    @Override
    public void submitExtendData(Activity activity,
            CommonSdkExtendData extendData) {
        this.activity = activity;
        if (!TextUtils.isEmpty(openId)) {
            // Runs the task on a new thread, not the caller's. Nothing is sent unless a user id is
            // set.
            new Thread(new KugouExtendDataTask(this, extendData)).start();

        }
    }

    
    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo,
            CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        OnlineConfig config = new OnlineConfig();
        appId = PhoneInfoUtil.getAppId(activity);
        appKey = PhoneInfoUtil.getAppkey(activity);
        // The array must hold at least three entries: merchant id and game id, both parsed as
        // ints, then the code string.
        String[] ids = PhoneInfoUtil.getChargeKeyId2(activity);
        merchantId = Integer.parseInt(ids[0]);
        int gameId = Integer.parseInt(ids[1]);
        String appDirectory = ids[2];
        config.setMerchantId(merchantId);
        config.setAppId(appId);
        config.setAppKey(appKey);
        config.setGameId(gameId);
        config.setNeedRestartWhenAccountChanged(false); // 切换账号重启
        config.setCode((appDirectory));
        if (initInfo.isLandScape()) {
            config.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            config.setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        KugouPlatformListener platformListener = new KugouPlatformListener(this, this.activity);
        KGPlatform.init(this.activity, config, platformListener);
        KGPlatform.setDebugMode(false); // set to true when is in debug mode, else make it false
        // Success with code 0 is reported as soon as KGPlatform.init returns; it does not wait for
        // the listener.
        callBack.initOnFinish("初始化成功", 0);
    }

    void notifyLoginFailed() {
        // Reports a login failure with code -1 through LoginManager, using the stored activity and
        // callback.
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        KGPlatform.enterGame(this.activity);
    }

    @Override
    public void setFloatView(Activity activity, boolean isVisible) {
        this.activity = activity;
    }

    protected void notifyChargeFinished() {
        CommonBackChargeInfo chargeinfo = new CommonBackChargeInfo();
        chargeinfo.statusCode = 0;
        chargeinfo.desc = "充值流程完成";
        // Always reports status 0 with a fixed description. callBack must already be set by init.
        callBack.chargeOnFinish(chargeinfo.toString(), chargeinfo.statusCode);
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Switching accounts is handled by simply starting a new login.
        this.login(activity, loginInfo);
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
        // Passes the user's nickname, or an empty string when no user is set.
        String roleName = this.user != null ? this.user.getNickName() : "";
        KGPlatform.exitGame(this.activity, roleName, 1, new KugouExitListener(this));
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean debug) {
        // Sets a static flag, so it changes LogUtil output everywhere, not just in this channel.
        if (debug) {
            LogUtil.isDebug = true;
        } else {
            LogUtil.isDebug = false;
        }
    }
}
