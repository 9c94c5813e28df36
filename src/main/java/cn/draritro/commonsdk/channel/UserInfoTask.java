/*
 * Looks up the Qihoo user on the app server off the UI thread. Back on the UI thread it closes the
 * progress dialog and either logs in through LoginManager and starts the anti-addiction check, or
 * shows a failure toast. doInBackground and onPostExecute only forward to fetchUserInfo and
 * onUserInfoLoaded.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.QihooUserInfo;
import cn.draritro.commonsdk.util.LoginManager;

class UserInfoTask extends AsyncTask<Void, Void, QihooUserInfo> {

    private Context context;
    private String accessToken;

    final Qihoo360Plugin plugin;

    public UserInfoTask(Qihoo360Plugin plugin, Context c, String accessToken) {
        super();
        this.plugin = plugin;
        context = c;
        this.accessToken = accessToken;
    }


    protected QihooUserInfo fetchUserInfo(Void... arg0) {
        // Reads plugin.accessToken at the time it runs, not the token stored by the constructor.
        return QihooUserInfo.parseJson(ServerApi.getInstance(context)
                .getUserInfo(plugin.accessToken));
    }


    protected void onUserInfoLoaded(QihooUserInfo info) {
        super.onPostExecute(info);
        // The dialog is dismissed on both branches, and only when it exists and is showing.
        if (plugin.progressDialog != null && plugin.progressDialog.isShowing())
            plugin.progressDialog.dismiss();

        // A null or invalid result takes the toast branch and reports nothing to the callback.
        if (info != null && info.isValid()) {
            LoginManager.loginWithChannel(plugin.activity, info.getId(), info.getName(), "360socialdata", plugin.callBack);

            plugin.startAntiAddictionCheck(plugin.accessToken, info);
        } else {
            Toast.makeText(plugin.activity, "从应用服务器获取用户信息失败",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected QihooUserInfo doInBackground(Void... arg0) {

        return fetchUserInfo(arg0);
    }

    @Override
    protected void onPostExecute(QihooUserInfo info) {
        onUserInfoLoaded(info);
    }

}
