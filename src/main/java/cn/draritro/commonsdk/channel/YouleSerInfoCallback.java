/*
 * Receives the result code of passing server info to the Youle SDK and only logs it under the
 * "sendSdkData" tag.
 */
package cn.draritro.commonsdk.channel;

import com.xdwan.gamesdk.init.ChooseSerCallBackListener;

import cn.draritro.commonsdk.util.LogUtil;

class YouleSerInfoCallback implements ChooseSerCallBackListener {
    private final YouleSerInfoTask serInfoTask;

    YouleSerInfoCallback(YouleSerInfoTask youleSerInfoTask) {
        this.serInfoTask = youleSerInfoTask;
    }

    @Override
    public void callback(int code) {
        LogUtil.log(code + "", "sendSdkData");
    }
}
