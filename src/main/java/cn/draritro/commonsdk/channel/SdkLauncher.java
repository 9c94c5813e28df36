/*
 * Static helpers that drive SdkCenterManger directly. One builds a KkkPayInfo from a charge and
 * opens the charge view; the other builds a KkkinitInfo and initialises the SDK with it.
 * Identifiers come from CommonBackLoginInfo and the PhoneInfoUtil getters that end in Sp.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;

public class SdkLauncher {
    public static void startCharge(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        KkkPayInfo jfEntity = new KkkPayInfo();
        // The uid comes from CommonBackLoginInfo, not from the charge info.
        jfEntity.setUid(CommonBackLoginInfo.getInstance().userId);
		jfEntity.setIsOnlyPay(true);
        // The amount is divided by 100 before use, so for example 600 becomes 6.
        jfEntity.setAmount(commonSdkChargeInfo.getAmount() / 100);
        jfEntity.setCallbackInfo(commonSdkChargeInfo.getOrderId());
        jfEntity.setCallbackURL("http://notify.example/platform_api/?channel=qq3k&ac=notify");
        jfEntity.setServerId(commonSdkChargeInfo.getServerId());
        jfEntity.setServerName(commonSdkChargeInfo.getServerName());
        jfEntity.setRoleId(commonSdkChargeInfo.getRoleId());
        // The timestamp is the current time in milliseconds, as a string.
        jfEntity.setTimesTamp(System.currentTimeMillis() + "");
        String appKeySp = PhoneInfoUtil.getAppkeySp(activity);
        jfEntity.setClientSecret(appKeySp);
        SdkCenterManger.getInstance().showChargeView(activity, jfEntity);
    }

    public static void initKkkSdk(Activity activity, CommonSdkInitInfo commonSdkInitInfo) {
        KkkinitInfo kkkinitInfo = new KkkinitInfo();
        // A value of -1 means no explicit from id was given, so the channel id from
        // PhoneInfoUtil.getChanleIdSp is used instead.
        if (commonSdkInitInfo.getFromId3k() != -1) {
            kkkinitInfo.setFromId(commonSdkInitInfo.getFromId3k() + "");
        } else {
            kkkinitInfo.setFromId(PhoneInfoUtil.getChanleIdSp(activity) + "");
        }
        LogUtil.log("chanleId " + kkkinitInfo.getFromId());
        kkkinitInfo.setGameId(PhoneInfoUtil.getAppIdSp(activity) + "");
        kkkinitInfo.setLandS(commonSdkInitInfo.isLandScape());
        SdkCenterManger.getInstance().init(activity, kkkinitInfo);
    }

}
