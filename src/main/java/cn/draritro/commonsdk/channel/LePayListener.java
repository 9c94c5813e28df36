/*
 * Passes payment callbacks to LoginManager.notifyChargeResult. Neither the order number nor the
 * message text is examined.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.le.legamesdk.LeGameSDK;

class LePayListener implements LeGameSDK.PayCallback {
    final LeAdapter adapter;

    LePayListener(LeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPayResult(String cooperator_order_number, String msg_str) {
        // 无论返回内容如何，均按成功通知
        LoginManager.notifyChargeResult(adapter.callBack, 0);
    }
}
