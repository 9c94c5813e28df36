/*
 * Reports the outcome of the SDK exit dialog to the game. Confirmation gives code 0 and
 * cancellation gives -1.
 */
package cn.draritro.commonsdk.channel;

import com.le.legamesdk.LeGameSDK;

class LeExitListener implements LeGameSDK.ExitCallback {
    final LeAdapter adapter;

    LeExitListener(LeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSdkExitConfirmed() {
        adapter.callBack.exitViewOnFinish("退出成功", 0);
    }

    @Override
    public void onSdkExitCanceled() {
        adapter.callBack.exitViewOnFinish("退出失败", -1);
    }
}
