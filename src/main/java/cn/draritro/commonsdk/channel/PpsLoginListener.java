/*
 * Handles PPS platform events for a normal login. The login result goes to
 * PpsSdkAdapter.handleLoginResult after the superclass runs, and leaving the platform only prints
 * a message.
 */
package cn.draritro.commonsdk.channel;

import com.pps.sdk.listener.PPSPlatformListener;
import com.pps.sdk.services.PPSUser;

class PpsLoginListener extends PPSPlatformListener {
    final PpsSdkAdapter adapter;

    PpsLoginListener(PpsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        System.out.println("离开PPS游戏联运平台");
    }

    @Override
    public void loginResult(int loginResult, PPSUser user) {
        super.loginResult(loginResult, user);
        adapter.handleLoginResult(loginResult, user);
    }
}
