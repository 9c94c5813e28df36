/*
 * Handles a message whose obj is an authorization result in JSON text. Code "0400" starts the
 * channel login for zhiDianSdk.uid under "y6". An empty result, any other code, or text lacking
 * code or msg reports -2 through ZhiDianSdk.notifyResult.
 */
package cn.draritro.commonsdk.channel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("HandlerLeak")
class ZhiDianLoginHandler extends Handler {
    private final ZhiDianSdk zhiDianSdk;

    ZhiDianLoginHandler(ZhiDianSdk zhiDianSdk) {
        this.zhiDianSdk = zhiDianSdk;
    }

    @Override
    public void handleMessage(Message msg) {
        String authResultString = (String) msg.obj;
        // TextUtils.isEmpty also treats a null obj as empty.
        if (TextUtils.isEmpty(authResultString)) {
            zhiDianSdk.notifyResult(-2);
        } else {
            try {
                JSONObject authResultJson = new JSONObject(authResultString);
                String code = authResultJson.getString("code");
                String msgs = authResultJson.getString("msg");
                LogUtil.log("code = " + code + "...mssage=" + msgs);
                // For example, {"code":"0400","msg":"ok"} logs in, while {"code":"0401","msg":"x"}
                // reports -2.
                if ("0400".equals(code)) {
                    LogUtil.log("code = " + code);
                    LoginManager.loginWithChannel(zhiDianSdk.activity,
                            zhiDianSdk.uid, "", "y6",
                            zhiDianSdk.callback);
                } else {
                    zhiDianSdk.notifyResult(-2);
                }
            } catch (JSONException e) {
                // getString throws when code or msg is missing, so that case ends here with -2.
                e.printStackTrace();
                zhiDianSdk.notifyResult(-2);
            }

        }

    }
}
