/*
 * Runs as a background task that reports role data twice: first to the server through ServerApi,
 * with play time in seconds, then to AnquGameSDK as a loginGameRole JSON event. It reads the
 * channel's static userId and loginTime. It prepares a Looper for its thread before these calls
 * and drains it afterward.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;

import org.json.JSONObject;

class AnquExtendDataTask implements Runnable {
    final AnquChannel channel;
    final Activity activity;
    final CommonSdkExtendData extendData;
    AnquExtendDataTask(AnquChannel channel, Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity =activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long time =System.currentTimeMillis();
        // Converts milliseconds to seconds and drops the remainder, so 90500 ms since login gives
        // 90.
        long gametime =(time-AnquChannel.loginTime)/1000;
        ServerApi.getInstance(this.activity).submitExtendData(AnquChannel.userId,extendData, gametime+"","anqu");
        PhoneInfoUtil.isFirst=true;
        // Parsed before the try, so the role level must be a decimal int string; it is turned back
        // into text, so "07" is sent as "7".
        int level = Integer.parseInt(extendData.getRoleLevel());
        try {
            JSONObject datasrc = new JSONObject();
            // 角色ID
            datasrc.put("roleId", extendData.getRoleId());
            // 角色名称
            datasrc.put("roleName", extendData.getRoleName());
            // 角色等级
            datasrc.put("roleLevel", level+"");
            // 服务器ID
            datasrc.put("zoneId", extendData.getServceId()) ;
            // 服务器名称
            datasrc.put("zoneName", extendData.getServceName());
            AnquGameSDK.defaultSDK().submitExtendData(activity, "loginGameRole", datasrc);
            Log.e("AnquGameSDK","提交游戏扩展数据功能调用成功");
        }catch (Exception e){



        }
        // Calling quitSafely before loop lets loop handle the messages already due and then
        // return, so the thread can end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
