/*
 * Receives the account platform's init result. Code 0 reports success to the game and then
 * registers the channel's account-status listener, so later switches and logouts are seen. Any
 * other code reports -1 and registers nothing.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

import cn.draritro.commonsdk.util.LogUtil;

class UnipayInitListener implements AccountAPI.OnInitResultListener {

    final UnipayChannel channel;

    UnipayInitListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onResult(int code, String desc) {
        LogUtil.log(String.format("INIT-E c(%d), m(%s)", code, desc));
        if (code == 0) {
            channel.callBack.initOnFinish("初始化成功", 0);

            // 设置账户地位改变监听，用于获取切换账户后登录信息
            UnipayAccountPlatform.getInstance()
                    .setAccountStatusChangedListener(
                            channel.accountStatusListener);
        } else {
            channel.callBack.initOnFinish("初始化失败", -1);
        }
    }
}
