package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class BsjExtendDataTask implements Runnable {

    final BsjChannel channel;
    final Activity activity;
    final CommonSdkExtendData data;

    BsjExtendDataTask(BsjChannel channel, Activity ac, CommonSdkExtendData data) {
        this.channel = channel;
        this.activity = ac;
        this.data = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        long loginInterval = System.currentTimeMillis()
                - channel.loginTime;
        ServerApi.getInstance(activity).submitExtendData(channel.userId, data,
                "" + loginInterval / 1000, "bsj");
        PhoneInfoUtil.isFirst = true;
        Looper.loop();
    }
}
