/*
 * Adapts the "u7" channel to ChannelSdk by delegating login, relogin and payment to
 * YouZiSDKActivity. That activity is started with an Intent whose "type" extra is "login",
 * "relogin" or "pay". The activity and callback are static, so the static notifyCallback can
 * finish a login through LoginManager.loginWithChannel. init only checks that key ids exist;
 * createOrder and YouZiExtendDataTask read the static userId.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.YouZiSDKActivity;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class YouZiSdkAdapter implements ChannelSdk {
    /**
     * Static and shared by every instance; each entry point overwrites it with the activity it
     * receives.
     */
    private static Activity activity;
    private static CommonSdkCallBack callBack;
    /**
     * Read by createOrder and YouZiExtendDataTask; this class never assigns it.
     */
    public static String userId = null;
    static long loginTime = 0L;
    final int loginRequestCode = 1001;
    final int payRequestCode = 1000;
    /**
     * Filled by init from PhoneInfoUtil.getKeyId, which only requires it to be non-null and
     * non-empty.
     */
    private String[] keyIds;

    public YouZiSdkAdapter() {
    }

    /**
     * Completes a login with s as the uid and an empty name, using the static activity and the
     * callback stored by init.
     */
    public static void notifyCallback(final String s, final String s2) {
        LoginManager.loginWithChannel(activity, s, "", "u7", callBack);
    }

    @Override
    public String createOrder(final CommonSdkChargeInfo commonSdkChargeInfo, final Activity activity) {
        // Returns the literal string "null" when userId is empty, without contacting the server.
        if (TextUtils.isEmpty(userId)) {
            return "null";
        }
        commonSdkChargeInfo.setUid(userId);
        final String a = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, "u7");
        // Returns "order_id" from the server reply. An empty reply, a missing key or bad JSON all
        // return null.
        if (!TextUtils.isEmpty(a)) {
            try {
                final JSONObject jsonObject = new JSONObject(a);
                if (jsonObject.has("order_id")) {
                    return jsonObject.getString("order_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        YouZiSdkAdapter.activity = activity;
        final Intent intent = new Intent(activity, YouZiSDKActivity.class);
        intent.putExtra("type", "pay");
        // Passing the charge info as an Intent extra requires CommonSdkChargeInfo to be
        // Serializable or Parcelable.
        intent.putExtra("payInfo", commonSdkChargeInfo);
        // The callback is handed over through a static field before startActivity, so the started
        // activity can find it. It stays null if init has not run.
        YouZiSDKActivity.callBack = callBack;
        activity.startActivity(intent);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        new Thread(new YouZiExtendDataTask(this, extendData, activity)).start();
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        YouZiSdkAdapter.activity = activity;
        YouZiSdkAdapter.callBack = commonSdkCallBack;
        this.keyIds = PhoneInfoUtil.getKeyId(YouZiSdkAdapter.activity);
        // A null initInfo fails. Otherwise init succeeds only when keyIds is non-null and has at
        // least one entry.
        if (commonSdkInitInfo == null) {
            commonSdkCallBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
        } else if (this.keyIds != null && this.keyIds.length > 0) {
            System.out.println("data==" + this.keyIds[0]);
            commonSdkCallBack.initOnFinish("初始化成功", 0);
        } else {
            commonSdkCallBack.initOnFinish("初始化失败,参数为空", -1);
        }

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        YouZiSdkAdapter.activity = activity;
        PhoneInfoUtil.isFirst = true;
        // The login time is recorded when the login screen is launched, not when login completes.
        YouZiSdkAdapter.loginTime = System.currentTimeMillis();
        final Intent intent = new Intent(activity, YouZiSDKActivity.class);
        intent.putExtra("type", "login");
        YouZiSDKActivity.callBack = callBack;
        activity.startActivity(intent);
    }

    @Override
    public void setFloatView(Activity activity, boolean b) {
        YouZiSdkAdapter.activity = activity;
    }

    @Override
    public void setDebugMode(boolean b) {
    }

    @Override
    public boolean exit(Activity activity) {
        YouZiSdkAdapter.activity = activity;
        return false;
    }

    @Override
    public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
        YouZiSdkAdapter.activity = activity;
        final Intent intent = new Intent(activity, YouZiSDKActivity.class);
        // Unlike login, relogin does not reset loginTime or isFirst.
        intent.putExtra("type", "relogin");
        YouZiSDKActivity.callBack = callBack;
        activity.startActivity(intent);
    }

    @Override
    public boolean logout(Activity activity) {
        YouZiSdkAdapter.activity = activity;
        return false;
    }

    @Override
    public boolean openUserCenter(Activity activity) {
        YouZiSdkAdapter.activity = activity;
        return false;
    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        YouZiSdkAdapter.activity = activity;
        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        YouZiSdkAdapter.activity = activity;
    }
}
