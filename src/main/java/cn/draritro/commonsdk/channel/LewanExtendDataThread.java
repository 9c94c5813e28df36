/*
 * Runs on its own thread to report role data after login. It uploads extend data with the seconds
 * since login began, then tells LwService that the player entered a server and sends the role
 * info. All of this is skipped unless the channel has a non-empty userId and data is non-null.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lewanduo.sdk.service.LwService;
import com.lewanduo.sdk.util.TimeHelper;

import java.util.HashMap;

class LewanExtendDataThread implements Runnable {
    final LewanChannel channel;
    final CommonSdkExtendData data;
    final Activity activity;

    LewanExtendDataThread(LewanChannel lewanchannel, CommonSdkExtendData commonsdkextenddata, Activity activity) {
        channel = lewanchannel;
        data = commonsdkextenddata;
        this.activity = activity;
    }

    public void run() {
        // Gives this worker thread a Looper, so calls made here that need one on the current
        // thread can find it.
        Looper.prepare();
        // 子线程中执行相关操作
        long l = System.currentTimeMillis() - LewanChannel.loginStartTime;
        if(!TextUtils.isEmpty(channel.userId) && data != null){
        	ServerApi.getInstance(activity).submitExtendData(channel.userId,data,""+l/1000,"lewan");
        	//进入游戏服务器
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("code", channel.loginCode);//验证码服务器返回的值
            params.put("app_id",""+PhoneInfoUtil.getAppId(channel.activity));//游戏的APPID
            params.put("serverId",data.getServceId());//服务器ID
            LwService.getInstance().goInServer(params);
            HashMap<String, String> params2 = new HashMap<String, String>();
            params2.put("code", channel.loginCode);//验证码，服务器返回的值
            params2.put("app_id",""+PhoneInfoUtil.getAppId(channel.activity));//游戏的APPID
            // Unlike the first map, these values are concatenated with "", so a null server id,
            // role name or level is sent as the text "null".
            params2.put("serverId",""+data.getServceId());//服务器ID
            params2.put("roleName",""+data.getRoleName());//游戏角色的名字
            params2.put("level",""+data.getRoleLevel());// 游戏角色的等级
            //创建时间格式为yyyy-MM-dd HH:mm:ss
            params2.put("createtime",TimeHelper.getTime("yyyy-MM-dd HH:mm:ss"));
            LwService.getInstance().userRoleInfo(params2);
        }
        // Set whether or not the upload ran.
        PhoneInfoUtil.isFirst = true;
        // Quitting safely before loop starts means loop handles only the messages already due and
        // then returns, so the thread can finish.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

}
