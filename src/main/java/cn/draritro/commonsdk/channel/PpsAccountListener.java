/*
 * Handles PPS platform events during an account change started by PpsSdkAdapter.switchAccount.
 * Login results go to the adapter's handleLoginResult, and the logout and leave events only print
 * messages. Each override calls the superclass first.
 */
package cn.draritro.commonsdk.channel;

import com.pps.sdk.listener.PPSPlatformListener;
import com.pps.sdk.platform.PPSPlatform;
import com.pps.sdk.services.PPSUser;

class PpsAccountListener extends PPSPlatformListener {
    final PpsSdkAdapter adapter;

    PpsAccountListener(PpsSdkAdapter adapter) {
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

    @Override
    public void logout() {
        super.logout();
        // The message prints only when the platform no longer reports a logged-in user.
        if (!PPSPlatform.getInstance().isLogin()) {
            System.out.println("账号已经注销");
        }
    }
}
