/*
 * Receives the Qihoo login result. Once showErrorIfAny passes, it reads the access token. If a
 * token is present, it cancels any earlier UserInfoTask, starts a new one, and shows a progress
 * dialog whose cancellation LoginCancelListener handles. Without a token it shows a long toast.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.util.DialogUtil;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class QihooLoginCallback implements IDispatcherCallback {

    final Qihoo360Plugin plugin;

    QihooLoginCallback(Qihoo360Plugin cnt) {
        plugin = cnt;
    }

    @Override
    public void onFinished(String jsonRes) {


        if (plugin.showErrorIfAny(jsonRes)) {
            return;
        }
        plugin.userInfo = null;
        plugin.parseUserInfo(jsonRes);
        plugin.accessToken = plugin.parseAccessToken(jsonRes);
        if (!TextUtils.isEmpty(plugin.accessToken)) {
            // An AsyncTask cancelled this way does not call onPostExecute, so only the newest
            // lookup completes the login.
            if (plugin.userInfoTask != null) {
                plugin.userInfoTask.cancel(true);
            }
            plugin.userInfoTask = new UserInfoTask(plugin, plugin.activity, plugin.accessToken);
            plugin.userInfoTask.execute();
            plugin.progressDialog = DialogUtil.showProgressDialog(plugin.activity, "登录验证", "正在请求应用服务器,请稍候……", new LoginCancelListener(this));

        } else
            Toast.makeText(plugin.activity, "get access_token failed!",
                    Toast.LENGTH_LONG).show();
    }
}
