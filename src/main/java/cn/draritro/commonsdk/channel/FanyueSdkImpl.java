/*
 * Adapts the common ChannelSdk calls to FanyueManager for the "fanyue" channel. init must run
 * before login, pay, setFloatView or onDestroy, since it is the only place fanyueManager is set.
 * The login and pay screens report through LoginPayHandler, which holds this instance, and
 * notifyResult forwards a login result to LoginManager with the stored activity and callback. The
 * instance field userId gates createOrder and submitExtendData, and other account calls only store
 * the Activity and return false.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Handler;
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

import com.fanyue.fygamesdk.FanyueManager;
import com.fanyue.fygamesdk.LoginCallbackInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class FanyueSdkImpl implements ChannelSdk {

    public FanyueSdkImpl() {
    }

    protected String channel = "fanyue";
    String userId = null;
    /**
     * Null until a login result fills it.
     */
    LoginCallbackInfo loginCallbackInfo = null;
    private Handler handler = new LoginPayHandler(this);


    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Static, so the last login start time is shared across instances.
     */
    static long startTime = 0l;
    private FanyueManager fanyueManager;

    /**
     * The server id must be numeric; parseInt throws on any other text, and nothing here catches
     * it.
     */
    public static void createRole(Activity activity,
                                  CommonSdkExtendData data) {
        if (data != null)
            FanyueManager
                    .getInstance(activity).gameRoleCreate(Integer.parseInt(data.getServceId()), data.getServceName(), data.getRoleId(), data.getRoleName());

    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;

        fanyueManager = FanyueManager.getInstance(activity);
        callBack.initOnFinish("初始化完成", 0);

    }

    @Override
    public void login(Activity activity, final CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        startTime = System.currentTimeMillis();

        // Set before each login so the login flow can treat the next result as a first one.
        PhoneInfoUtil.isFirst = true;

        // Results come back through handler under the code passed here; pay uses a different code.
        fanyueManager.showLoginView(handler, 4609);

    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void pay(Activity activity, final CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;

        // Both branches pass amount / 100 and differ only in the boolean flag, which is true for
        // any non-zero amount. The integer division drops fen, e.g. 650 becomes 6 and 50 becomes
        // 0.
        if (chargeInfo.getAmount() != 0) {
            try {
                int chingeAmount = chargeInfo.getAmount() / 100;
                // A non-numeric server id or role level throws here; the catch only prints it, so
                // no pay view opens and no result is reported.
                int seriverId = Integer.valueOf(chargeInfo.getServerId());
                fanyueManager.showPayView(seriverId, chargeInfo.getServerName(), chargeInfo.getRoleId(), chargeInfo.getRoleName(), Integer.valueOf(chargeInfo.getRoleLevel()), 4610, handler, chingeAmount, true, chargeInfo.getCallBackInfo());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                int seriverId = Integer.valueOf(chargeInfo.getServerId());
                fanyueManager.showPayView(seriverId, chargeInfo.getServerName(), chargeInfo.getRoleId(), chargeInfo.getRoleName(), Integer.valueOf(chargeInfo.getRoleLevel()), 4610, handler, chargeInfo.getAmount() / 100, false, chargeInfo.getCallBackInfo());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        // Unlike the other methods this does not update the stored Activity; it needs both a
        // logged-in user and data, and runs the report on its own thread.
        if (!TextUtils.isEmpty(userId) && data != null) {
            new Thread(new FanyueRoleLoginTask(this, activity, data)).start();
        }
    }

    @Override
    public void setFloatView(Activity activity, boolean visible) {
        this.activity = activity;

        if (visible) {
            // Shows the float view in the given Activity; the 0 and 255 are passed straight to
            // FanyueManager.
            fanyueManager.addFloatView(activity, 0, 255);
        } else {
            fanyueManager.removeFloatView();
        }
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public boolean openUserCenter(Activity activity) {
        this.activity = activity;

        return false;
    }

    @Override
    public void switchAccount(final Activity activity,
                       CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        login(this.activity, commonSdkLoginInfo);


    }

    @Override
    public boolean hasAccountCenter(Activity activity) {
        this.activity = activity;

        return false;
    }

    @Override
    public void onDestroy(Activity activity) {
        this.activity = activity;
        // Releases the manager's resources; calling it before init throws because fanyueManager is
        // still null.
        fanyueManager.recycle();
    }

    /**
     * Uses the Activity and callback stored by the latest calls, so init must have set the
     * callback first.
     */
    void notifyResult(int result) {
        LoginManager.notifyLoginResult(this.activity, this.callBack, result);
    }

    @Override
    public String createOrder(final CommonSdkChargeInfo chargeInfo, Activity activity) {
        String ret = null;
        // Returns the string "null" when no user is logged in, the server's order_id on success,
        // and a real null when the reply is empty, lacks order_id or is not valid JSON.
        if (TextUtils.isEmpty(userId)) {
            ret = "null";

        } else {
            chargeInfo.setUid(userId);
            String order = ServerApi.getInstance(activity).createOrder(chargeInfo, channel);


            try {
                if (!TextUtils.isEmpty(order)) {
                    JSONObject obj = new JSONObject(order);
                    if (obj.has("order_id")) {
                        ret = obj.getString("order_id");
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
        return false;
    }


}
