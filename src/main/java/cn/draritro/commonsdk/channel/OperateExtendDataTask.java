package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 4399角色数据上报
 */
class OperateExtendDataTask implements Runnable {
    final OperateCenterAdapter owner;
    final CommonSdkExtendData extendData;
    final Activity activity;

    OperateExtendDataTask(OperateCenterAdapter owner, CommonSdkExtendData extendData, Activity activity) {
        this.owner = owner;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        long seconds = (System.currentTimeMillis() - OperateCenterAdapter.loginTime) / 1000;
        if (!TextUtils.isEmpty(owner.uid) && extendData != null) {
            ServerApi.getInstance(activity).submitExtendData(owner.uid, extendData, seconds + "", "4399");
        }
        PhoneInfoUtil.isFirst = true;
    }
}
