/*
 * Background job for MogooSdk. When extend data is present, it submits the data to ServerApi under
 * MogooSdk.mogooUid with whole seconds since MogooSdk.loginStartTime. It then copies the role
 * fields into a UserInfo and sends it through the MGBaseAbstract instance built for Mogoo with the
 * channel's appId and appKey.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.bean.UserInfo;
import com.mogoo.mg.Mogoo;

class MogooUserInfoTask implements Runnable
{
    final MogooSdk channel;
    final Activity activity;
    final CommonSdkExtendData data;
    
    MogooUserInfoTask(final MogooSdk channel, final Activity activity, final CommonSdkExtendData data) {
        this.channel = channel;
        this.activity = activity;
        this.data = data;
    }
    
    @Override
    public void run() {
        Looper.prepare();
        // Truncated to whole seconds: 4999 ms since login is sent as "4".
        final long n = System.currentTimeMillis() - MogooSdk.loginStartTime;
        PhoneInfoUtil.getKeyId(this.activity);
        // With null data nothing is submitted or sent, and the quitSafely and loop calls below are
        // skipped as well.
        if (this.data != null) {
            ServerApi.getInstance(this.activity).submitExtendData(MogooSdk.mogooUid, this.data, n / 1000L + "", "mogoo");
            final UserInfo mgUserInfo = new UserInfo();
            mgUserInfo.setGame_user_roleid(this.data.getRoleId());
            mgUserInfo.setGame_user_role_name(this.data.getRoleName());
            mgUserInfo.setGame_user_game_vip(this.data.getVipLevel());
            mgUserInfo.setGame_user_lv(this.data.getRoleLevel());
            // The party name is always the fixed string meaning "none"; no party value is read
            // from the extend data.
            mgUserInfo.setGame_user_party_name("无");
            mgUserInfo.setGame_user_balance(this.data.getUserMoney());
            // Server id and name come from getServceId and getServceName on the extend data.
            mgUserInfo.setGame_user_server_id(this.data.getServceId());
            mgUserInfo.setGame_user_server_name(this.data.getServceName());
            MGBaseAbstract.getInstance(Mogoo.class, this.activity, this.channel.appId, this.channel.appKey).mgSendGameInfo(this.activity, mgUserInfo);
            // Sets the shared isFirst flag to true after both submissions, as the other
            // extend-data tasks do.
            PhoneInfoUtil.isFirst = true;
            Looper.myLooper().quitSafely();
            Looper.loop();
        }
    }
}
