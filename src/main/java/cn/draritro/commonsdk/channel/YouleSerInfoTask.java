/*
 * Runs on a worker thread. It reports role data and online seconds to the server under "youle",
 * then passes the server id, role name and role level to the Youle SDK, and finally sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.SerInfo;

class YouleSerInfoTask implements Runnable {
    private final XdwanAdapter sdk;
    private final Activity activity;
    private final CommonSdkExtendData extendData;

    YouleSerInfoTask(XdwanAdapter youleSdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = youleSdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Prepares a Looper for this thread. Because quitSafely comes before loop, already-due
        // messages run, then loop returns and the thread ends.
        Looper.prepare();
        long startTime = System.currentTimeMillis() - XdwanAdapter.loginTime;
        long onlineTime = startTime / 1000;
        ServerApi.getInstance(activity).submitExtendData(XdwanAdapter.userId, extendData, onlineTime + "", "youle");

        SerInfo data = new SerInfo();
        // Integer.valueOf throws NumberFormatException if the server id or role level text is not
        // a whole number. That ends the task before passSerInfo and before isFirst is set.
        data.setServerId(Integer.valueOf(extendData.getServceId()));// 当前登录的服务器ID
        data.setGameRole(extendData.getRoleName());// 游戏角色的名字
        data.setRoleLevel(Integer.valueOf(extendData.getRoleLevel()));// 当前登录的游戏角色的角色等级
        XDwanGameSdk.getInstance(activity).passSerInfo(data, new YouleSerInfoCallback(this));

        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
