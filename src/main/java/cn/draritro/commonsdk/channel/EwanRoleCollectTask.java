/*
 * Runs on a worker thread started by EwanChannel.submitExtendData. It reports role data to the
 * game server with the seconds since the last login call, resets PhoneInfoUtil.isFirst, then sends
 * a login-role record to the ewan platform.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.ewan.supersdk.open.CollectInfo;
import cn.ewan.supersdk.open.SuperCollectRoleData;
import cn.ewan.supersdk.open.SuperPlatform;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class EwanRoleCollectTask implements Runnable {
    final EwanChannel channel;
    final Activity activity;
    final CommonSdkExtendData data;

    EwanRoleCollectTask(EwanChannel ewanChannel, Activity mainActivity, CommonSdkExtendData sdkExtendData) {
        channel = ewanChannel;
        activity = mainActivity;
        data = sdkExtendData;
    }

    @Override
    public void run() {
        // Gives the thread a Looper so calls that require one on the current thread do not fail.
        Looper.prepare();

        long loginEndTime = System.currentTimeMillis();
        // Elapsed milliseconds are sent as whole seconds, so 12500 ms becomes "12".
        long loginTime = loginEndTime - EwanChannel.loginStartTime;
        ServerApi.getInstance(activity).submitExtendData(EwanChannel.openId, data,
                loginTime / 1000 + "", "ewan");
        PhoneInfoUtil.isFirst = true;

        // Integer.parseInt throws NumberFormatException for a non-numeric role level, which ends
        // the thread before collectData runs.
        CollectInfo info = new CollectInfo(SuperCollectRoleData
                .getCollectRoleDataType(SuperCollectRoleData.loginRole), data.getServceId(),
                data.getServceName(), data.getRoleId(), data.getRoleName(),
                Integer.parseInt(data.getRoleLevel()), "login role");
        SuperPlatform.getInstance().collectData(activity, info);

        // Calling quitSafely before loop makes loop handle the messages already queued and then
        // return, so the thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
