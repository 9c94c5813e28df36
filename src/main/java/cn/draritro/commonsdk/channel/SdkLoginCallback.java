/*
 * Receives the login outcome from the com.jiubang.game2324 SDK and writes it into Game2324Plugin.
 * On result 1 it sets switchingAccount to true, the static userToken to the token, and sessionId
 * to the user id. Any other result calls notifyLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import com.jiubang.game2324.LoginCallBack;

class SdkLoginCallback implements LoginCallBack
{
    final Game2324Plugin owner;
    
    SdkLoginCallback(final Game2324Plugin game2324Plugin)
    {
        this.owner = game2324Plugin;
    }
    


    @Override
    public void callback(int loginResult, String token, String userId)
    {
        
        if(loginResult == 1)
        {
            owner.switchingAccount = true;
            Game2324Plugin.userToken = token;
            owner.sessionId = userId;
        }
        else
        {
            owner.notifyLoginFailed();
        }
    }
}
