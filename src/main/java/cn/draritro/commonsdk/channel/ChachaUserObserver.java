/*
 * Handles the SDK's login results for ChachaChannel, for both login and switchAccount.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPUserObsv;

class ChachaUserObserver implements IGPUserObsv {
    final ChachaChannel channel;

    ChachaUserObserver(ChachaChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onFinish(GPUserResult aResult) {
        // error code 0 means the login succeeded
        if (aResult == null) {
            // A null result and any nonzero code are both reported as a login failure with -1.
            LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
            return;
        } else {
            switch (aResult.mErrCode) {
                case 0:
                    // The uid and account name are read from the SDK after success. Because userId
                    // is static, the user changes for every ChachaChannel instance.
                    channel.userId = GPApiFactory.getGPApi().getLoginUin();
                    channel.accountName = GPApiFactory.getGPApi().getAccountName();
                    LoginManager.loginWithChannel(channel.activity, channel.userId, channel.accountName,
                            "chacha1", channel.callBack);
                    break;
                default:
                    LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
                    break;

            }

        }

    }

}
