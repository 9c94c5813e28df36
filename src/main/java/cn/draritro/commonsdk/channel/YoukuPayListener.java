/*
 * Maps the Youku payment outcome to a charge result for the channel callback: 0 on success and -2
 * on failure, after logging the bean or error text.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YoukuPayListener implements YKCallBack {
    private final YoukuChannel channel;

    YoukuPayListener(YoukuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onSuccess(Bean bean) {
        LogUtil.log(bean.toString() + "=pay success");
        LoginManager.notifyChargeResult(channel.callback, 0);
    }

    @Override
    public void onFailed(String error) {
        LogUtil.log(error.toString() + "=pay failed");
        LoginManager.notifyChargeResult(channel.callback, -2);
    }
}
