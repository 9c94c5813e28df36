/*
 * Listens for the account-switch broadcast that HuaweiSdkAdapter.init registers it for, and tells
 * the adapter's callback that relogin finished with code 0 when the extra bundle reports a switch
 * result of 1. Any other action or value is logged and ignored.
 */
package cn.draritro.commonsdk.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.draritro.commonsdk.util.LogUtil;

import com.huawei.gamebox.buoy.sdk.util.DebugConfig;

class ChangeUserReceiver extends BroadcastReceiver {

    final HuaweiSdkAdapter adapter;

    ChangeUserReceiver(HuaweiSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取Intent中的Action
        String action = intent.getAction();
        LogUtil.log(HuaweiSdkAdapter.logTag, "onReceive action=" + action);

        if ("com.huawei.gamebox.changeUserLogin".equals(action)) {
            Bundle bundle = intent
                    .getBundleExtra("gamebox_extra_data");
            // 获取返回码
            int value = bundle.getInt("gamebox_changeUserLogin");
            DebugConfig.d(HuaweiSdkAdapter.logTag, "onReceive value=" + value);
            // Only a value of 1 counts as a finished switch; any other value produces no callback
            // at all.
            if (1 == value) {
                // 切换成功
                adapter.callback.ReloginOnFinish("切换成功", 0);
            }
        }
    }
}
