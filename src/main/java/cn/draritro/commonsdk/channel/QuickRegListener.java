/*
 * Handles the end of a Yaowan quick registration. On result 0 it reads the new uid from the
 * platform, stores it in the adapter's shared static uid and logs in to the common server as
 * channel yaowan. Any other result is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.yw.platform.YWCallBackListener;
import com.yw.platform.YWPlatform;

class QuickRegListener extends YWCallBackListener.OnQuickRegProcessListener {
    final RegHandler handler;

    QuickRegListener(RegHandler handler) {
        this.handler = handler;
    }

    @Override
    public void finishRegProcess(int resultCode) {
        switch (resultCode) {
            case 0:
                YaowanSdkAdapter.uid = YWPlatform.getInstance().ywGetUid() + "";
                LogUtil.log("reg", "uid==" + YaowanSdkAdapter.uid);
                LoginManager.loginWithChannel(handler.adapter.activity, YaowanSdkAdapter.uid, "", "yaowan", handler.adapter.callBack);
                break;
        }


    }
}
