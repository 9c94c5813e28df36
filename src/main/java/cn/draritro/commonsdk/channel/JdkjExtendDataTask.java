/*
 * Runnable that uploads extended player data for the jdkj channel from a worker thread, using the
 * static uid and the session length since login.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JdkjExtendDataTask implements Runnable {
    final JdkjSdk sdk;
    final CommonSdkExtendData commonSdkExtendData;
    JdkjExtendDataTask(JdkjSdk sdk, CommonSdkExtendData commonSdkExtendData) {
        this.sdk = sdk;
        this.commonSdkExtendData = commonSdkExtendData;
    }

    @Override
    public void run() {
        // The Looper is prepared and told to quit before loop(), so loop() ends once any due
        // messages are handled.
        Looper.prepare();
        long currentTimeMillis = System.currentTimeMillis();
        // Seconds since login, truncated: for example, 9,999 ms gives "9".
        long length = currentTimeMillis - JdkjSdk.loginTimeMillis;
        // There is no uid check here; JdkjSdk.submitExtendData starts this task only when uid is
        // non-empty.
        ServerApi.getInstance(this.sdk.activity).submitExtendData(
                JdkjSdk.uid, this.commonSdkExtendData, length / 1000 + "", "jdkj");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
