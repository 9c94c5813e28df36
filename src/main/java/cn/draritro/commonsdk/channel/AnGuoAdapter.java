/*
 * Bridges the common SDK's ChannelSdk calls onto the channel SDK managers, with listener objects
 * that report results back through the stored CommonSdkCallBack. Most state is static and shared
 * with those listeners and with AnGuoReportTask: the current Activity, the logged-in uid, the
 * login time and the last role data. init must run first so that callBack is set. Login must
 * succeed before uid is filled, because the float view, data submission and order creation all
 * return early while uid is empty.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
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

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.manager.AnGuoManager;
import com.anguotech.xsdk.AGPlatFormManager;
import com.anguotech.xsdk.bean.AGRolerInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnGuoAdapter implements ChannelSdk {

    /**
     * Channel key sent with order creation. The login listener and the report task pass the same
     * literal on their own.
     */
    private final String channel = "kuaiyong1";
    CommonSdkCallBack callBack;
    String userName;
    /**
     * Static, so the static lifecycle hooks and the listener classes can reach it. Each instance
     * method that takes an Activity overwrites it, and the hooks use whichever one was stored
     * last, or null before any such call.
     */
    static Activity activity;
    /**
     * Set by AnGuoLoginListener when login succeeds and cleared when logout succeeds. An empty or
     * null value means no user is logged in.
     */
    static String uid;
    /**
     * Millisecond timestamp taken when login starts. AnGuoReportTask subtracts it to get the
     * seconds played.
     */
    static long loginTime = 0;
    /**
     * Last role data given to setRoleData. The exit listener replays it when the game quits.
     */
    static CommonSdkExtendData extendData;

    public AnGuoAdapter() {
    }

    public static void onPause() {
        AGPlatFormManager.getInstance().OnPause(activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        AGPlatFormManager.getInstance().OnActivityResult(activity, requestCode, resultCode, data);
    }

    public static void onNewIntent(Intent intent) {
        AGPlatFormManager.getInstance().OnNewIntent(intent);
    }

    public static void onStop() {
        AGPlatFormManager.getInstance().OnStop(activity);
    }

    /**
     * Copies the game's role fields into the channel role object and sends it with the caller's
     * type code: the report task passes 16 and the exit listener passes 17. It also stores the
     * data so exit can send it again.
     */
    static void setRoleData(Activity activity, CommonSdkExtendData extendData,int type) {
        AnGuoAdapter.extendData = extendData;
        AGRolerInfo rolerInfo = new AGRolerInfo();
        rolerInfo.setRole_Id(extendData.getRoleId());
        rolerInfo.setRole_Name(extendData.getRoleName());
        rolerInfo.setRole_Grade(extendData.getRoleLevel());
        rolerInfo.setRole_Balance(extendData.getUserMoney());
        rolerInfo.setRole_Vip(extendData.getVipLevel());
        rolerInfo.setRole_UserParty("无");
        rolerInfo.setServer_Name(extendData.getServceName());
        rolerInfo.setServer_Id(extendData.getServceId());

        AGPlatFormManager.getInstance().SetRoleData(activity, type, rolerInfo);
    }

    public static void onRestart() {

        AGPlatFormManager.getInstance().OnReStart(activity);
    }

    public static void onPauseGame() {
        //游戏暂停（可调用）
        AGPlatFormManager.getInstance().OnPause(activity);
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        AnGuoManager.Instance().Init(activity, PhoneInfoUtil.getAppkey(activity), new AnGuoInitListener(this));
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Recorded when the login starts, not when it succeeds, so the reported play time counts
        // from the login attempt.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        AnGuoManager.Instance().Login(new AnGuoLoginListener(this));
    }

    @Override
    public void setFloatView(Activity activity, boolean isShow) {
        this.activity = activity;
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        if (isShow) {
            AnGuoManager.Instance().isShowBobble(AnGuoAdapter.activity, true);
        } else {
            AnGuoManager.Instance().isShowBobble(AnGuoAdapter.activity, false);
        }
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        // Returns true without waiting. AnGuoLoginListener.onLogoutSuccess is what clears uid and
        // notifies the game.
        AnGuoManager.Instance().Logout();
        return true;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // The true returned here only means the request was made. AnGuoExitListener later resends
        // the role data and notifies the game.
        AGPlatFormManager.getInstance().Exit(activity, new AnGuoExitListener(this));
        return true;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        login(activity, loginInfo);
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
    public void onDestroy(Activity activity) {
        this.activity = activity;
        AGPlatFormManager.getInstance().OnDestory(AnGuoAdapter.activity);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // The report runs off the calling thread in AnGuoReportTask, and it is skipped while no
        // user is logged in.
        new Thread(new AnGuoReportTask(this, activity, extendData)).start();
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        PayInfo payInfo = new PayInfo();
        payInfo.setGame("" + PhoneInfoUtil.getAppId(activity));
        payInfo.setDealSeq(chargeInfo.getOrderId());
        // The amount is divided by 100 to give the fee, so an amount of 600 is sent as 6.
        payInfo.setFee(Float.valueOf(chargeInfo.getAmount() / 100));
        payInfo.setSubject(chargeInfo.getProductName());
        payInfo.setGameUserServer(chargeInfo.getServerName());

        AnGuoManager.Instance().Pay(payInfo, new AnGuoPayListener(this));
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        LogUtil.log(uid);
        // With no logged-in user this returns the literal string "null", not a null reference. A
        // real null comes back when the reply is empty, is not valid JSON, or has no order_id.
        if (TextUtils.isEmpty(uid)) {
            return "null";
        }
        chargeInfo.setUid(uid);
        String result = ServerApi.getInstance(activity).createOrder(chargeInfo, channel);
        String orderId = null;
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("order_id")) {
                    orderId = jsonObject.getString("order_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderId;
    }
}
