/*
 * Runnable started by AnzhiChannel.submitExtendData once a uid exists. It sends the role data and
 * the seconds since AnzhiChannel.loginTime to ServerApi under channel "anzhi". It then reports
 * server, level and role name to the Anzhi SDK, with the login name and uid captured at login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

class AnzhiExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData data;
    final AnzhiChannel outer;

    AnzhiExtendDataTask(AnzhiChannel anzhiChannel, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.outer = anzhiChannel;
        this.activity = activity;
        this.data = commonSdkExtendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Whole seconds are sent; for example, 90500 ms elapsed becomes "90".
        long elapsedMillis = System.currentTimeMillis() - AnzhiChannel.loginTime;
        ServerApi.getInstance(this.activity).submitExtendData(AnzhiChannel.uid, this.data, (elapsedMillis / 1000) + "", "anzhi");
        UserGameInfo userGameInfo = new UserGameInfo();
        userGameInfo.setNickName(this.outer.loginName);
        userGameInfo.setUid(AnzhiChannel.uid);
        userGameInfo.setAppName(PhoneInfoUtil.getAppName(this.activity));
        // The server id becomes the SDK's game area.
        userGameInfo.setGameArea(this.data.getServceId());
        userGameInfo.setGameLevel(this.data.getRoleLevel());
        userGameInfo.setUserRole(this.data.getRoleName());
        userGameInfo.setMemo("");
        AnzhiUserCenter.getInstance().submitGameInfo(this.activity, userGameInfo);
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop lets loop return after already-due messages, so the thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
