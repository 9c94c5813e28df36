/*
 * Runs on a worker thread started by ZhiDianSdk.submitExtendData. When a uid is set and extendData
 * is present, it reports the data and online seconds to the server under "y6" and passes a
 * non-empty server id to ZhiDianManager.setCpArea. PhoneInfoUtil.isFirst is set in every case
 * before the thread ends.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.manager.ZhiDianManager;

class ZhiDianReportTask implements Runnable {
    private final ZhiDianSdk zhiDianSdk;
    private final CommonSdkExtendData extendData;
    private final Activity activity;

    ZhiDianReportTask(ZhiDianSdk zhiDianSdk, CommonSdkExtendData extendData, Activity activity) {
        this.zhiDianSdk = zhiDianSdk;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Prepares a Looper for this thread. Calling quitSafely before loop lets loop run only
        // already-due messages and return, so the thread ends.
        Looper.prepare();
        long startTime = System.currentTimeMillis() - ZhiDianSdk.loginStartTime;
        // loginStartTime is set by ZhiDianSdk.login, so 120,500 ms after login this gives 120.
        long onlineTime = startTime / 1000;
        if (!TextUtils.isEmpty(zhiDianSdk.uid)) {
            if (extendData == null) {
            } else {
                ServerApi.getInstance(activity).submitExtendData(
                        zhiDianSdk.uid, extendData, onlineTime
                                + "", "y6");
                if (!TextUtils.isEmpty(extendData.getServceId())) {
                    // 上传服务器信息
                    ZhiDianManager.setCpArea(extendData.getServceId());
                }
            }

        }

        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
