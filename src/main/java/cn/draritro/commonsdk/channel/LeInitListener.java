/*
 * Forwards SDK init results to the game. A status of exactly "success" reports 0 and anything else
 * reports 2. When the SDK asks to exit the application, the game gets an exit result with code 0.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.le.legamesdk.LeGameSDK;

class LeInitListener implements LeGameSDK.InitCallback {
    final LeAdapter adapter;

    LeInitListener(LeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExitApplication() {
        adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }

    @Override
    public void onSdkInitResult(String Init_Status, String error_message) {
        LogUtil.log("Init_Status: " + Init_Status + ", error_message: "+ error_message);
        if (Init_Status.equals("success")) {
            adapter.callBack.initOnFinish("初始化成功", 0);
        } else {
            adapter.callBack.initOnFinish("初始化失败", 2);
        }
    }
}
