/*
 * Registered with the floating view in YoukuHandler. When invoked, it logs out of the platform and
 * reports ReloginOnFinish with code 0.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;

import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKPlatform;

class YoukuSwitchAccountListener implements YKCallBackWithContext {
    private final YoukuChannel channel;

    YoukuSwitchAccountListener(YoukuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void callback(Context context) {
        // 切换账号
        YKPlatform.logout(context);
        channel.callback.ReloginOnFinish("切换账号", 0);
    }
}
