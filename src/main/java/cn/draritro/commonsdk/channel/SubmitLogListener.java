/*
 * Receives the result of the Yaowan game-log submission and discards it; the runnable it holds is
 * never read.
 */
package cn.draritro.commonsdk.channel;

import com.yw.platform.YWCallBackListener;

class SubmitLogListener extends YWCallBackListener.onSubmitGameLogListener {
    final SubmitLogRunnable runnable;
    SubmitLogListener(SubmitLogRunnable runnable) {
        this.runnable = runnable;
    }
    @Override
    public void finishStepProcess(int successed, String remark) {
    }
}
