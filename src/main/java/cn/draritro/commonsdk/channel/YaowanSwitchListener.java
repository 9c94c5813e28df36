/*
 * Handles a finished Yaowan account switch. On result 0 it replaces the shared static uid, logs in
 * to the common server as yaowan and shows the float menu again. Other results are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.yw.platform.YWCallBackListener;
import com.yw.platform.YWPlatform;

class YaowanSwitchListener extends YWCallBackListener.OnSwitchAccountListener {
    final YaowanSdkAdapter adapter;
    YaowanSwitchListener(YaowanSdkAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onSwitchAccount(int result) {
        switch (result) {
            case 0:
                YaowanSdkAdapter.uid = YWPlatform.getInstance().ywGetUid()+"";
                LoginManager.loginWithChannel(adapter.activity,YaowanSdkAdapter.uid,"","yaowan",adapter.callBack);
                YWPlatform.getInstance().ywFloatMenuView(adapter.activity);
                break;
        }
    }
}
