/*
 * Called by the Baidu SDK when the login session expires. On code 0 it clears the shared uid and
 * reports relogin code 3 to the game; other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.baidu.gamesdk.IResponse;

class SessionInvalidResponse implements IResponse {
    final BaiduSdkAdapter owner;

    SessionInvalidResponse(BaiduSdkAdapter owner) {
        this.owner = owner;
    }

    public void handleResult(int resultCode, String resultDesc, Void payload) {
        if (resultCode == 0) {
            BaiduSdkAdapter.uid = null;
            LogUtil.log("setSessionInvalidListener 用户回话失效");
            owner.callBack.ReloginOnFinish("切换账号成功", 3);
        }
    }

    @Override
    public void onResponse(int resultCode, String resultDesc, Object extraData) {
        handleResult(resultCode, resultDesc, (Void) extraData);
    }
}
