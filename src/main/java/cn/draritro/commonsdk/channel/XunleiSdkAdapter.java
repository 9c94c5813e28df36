/*
 * Adapts the NiuxMobileGame SDK to ChannelSdk for the "xunlei" channel. init starts the SDK with
 * key values and a XunleiSdkListener, which reports the init and login results asynchronously. A
 * successful login stores the uid in the static userId, which createOrder and XunleiExtendDataTask
 * read. pay checks the amount and opens the SDK charge center; logout and switchAccount log out of
 * the SDK first.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ToastUtil;

import com.xunlei.niux.mobilegame.sdk.platform.NiuxMobileGame;

import org.json.JSONException;
import org.json.JSONObject;

public class XunleiSdkAdapter implements ChannelSdk {
    /**
     * Static, so XunleiExtendDataTask can read it; it is set by login and by switchAccount.
     */
    static long loginTime = 0;
    /**
     * Assigned by XunleiSdkListener.onLoginFinish on success, and null until then.
     */
    static String userId;
    Activity activity;
    CommonSdkCallBack callBack;

    public XunleiSdkAdapter() {
    }

    private void chargeViaNiux(Activity activity, CommonSdkChargeInfo payInfo) {
        // The amount is divided by 100 before it is passed to the charge center, so 600 becomes 6.
        NiuxMobileGame.getInstance().chargeCenter(activity, payInfo.getRoleId(), payInfo.getServerId(), payInfo.getAmount() / 100, payInfo.getCallBackInfo());
    }

    @Override
    public String createOrder(final CommonSdkChargeInfo chargeInfo, final Activity activity) {
        if (TextUtils.isEmpty(XunleiSdkAdapter.userId)) {
            // Returns the literal string "null" when no user has logged in, without contacting the
            // server.
            return "null";
        }
        chargeInfo.setUid(XunleiSdkAdapter.userId);
        // The server reply is parsed for "order_id". An empty reply, a missing key or bad JSON all
        // return null.
        final String a = ServerApi.getInstance(activity).createOrder(chargeInfo, "xunlei");
        if (!TextUtils.isEmpty(a)) {
            try {
                JSONObject jsonObject = new JSONObject(a);
                if (jsonObject.has("order_id")) {
                    return jsonObject.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Called by XunleiSdkListener for any login code other than 0.
     */
    void notifyLoginFailed() {
        LoginManager.notifyLoginResult(activity, callBack, -1);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo payInfo) {
        this.activity = activity;
        this.validateAndCharge(activity, payInfo);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        new Thread(new XunleiExtendDataTask(this, activity, extendData)).start();
    }

    @Override
    public void init(final Activity activity, CommonSdkInitInfo initInfo, final CommonSdkCallBack initCallBack) {
        this.activity = activity;
        this.callBack = initCallBack;
        // The key array must hold at least three entries. Entries 0 and 2 are the first two SDK
        // arguments, and entry 1 comes later, after the channel name.
        final String[] keyId = PhoneInfoUtil.getIDkeyXunlei(this.activity);
        // The init result is not returned here; it arrives later through
        // XunleiSdkListener.onSDKInitialized.
        NiuxMobileGame.getInstance().initMobileGame(keyId[0], keyId[2], initInfo.getRate(), initInfo.getProductName(), "xunlei", keyId[1], new XunleiSdkListener(this, initCallBack), activity);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        XunleiSdkAdapter.loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        NiuxMobileGame.getInstance().login(activity);
    }

    @Override
    public void setFloatView(Activity activity, boolean isLandscape) {
        // The flag decides whether the floating view is created (true) or destroyed (false).
        if (isLandscape) {
            NiuxMobileGame.getInstance().createFloatView(activity);
        } else {
            NiuxMobileGame.getInstance().destoryFloatView(activity);
        }
    }

    @Override
    public void setDebugMode(boolean b) {
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    protected void validateAndCharge(Activity activity, CommonSdkChargeInfo payInfo) {
        // When amount/100 is zero, a toast is shown and no charge starts.
        if (payInfo.getAmount() / 100 == 0) {
            ToastUtil.showToast(activity, "金额不能为0");
        } else {
            this.chargeViaNiux(activity, payInfo);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // login, called below, sets loginTime again after the SDK logout.
        XunleiSdkAdapter.loginTime = System.currentTimeMillis();
        // Logs out of the SDK before starting a new login, which also resets isFirst.
        NiuxMobileGame.getInstance().logout(activity);
        this.login(activity, loginInfo);
    }

    @Override
    public boolean logout(Activity activity) {
        NiuxMobileGame.getInstance().logout(activity);
        // Success (0) is reported right after the SDK logout call, and true is returned.
        this.callBack.logoutOnFinish("注销成功", 0);
        return true;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }
}
