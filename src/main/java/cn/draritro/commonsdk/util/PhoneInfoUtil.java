/*
 * Reads configuration values from the app's manifest meta-data and reports device, network and
 * screen facts through static helpers that keep no state between calls. Most readers share one
 * path: get the PackageManager, fetch the app's own ApplicationInfo with GET_META_DATA, read one
 * or more keys from its metaData Bundle, and on NameNotFoundException print the trace and return
 * the starting default. Because Bundle returns 0, false or null for a missing key or a value of
 * the other type, each reader's result depends on whether it reads with getInt, getString or get,
 * and on whether it appends "" (which turns null into the text "null"). getRealAppid merges many
 * of these keys in a fixed priority and consults getplatformChanleId. getMobile and getUname build
 * device tags from getMacAddress, getImeiCode and getPhoneType and pass them through
 * SignUtil.sign.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * 手机信息获取类
 */
public class PhoneInfoUtil {
    private static long time;

    /**
     * 第一次的标志
     */
    public static boolean isFirst = true;

    public static String GetHostIp(Context context) {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            return intToIp(wifiManager.getConnectionInfo().getIpAddress());
        } else {
            return getLocalIpAddress();
        }

    }

    private static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "."
                + (i >> 24 & 0xFF);
    }


    /**
     * Walks each interface and each of its addresses in enumeration order and returns the first
     * address that is IPv4 and not loopback. IPv6 addresses are skipped even when they are the
     * only ones, and a SocketException ends the scan with the same "" as finding no match.
     */
    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return "";
    }

    /**
     * 根据规则自动补全字符串
     *
     * @param oder      需要动态传入的值 比如订单号
     * @param needcount 需要多少位
     * @return 补全后的字符串
     */
    public static String autoCompletion(String oder, int needcount) {
        // Null and empty input return "" before any padding is done.
        if (TextUtils.isEmpty(oder)) {
            return "";
        }
        StringBuffer sb = new StringBuffer(oder);
        int zhanwei = 0;
        int length = oder.length();
        // Shorter input is right-padded with 'z' up to needcount, so "A123" with needcount 6
        // becomes "A123zz". Longer input is only logged and comes back untruncated, and input of
        // exactly needcount characters comes back unchanged.
        if (length < needcount) {
            zhanwei = needcount - length;
            for (int i = 0; i < zhanwei; i++) {
                sb.append("z");
            }
            oder = sb.toString();
            LogUtil.log(oder + "", "自动补全订单AutoCompletion Oder");
        } else if (length > needcount) {
            LogUtil.log("订单号长度大于需求的长度", "AutoCompletion");
        }

        return oder;
    }

    /**
     * 判读是否有网络
     *
     * @param context
     * @return
     */
    public static boolean checkNetworkState(Context context) {
        // 创建合适的连接
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // 检测手机的2G/3G网络是否能连接上
        State gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? null
                : manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        // 检测WIFI网络是否可以连接上
        State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .getState();
        // Mobile data is tested before Wi-Fi, and a state of either CONNECTED or CONNECTING
        // counts, so true can be returned while a link is still coming up. The mobile lookup is
        // guarded because a device without a mobile radio has no NetworkInfo for that type; gprs
        // then stays null and only Wi-Fi decides.
        if (gprs == State.CONNECTED || gprs == State.CONNECTING) {
            return true;
        }

        if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
            return true;
        }

        return false;
    }

    /**
     * 获取07073 CyID
     *
     * @param ctx
     * @return
     */
    public static int get07073CId(Context ctx) {
        // Bundle.getInt returns 0 when the key is absent or holds a non-Integer value, and 0 is
        // also kept when the package lookup throws, so callers cannot tell these cases apart. The
        // other int readers below behave the same way.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("CY_PARTNERID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取07073 CyKey
     *
     * @param ctx
     * @return
     */
    public static String get07073Key(Context ctx) {
        // The "" default only survives a failed package lookup: Bundle.getString returns null for
        // a missing key or a value the manifest stored as a number, so callers may get null.
        String key = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            key = bundle.getString("CY_SECRET");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 获取微信APPID
     *
     * @param ctx
     * @return
     */
    public static String get3KWXAppID(Context ctx) {
        // Text read of its key; null when the key is absent or numeric, "" only on a failed
        // package lookup.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getString("3KWAN_WXAPPID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取AYWAPPID
     *
     * @param ctx
     * @return
     */
    public static int getAYWAppId(Context ctx) {
        // Int read; 0 when missing or stored as text. The same key is also one of the late
        // overrides in getRealAppid.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("YW_APPID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 从Assets目录下的properties文件拿数据
     *
     * @param mContext
     * @param fileName 文件名
     * @param keyname  键名
     * @return 返回数据
     */
    public static String getAssetsPropertiesData(Context mContext, String fileName, String keyname) {
        // An empty or null file name returns null at once. Otherwise the named asset is parsed as
        // a Java properties file and the key is looked up; a missing asset or read error is caught
        // and also gives null, as does a key absent from the file. Example: an asset containing
        // the line "channel=7" queried for "channel" returns "7".
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        Properties pro = new Properties();
        AssetManager am = mContext.getAssets();
        InputStream is = null;
        String tempString = null;
        try {
            is = am.open(fileName);
            pro.load(is);
            tempString = pro.getProperty(keyname);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tempString;
    }

    /**
     * 通过metadata 获取KKKAppID
     *
     * @param ctx
     * @return
     */
    public static int getAppId(Context ctx) {
        // Int read of the main app id key. A value the manifest stores as text reads as 0 here,
        // which is why getAppIdSting and getAppIdTX read the same key in other ways.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_AppID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }


    /**
     * 通过metadata 获取3KAppID
     *
     * @param ctx
     * @return
     */
    public static int getAppId3K(Context ctx) {
        // Int read of the variant app id key; 0 when absent or stored as text.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_AppID_3K");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取spAppID
     *
     * @param ctx
     * @return
     */
    public static int getAppIdSp(Context ctx) {
        // Int read of a further variant app id key; 0 when absent or stored as text.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_AppID_sp");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 以字符串获取3KWAN_AppID
     *
     * @param ctx
     * @return
     */
    public static String getAppIdSting(Context ctx) {
        // Uses the untyped Bundle.get so that both an Integer and a String meta-data value come
        // back as text: a numeric 12345 gives "12345" and a text value is returned as stored.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            Object value = bundle.get("3KWAN_AppID"); // 数字的AppID在metadata中是Integer
            // A missing key yields null here rather than the "" default, which survives only a
            // failed package lookup.
            id = value == null ? null : value.toString();
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取3KWAN_AppID，并去掉其中的"tencent"
     *
     * @param ctx
     * @return
     */
    public static String getAppIdTX(Context ctx) {
        // Reads the main app id key with getString, so only a value the manifest keeps as text is
        // picked up; a fixed substring is then removed from every place it occurs.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getString("3KWAN_AppID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        id = id.replace("tencent", "");
        return id;
    }

    /**
     * 通过metadata 以int获取3KWAN_Appkey
     *
     * @param ctx
     * @return
     */
    public static int getAppkeyInt(Context ctx) {
        // Int form of the app key; 0 when the key is absent or stored as text, while getAppkey
        // reads the same key as text.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_Appkey");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取AppSecret
     *
     * @param ctx
     * @return
     */
    public static String getAppSecret(Context ctx) {
        // The containsKey guard keeps "" for a missing key; a key that is present but numeric
        // still reads as null through getString.
        String AppSecret = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle.containsKey("3KWAN_AppSecret")) {
                AppSecret = bundle.getString("3KWAN_AppSecret");
            }

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return AppSecret;
    }

    /**
     * 通过metadata 获取lenovo.open.appid
     *
     * @param ctx
     * @return
     */
    public static String getAppidLenovo(Context ctx) {
        // Starts from null rather than "", so null comes back for a missing key, a numeric value
        // or a failed lookup.
        String id = null;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getString("lenovo.open.appid");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取3KWAN_Appkey
     *
     * @param ctx
     * @return
     */
    public static String getAppkey(Context ctx) {
        // Text form of the app key read by getAppkeyInt; null when absent or numeric.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getString("3KWAN_Appkey");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }


    /**
     * 通过metadata 获取3kKey
     *
     * @param ctx
     * @return
     */
    public static String getAppkey3K(Context ctx) {
        // Text read of the variant app key; null when absent or numeric.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getString("3KWAN_Appkey_3K");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取spkey
     *
     * @param ctx
     * @return
     */
    public static String getAppkeySp(Context ctx) {
        // Text read of a further variant app key; null when absent or numeric.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getString("3KWAN_Appkey_sp");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取应用名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        // Requests ApplicationInfo with no flags because only the label is needed.
        // getApplicationLabel returns the app's label, or the package name when no label is set,
        // and the result is cast to String.
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;
        try {
            packageManager = context.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String applicationName = (String) packageManager
                .getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * 通过metadata 获取区域ID
     *
     * @param ctx
     * @return
     */
    public static int getAreaIds(Context ctx) {
        // Int read of the area id; 0 when missing or stored as text.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_AreaID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取app_id
     *
     * @param ctx
     * @return
     */
    public static int getCCPayAppId(Context ctx) {
        // Int read of app_id; the same key is one of the fallbacks tried in getRealAppid.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("app_id");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取ChanleId
     *
     * @param ctx
     * @return
     */
    public static int getChanleId(Context ctx) {
        // Int-only channel read; getKKKChanleId reads the same key but also accepts a text value
        // and defaults to "0".
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_ChanleId");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }


    /**
     * 通过metadata 获取ChanleId
     * 专门给sp sdk版本用
     *
     * @param ctx
     * @return
     */
    public static int getChanleIdSp(Context ctx) {
        // Int read of the variant channel key; 0 when missing or stored as text.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_ChanleId_sp");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取支付的AppId和AppKey
     *
     * @param ctx
     * @return
     */
    public static String[] getChargeKeyId(Context ctx) {
        // Slots are charge id, charge key and platform key. The id is read as text with ""
        // appended, so a missing or numeric id becomes the text "null" rather than null, while the
        // two keys stay null when missing. The whole array is null only when the package lookup
        // fails.
        String[] s = new String[3];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            s[0] = bundle.getString("3KWAN_AppChargeID") + "";
            s[1] = bundle.getString("3KWAN_AppChargekey");
            s[2] = bundle.getString("3KWAN_AppChargePlatKey");
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Variant for manifests that store the charge id and charge key as numbers: both are read with
     * getInt, so a missing or textual value becomes "0", while the platform key is still read as
     * text and may be null.
     */
    public static String[] getChargeKeyId2(Context ctx) {
        String[] s = new String[3];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            s[0] = bundle.getInt("3KWAN_AppChargeID") + "";
            s[1] = bundle.getInt("3KWAN_AppChargekey") + "";
            s[2] = bundle.getString("3KWAN_AppChargePlatKey");
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通过metadata 获取CPID
     *
     * @param ctx
     * @return
     */
    public static int getCPID(Context ctx) {
        // The containsKey guard keeps 0 for a missing key; a present but textual value still reads
        // as 0 through getInt.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle.containsKey("3KWAN_CPID"))
                id = bundle.getInt("3KWAN_CPID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Text form of the same key. A numeric manifest value makes getString return null, and the
     * concatenation turns that into "null"; an absent key keeps "".
     */
    public static String getCPIDByString(Context ctx) {
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle.containsKey("3KWAN_CPID"))
                id = bundle.getString("3KWAN_CPID") + "";
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Slots are app id, app key, merchant id and server sequence number. The three int reads give
     * "0" when missing or textual, the key stays null when missing, and a failed lookup returns
     * null.
     */
    public static String[] getDanleKeyId(Context ctx) {
        String[] s = new String[4];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            s[0] = bundle.getInt("3KWAN_AppID") + "";
            s[1] = bundle.getString("3KWAN_Appkey");
            s[2] = bundle.getInt("3KWAN_MERCHANTID") + "";
            s[3] = bundle.getInt("3KWAN_serverSeqNum") + "";
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通过application的metadata 获取游戏名称
     *
     * @param ctx
     * @return
     */
    public static String getGameName(Context ctx) {
        // Null when the key is absent or numeric; "" only when the package lookup fails.
        String name = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            name = bundle.getString("3KWAN_GAMENAME");
        } catch (NameNotFoundException e) {
            name = "";
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 通过metadata 获取游戏私钥
     *
     * @param ctx
     * @return
     */
    public static String getGamePrivateKey(Context ctx) {
        // Starts from null and the containsKey guard keeps it for a missing key; a present
        // non-string value also reads as null.
        String key = null;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle.containsKey("3KWAN_GamePrivateKey")) {
                key = bundle.getString("3KWAN_GamePrivateKey");
            }

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 通过metadata 获取游戏公钥
     *
     * @param ctx
     * @return
     */
    public static String getGamePublicKey(Context ctx) {
        // Same shape as getGamePrivateKey for the public key entry: null when missing, numeric or
        // on a failed lookup.
        String key = null;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle.containsKey("3KWAN_GamePublicKey")) {
                key = bundle.getString("3KWAN_GamePublicKey");
            }

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 获取游戏版本
     *
     * @param ctx
     * @return
     */
    public static String getGameVersion(Context ctx) {
        // Returns "" only when there is no PackageManager, and null when the package lookup fails.
        // Otherwise versionName has "" appended, so a package without a version name yields the
        // text "null", and that name is logged before being returned.
        PackageManager pm = ctx.getPackageManager();
        String versioname = null;
        if (pm == null) {
            return "";
        } else {
            try {
                PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), 0);
                versioname = info.versionName + "";
                String versioncode = info.versionCode + "";
                LogUtil.log(versioname, "game version");
            } catch (NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return versioname;
    }

    /**
     * 通过metadata 判断是否有logo
     *
     * @param ctx
     * @return
     */
    public static boolean getHasLogo(Activity ctx) {
        // Takes an Activity only to reach its package manager and name; getBoolean gives false
        // when the key is missing or not a boolean.
        boolean hasLogo = false;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            hasLogo = bundle.getBoolean("3KWAN_HasLogo");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return hasLogo;
    }

    /**
     * 通过metadata 判断是否传递特殊参数
     *
     * @param ctx
     * @return
     */
    public static Boolean getHasParms(Context ctx) {
        // Returns a boxed Boolean that is false for a missing key, a non-boolean value or a failed
        // lookup.
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo appInfo =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle.containsKey("3KWAN_HasParms"))
                return bundle.getBoolean("3KWAN_HasParms", false);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取渠道号，先按int读取，取不到再按字符串读取，默认为"0"
     *
     * @param ctx
     * @return
     */
    public static String getKKKChanleId(Context ctx) {
        // Channel id that accepts either storage type and falls back to "0" when the key is
        // missing, the value is empty, or the lookup fails.
        String id = "0";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle != null) {
                if (bundle.containsKey("3KWAN_ChanleId")) {
                    // getInt does not throw on a text value; it returns 0, which becomes "0" and
                    // triggers the string read below. Example: text "abc" gives "0" here and then
                    // "abc" from getString, while an int 105 gives "105" and skips the string
                    // read.
                    try {
                        id = bundle.getInt("3KWAN_ChanleId") + "";
                    } catch (Exception e) {
                    }
                    if (TextUtils.isEmpty(id) || id.equals("0")) {
                        id = bundle.getString("3KWAN_ChanleId");
                    }

                    // A stored int 0 ends up here: it reads as "0", getString then returns null
                    // for an Integer value, and the result is reset to "0".
                    if (TextUtils.isEmpty(id)) {
                        id = "0";
                    }
                } else {
                    id = "0";
                }
            }

        } catch (NameNotFoundException e) {
            id = "0";
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 百度老版本appID，appkey
     *
     * @param ctx
     * @return
     */
    public static String[] getBaiDuOldData(Context ctx) {
        // Returns null unless at least one of the two keys exists. Once either exists both are
        // read, so a present key paired with a missing one gives "0" in the id slot or "null" in
        // the key slot.
        String[] s = null;
        String APPID = "";
        String APPKEY = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle.containsKey("BAIDU_OLD_AppID") || bundle.containsKey("BAIDU_OLD_Appkey")) {
                APPID = bundle.getInt("BAIDU_OLD_AppID") + "";
                APPKEY = bundle.getString("BAIDU_OLD_Appkey") + "";
                s = new String[2];
                s[0] = APPID;
                s[1] = APPKEY;
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 获取JODO支付参数
     *
     * @param ctx
     * @return
     */
    public static String[] getJODOData(Context ctx) {
        // Three text values each with "" appended, so a missing or numeric value becomes "null";
        // the array itself is null only on a failed lookup.
        String[] s = new String[3];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle bundle = info.metaData;
            s[0] = bundle.getString("JODO_PAYSDK_CPID") + "";
            s[1] = bundle.getString("JODO_PAYSDK_GAMEID") + "";
            s[2] = bundle.getString("JODO_PAYSDK_CHANNEL") + "";
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 华为数据获取
     *
     * @param ctx
     * @return
     */
    public static String[] getHuaWeiData(Context ctx) {
        // All four keys must be present or the result is null. Each is read as text with ""
        // appended, so a key holding a number produces "null" in its slot even though it passed
        // the presence check.
        PackageManager pm = ctx.getPackageManager();
        String[] huaWeiDatas = new String[4];
        try {
            ApplicationInfo info = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA
            );
            Bundle bundle = info.metaData;
            if (bundle.containsKey("HUAWEI_UID") && bundle.containsKey("HUAWEI_CPID")
                    && bundle.containsKey("HUAWEI_RSA_PRIVATE") && bundle.containsKey("HUAWEI_BUOY_PRIVATEKEY")) {
                huaWeiDatas[0] = bundle.getString("HUAWEI_UID") + "";
                huaWeiDatas[1] = bundle.getString("HUAWEI_CPID") + "";
                huaWeiDatas[2] = bundle.getString("HUAWEI_RSA_PRIVATE") + "";
                huaWeiDatas[3] = bundle.getString("HUAWEI_BUOY_PRIVATEKEY") + "";
            } else {
                huaWeiDatas = null;
            }

        } catch (NameNotFoundException e) {
            huaWeiDatas = null;
            e.printStackTrace();
        }
        return huaWeiDatas;
    }

    /**
     * 自动获取支付的AppId和AppKey 迅雷-专用
     *
     * @param ctx
     * @return
     */
    public static String[] getIDkeyXunlei(Context ctx) {
        // Slots are app id (text with "" appended), app key and game name. Unlike most array
        // readers here, a failed lookup returns the array of three nulls instead of null.
        String[] s = new String[3];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            s[0] = bundle.getString("3KWAN_AppID") + "";
            s[1] = bundle.getString("3KWAN_Appkey");
            s[2] = bundle.getString("3KWAN_GAMENAME");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通过metadata 获取KEYID 版本乃为字符串
     *
     * @param ctx
     * @return
     */
    public static String[] getKeyId(Context ctx) {
        // Two slots: the app id read as an int and turned into text ("0" when missing or textual)
        // and the app key read as text.
        String[] s = new String[2];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle bundle = info.metaData;
            s[0] = bundle.getInt("3KWAN_AppID") + "";
            s[1] = bundle.getString("3KWAN_Appkey");

        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通过metadata 获取KEYID 版本乃为字符串 给小米用
     *
     * @param ctx
     * @return
     */
    public static String[] getKeyIdMi(Context ctx) {
        // Same two keys, both read as text, for manifests that store the id as a string; a numeric
        // id gives null in slot 0.
        String[] s = new String[2];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle bundle = info.metaData;
            s[0] = bundle.getString("3KWAN_AppID");
            s[1] = bundle.getString("3KWAN_Appkey");

        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通过metadata 获取KEYID UC用
     *
     * @param ctx
     * @return
     */
    public static String[] getKeyIdUC(Context ctx) {
        // App id and server sequence number, both int reads turned into text, so each is "0" when
        // missing or stored as text.
        String[] s =
                new String[2];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
            Bundle bundle = info.metaData;
            s[0] = bundle.getInt("3KWAN_AppID") + "";
            s[1] = bundle.getInt("3KWAN_serverSeqNum") + "";

        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通过application的metadata 获取LB游戏ID
     *
     * @param ctx
     * @return
     */
    public static String getLBGameId(Context ctx) {
        // Int read turned into text, so a missing key gives "0"; "" only when the package lookup
        // fails.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("LB_GAMEID") + "";
        } catch (NameNotFoundException e) {
            id = "";
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取经纬度 默认为0,0
     *
     * @param context
     * @return
     */
    public static String getLocation(Context context) {
        // Delegates to LocationUtil.getLastLocation and joins latitude and longitude with Java's
        // default double formatting, so 12.5 and -3.25 give "12.5,-3.25". No last location, or any
        // exception, keeps "0,0".
        String location = "0,0";
        try {
            Location loca = LocationUtil
                    .getLastLocation(context);
            if (loca != null) {
                double latitude = loca.getLatitude();
                double longitude = loca.getLongitude();
                location = latitude + "," + longitude;
            }
        } catch (Exception e) {
        }

        return location;

    }

    /**
     * 移动 MM_ID
     *
     * @param context
     * @return
     */
    public static String[] getMMKey(Activity context) {
        // Pair of id and key. The id has "" appended, so a missing one becomes "null", while a
        // missing key stays null. A failed lookup leaves both slots null instead of returning
        // null.
        PackageManager pm = context.getPackageManager();
        String[] mmKeys = new String[2];
        try {
            ApplicationInfo info = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA
            );
            Bundle bundle = info.metaData;
            String mmAppId = bundle.getString("MM_AppID") + "";
            String mmAppKey = bundle.getString("MM_Appkey");
            mmKeys[0] = mmAppId;
            mmKeys[1] = mmAppKey;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return mmKeys;
    }

    /**
     * 360
     *
     * @param ctx
     * @return
     */
    public static String[] getMOGU360Data(Context ctx) {
        // Two text values with "" appended, each "null" when missing or numeric; the array is null
        // only when the lookup fails.
        String[] s = new String[2];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
            Bundle bundle = info.metaData;
            s[0] = bundle.getString("QHOPENSDK_APPID") + "";
            s[1] = bundle.getString("QHOPENSDK_APPKEY") + "";
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    public static String getMOMOSCHEME(Context context) {
        // Returns "" for a missing key or a failed lookup; a present key holding a non-string
        // value reads as null.
        PackageManager pm = context.getPackageManager();
        String appKey;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle.containsKey("3KWAN_MOMO_SCHEME"))
                appKey = bundle.getString("3KWAN_MOMO_SCHEME");
            else {
                return "";
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return appKey;
    }

    /**
     * 获取wifi地址
     *
     * @param context
     * @return
     */
    public static String getMacAddress(Context context) {
        // Reads the current Wi-Fi connection's MAC; any exception keeps "", while a null from
        // getMacAddress passes through unchanged.
        String mac = "";
        try {
            WifiManager wifi = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            mac = info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }


    public static String getMobile(Context context) {
        // Concatenates the MAC and the IMEI from getImeiCode and passes the result to
        // SignUtil.sign; a null part appears as the text "null" inside the signed input. A failure
        // anywhere keeps "". getUname builds a similar tag with the phone model in front.
        String tag = "";
        try {
            tag = SignUtil.sign(getMacAddress(context)
                    + getImeiCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tag;
    }


    /**
     * 获取MZWAPPKEY
     *
     * @param ctx
     * @return
     */
    public static String getMzwAppKey(Context ctx) {
        // Text read of its key; null when missing or numeric.
        String key = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            key = bundle.getString("MZWAPPKEY");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }


    /**
     * 分辨率，返回 640x480这种格式的
     *
     * @param ctx ~
     * @return ~
     */
    public static String getResolution(Context ctx) {
        // Puts the larger dimension first so the value does not depend on orientation: 1080 wide
        // by 2340 high and 2340 wide by 1080 high both give "2340x1080". Any exception while
        // getting the display keeps "0x0".
        String result = "0x0";
        try {
            WindowManager wm = (WindowManager) ctx
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // 大的一边在前
            int w = dm.widthPixels;
            int h = dm.heightPixels;
            if (h < w) {
                result = w + "x" + h;
            } else {
                result = h + "x" + w;
            }
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * 通过metadata 获取Rsa_Key
     *
     * @param ctx
     * @return
     */
    public static String getRsakey(Context ctx) {
        // Text read; null when the key is missing or numeric.
        String key = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            key = bundle.getString("Rsa_Key");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 通过metadata 获取区服ID
     *
     * @param ctx
     * @return
     */
    public static int getServiceID(Context ctx) {
        // Int read of the server sequence number; 0 when missing or stored as text.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_serverSeqNum");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 以字符串获取区服ID
     *
     * @param ctx
     * @return
     */
    public static String getSerVerId(Context ctx) {
        // The same key as getServiceID, as text: "0" when missing or textual, "" only when the
        // lookup fails.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
            Bundle bundle = info.metaData;
            id = bundle.getInt("3KWAN_serverSeqNum") + "";

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取顺网参数
     *
     * @param ctx
     * @return
     */
    public static String[] getShunWangData(Context ctx) {
        // Slots are site id and game id (int reads turned into text, "0" when missing) and two
        // text values (null when missing); the array is null on a failed lookup.
        String[] s = new String[4];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            s[0] = bundle.getInt("SHUNWANG_SITEID") + "";
            s[1] = bundle.getInt("SHUNWANG_GAMEID") + "";
            s[2] = bundle.getString("SHUNWANG_MD5KEY");
            s[3] = bundle.getString("SHUNWANG_PSA");
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通过metadata 获取sina_game_appkey
     *
     * @param ctx
     * @return
     */
    public static String getSinaGameAppkey(Context ctx) {
        // A missing or numeric value becomes "null" through the concatenation; "" only when the
        // lookup fails.
        String key = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            key = bundle.getString("sina_game_appkey") + "";
        } catch (NameNotFoundException e) {
            key = "";
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 通过登录Activity的metadata 获取cpid、gameid、channelid、gameedition
     *
     * @param ctx
     * @return
     */
    public static Integer[] getSyzjId(Context ctx) {
        // Reads the meta-data of one named activity rather than the application, so these keys
        // must sit on that activity's manifest element. Missing keys are boxed as 0; if the
        // activity is not declared in this package, NameNotFoundException makes the result null.
        Integer[] id = new Integer[4];
        PackageManager pm = ctx.getPackageManager();
        try {
            ComponentName cn = new ComponentName(ctx.getPackageName(),
                    "com.sjwyx.app.paysdk.ui.LoginActivity");
            ActivityInfo info =
                    pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id[0] = bundle.getInt("cpid");
            id[1] = bundle.getInt("gameid");
            id[2] = bundle.getInt("channelid");
            id[3] = bundle.getInt("gameedition");
        } catch (NameNotFoundException e) {
            id = null;
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取UUCUN的appkey和渠道号，两者都存在时才返回
     *
     * @param ctx
     * @return
     */
    public static String[] getUUCunKey(Context ctx) {
        // Both keys must be present, otherwise null; null also comes back when the lookup fails.
        String[] s = new String[2];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle.containsKey("UUCUN_APPKEY") && bundle.containsKey("UUCUN_CHANNELID")) {
                s[0] = bundle.getString("UUCUN_APPKEY");
                s[1] = bundle.getString("UUCUN_CHANNELID");
            } else {
                s = null;
            }

        } catch (NameNotFoundException e) {
            e.printStackTrace();
            s = null;
        }
        return s;
    }

    /**
     * 获取优酷信息
     *
     * @param ctx
     * @return
     */
    public static String[] getYouKuData(Context ctx) {
        // The id is an int read turned into text ("0" when missing) and the key a text read with
        // "" appended ("null" when missing).
        String[] s = new String[2];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            s[0] = bundle.getInt("YKGAME_APPID") + "";
            s[1] = bundle.getString("YKGAME_APPKEY") + "";
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }


    /**
     * 通过metadata 获取PID
     *
     * @param ctx
     * @return
     */
    public static String getYouLongPId(Context ctx) {
        // Int read turned into text, so a missing or textual PID gives "0".
        String key = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            key = bundle.getInt("PID") + "";
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 通过metadata 获取PRIVATE_IGKEY_ID
     *
     * @param context
     * @return
     */
    public static int getZLZSKey(Context context) {
        // Converts the int to text and parses it back, so the result equals the plain getInt
        // value: 0 when missing or stored as text.
        int appkey = 0;
        String appKey = "";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            appKey = bundle.getInt("PRIVATE_IGKEY_ID") + "";
            appkey = Integer.parseInt(appKey);

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return appkey;
    }

    /**
     * 获取屏幕分辨率，返回 宽*高 这种格式的
     *
     * @param context
     * @return
     */
    public static String getDisplay(Context context) {
        // Width and height in the current orientation with no reordering, unlike getResolution: a
        // portrait 1080 by 2340 screen gives "1080*2340".
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * 获取屏幕宽高，[0]为宽，[1]为高
     *
     * @param context
     * @return
     */
    public static int[] getHeigthAndWeigth(Context context) {
        // Measures the default display through the WindowManager from the given context, so the
        // values follow the current orientation.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);
        int[] size = new int[2];
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        size[0] = w;
        size[1] = h;
        return size;

    }

    /**
     * 获得屏幕高度
     *
     * @param activity
     * @return
     */
    public static int getDisplayHeigth(Activity activity) {
        // Height in pixels of the default display, measured through the activity's own window
        // manager; the local variable holds the height.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int swidth = dm.heightPixels; // 获得屏幕高度
        return swidth;
    }

    /**
     * 获得屏幕宽度
     *
     * @param activity
     * @return
     */
    public static int getDisplayWidth(Activity activity) {
        // Width in pixels of the default display, measured the same way as getDisplayHeigth.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int swidth = dm.widthPixels; // 获得屏幕宽度
        return swidth;
    }

    /**
     * 通过metadata 以字符串获取游戏ID
     *
     * @param ctx
     * @return
     */

    public static String getGameId(Context ctx) {
        // Int read turned into text: "0" when missing or textual, "" only when the lookup fails.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle bundle = info.metaData;
            id = (bundle.getInt("3KWAN_GAMEID") + "");
        } catch (NameNotFoundException e) {
            id = "";
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取WARES_ID
     *
     * @param activity
     * @return
     */
    public static int getWares_ID(Context activity) {
        // Int read; 0 when missing, stored as text, or the lookup fails.
        int wareId = 0;
        PackageManager pm = activity.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            wareId = bundle.getInt("WARES_ID");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return wareId;
    }

    /**
     * 获取XMWAPPID
     *
     * @param ctx
     * @return
     */
    public static String getXMWAppId(Context ctx) {
        // Text with "" appended, so a missing or numeric value gives "null"; the null default
        // remains only when the lookup fails.
        String key = null;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            key = (bundle.getString("XMWAPPID") + "");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 获取yayawan游戏ID
     *
     * @param ctx
     * @return
     */
    public static String getYaYaWanGameId(Context ctx) {
        // A missing or numeric id becomes "null"; "" only when the lookup fails.
        String gameId = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            gameId = (bundle.getString("yayawan_game_id") + "");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return gameId;
    }

    /**
     * Same as getYaYaWanGameId for the game key entry.
     */
    public static String getYaYaWanGameKey(Context ctx) {
        String key = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            key = (bundle.getString("yayawan_game_key") + "");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 通过application的metadata 获取PacketID
     *
     * @param ctx
     * @return
     */
    public static int getPacketID(Context ctx) {
        // Int read; 0 when missing, textual, or on a failed lookup.
        int id = 0;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            id = bundle.getInt("PacketID");

        } catch (NameNotFoundException e) {
            id = 0;
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 通过metadata 获取GAME_ID
     *
     * @param context
     * @return
     */
    public static int getQMYXGameId(Context context) {
        // Returns from inside the try on success, so the trailing return is reached only after the
        // catch sets 0.
        PackageManager pm = context.getPackageManager();
        int packid;
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            packid = bundle.getInt("GAME_ID");
            return packid;
        } catch (NameNotFoundException e) {
            packid = 0;
            e.printStackTrace();
        }
        return packid;

    }

    /**
     * 获取QMGAME相关参数
     *
     * @param ctx
     * @return
     */
    public static String[] getQMZSData(Context ctx) {
        // Six text values each with "" appended, so a missing one becomes "null"; the array is
        // null when the lookup fails.
        String[] s = new String[6];
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
            Bundle bundle = info.metaData;
            s[0] = bundle.getString("QMGAME_DEVCODE") + "";
            s[1] = bundle.getString("QMGAME_GAMEID") + "";
            s[2] = bundle.getString("QMGAME_PROTOCOL_ARG") + "";
            s[3] = bundle.getString("QMGAME_MD5KEY") + "";
            s[4] = bundle.getString("QMGAME_SECRET_KEY") + "";
            s[5] = bundle.getString("QMGAME_PUBLIC_KEY") + "";
        } catch (NameNotFoundException e) {
            s = null;
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 获取QQ游戏用的AppID、Appkey、支付ID和支付key
     *
     * @param mContext
     * @return
     */
    public static String[] getQQGameData(Context mContext) {
        // Each slot is filled only when its key exists, so an absent key leaves null there, while
        // a key present with the other type gives the text "null" (for example a numeric charge id
        // read with getString). A failed lookup returns the array of four nulls.
        String[] qqkey = new String[4];

        PackageManager pManager = mContext.getPackageManager();
        try {
            ApplicationInfo appInfo = pManager.getApplicationInfo(
                    mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle.containsKey("3KWAN_AppID")) {
                int appid = bundle.getInt("3KWAN_AppID");
                qqkey[0] = appid + "";
            }

            if (bundle.containsKey("3KWAN_Appkey")) {
                String appkey = bundle.getString("3KWAN_Appkey");
                qqkey[1] = appkey + "";
            }

            if (bundle.containsKey("3KWAN_AppChargeID")) {
                String chargeid = bundle.getString("3KWAN_AppChargeID");
                qqkey[2] = chargeid + "";
            }

            if (bundle.containsKey("3KWAN_AppChargekey")) {
                String chargekey = bundle.getString("3KWAN_AppChargekey");
                qqkey[3] = chargekey + "";
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return qqkey;
    }

    /**
     * 通过metadata 获取realAppID，按各渠道的键依次查找
     *
     * @param activity
     * @return
     */
    public static String getRealAppid(Context activity) {
        // Resolves one app id from whichever channel keys the manifest carries, in a fixed order:
        // one key returns at once, then a cascade of fallbacks each tried only while id is still
        // empty, then unconditional overrides where the last present key wins. It returns "" when
        // nothing matches or the lookup fails.
        String id = "";
        PackageManager pm = activity.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;

            // This key short-circuits everything below, including the overrides at the end.
            if (bundle.containsKey("zy_app_id")) {
                id = bundle.getInt("zy_app_id") + "";
                return id;
            }

            // The presence of FY_CHANNEL_ID selects the game id key, not the channel key itself; a
            // productid key, if present, overwrites it next.
            if (bundle.containsKey("FY_CHANNEL_ID")) {
                id = bundle.getInt("3KWAN_GAMEID") + "";
            }

            if (bundle.containsKey("productid")) {
                id = bundle.getInt("productid") + "";
            }

            // getInt returns 0 for a text value, so any int-read key that exists as text sets id
            // to "0", which is not empty and stops every later fallback. The main app id key is
            // the exception: a "0" there is retried as text.
            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("3KWAN_AppID")) {

                    try {
                        id = bundle.getInt("3KWAN_AppID") + "";
                    } catch (Exception e) {
                    }
                    if (TextUtils.isEmpty(id) || id.equals("0")) {
                        id = bundle.getString("3KWAN_AppID");
                    }
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("QHOPENSDK_APPID")) {
                    id = bundle.getInt("QHOPENSDK_APPID") + "";
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("lenovo.open.appid")) {
                    id = bundle.getString("lenovo.open.appid");
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("yayawan_game_id")) {
                    id = bundle.getString("yayawan_game_id");
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("ANFAN_VID")) {
                    id = bundle.getInt("ANFAN_VID") + "";
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("HDAppId")) {
                    id = bundle.getInt("HDAppId") + "";
                }
            }

            // getplatformChanleId rereads the meta-data; when it returns 113 and GAME_ID exists,
            // that value replaces whatever was chosen so far, even a non-empty id.
            if (getplatformChanleId(activity) == 113) {
                if (bundle.containsKey("GAME_ID")) {
                    id = bundle.getInt("GAME_ID") + "";
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("3KWAN_Appkey")) {
                    id = bundle.getString("3KWAN_Appkey");
                }
            }

            // Two fixed substrings are stripped from the id chosen so far; the fallbacks below see
            // the stripped value, so an id made only of such a substring becomes empty and lets
            // them run.
            if (id.contains("tencent")) {
                id = id.replace("tencent", "");
            }

            if (id.contains("yaya")) {
                id = id.replace("yaya", "");
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("GAME_ID")) {
                    id = bundle.getInt("GAME_ID") + "";
                }
            }
            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("APPCHINA_ACCOUNT_APPID")) {
                    id = bundle.getInt("APPCHINA_ACCOUNT_APPID") + "";
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("APPID")) {
                    id = bundle.getInt("APPID") + "";
                }
            }
            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("PID")) {
                    id = bundle.getInt("PID") + "";
                }
            }
            if (TextUtils.isEmpty(id)) {
                // The text value loses every occurrence of the "sina_" prefix text before being
                // used.
                if (bundle.containsKey("sina_game_appkey")) {
                    id = bundle.getString("sina_game_appkey");
                    id = id.replace("sina_", "");
                }
            }
            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("app_id")) {
                    id = bundle.getInt("app_id") + "";
                }
            }
            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("ANQUSDK_APPID")) {
                    id = bundle.getString("ANQUSDK_APPID") + "";
                }
            }

            if (TextUtils.isEmpty(id)) {
                if (bundle.containsKey("CY_GAMEID")) {
                    id = bundle.getInt("CY_GAMEID") + "";
                }
            }

            // 以下各键存在时直接覆盖前面的结果
            if (bundle.containsKey("dw_appid")) {
                id = bundle.getInt("dw_appid") + "";
            }

            if (bundle.containsKey("SHUNWANG_GAMEID")) {
                id = bundle.getInt("SHUNWANG_GAMEID") + "";
            }

            if (bundle.containsKey("PRIVATE_IGKEY_ID")) {
                id = bundle.getInt("PRIVATE_IGKEY_ID") + "";
            }

            if (bundle.containsKey("FULIBAO_APPID")) {
                id = bundle.getString("FULIBAO_APPID");
            }

            if (bundle.containsKey("lepay_appid")) {
                id = bundle.getInt("lepay_appid") + "";
            }

            if (bundle.containsKey("CM_APP_ID")) {
                id = bundle.getInt("CM_APP_ID") + "";
            }

            if (bundle.containsKey("YW_APPID")) {
                id = bundle.getInt("YW_APPID") + "";
            }

            if (bundle.containsKey("MOLI_APPID")) {
                id = bundle.getInt("MOLI_APPID") + "";
            }

            // Checked last, so this key wins over every other override when several are present.
            if (bundle.containsKey("ZTY_GAME_ID")) {
                id = bundle.getInt("ZTY_GAME_ID") + "";
            }

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取应用启动所在的activity
     *
     * @param activity
     * @return
     */
    public static String getRealLauChAcivity(Activity activity) {
        // Looks up the ActivityInfo of the passed activity's own component, so the result is that
        // activity's class name, whichever activity it is; "" when the lookup fails.
        String name = "";
        PackageManager pm = activity.getPackageManager();
        try {
            ActivityInfo info = pm.getActivityInfo(activity.getComponentName(),
                    PackageManager.GET_ACTIVITIES);
            name = info.name;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 通过metadata 获取appId、channelId、merchantId，并去掉各自的前缀
     *
     * @param context
     */
    public static String[] getZhiDianKey(Activity context) {
        // Reads three text values and strips a fixed-length prefix from each. A failed lookup
        // returns the array of three nulls, while failing the checks below returns null.
        PackageManager pm = context.getPackageManager();
        String[] results = new String[3];
        try {
            ApplicationInfo info = pm.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            results[0] = bundle.getString("appId");
            results[1] = bundle.getString("channelId");
            results[2] = bundle.getString("merchantId");

            // All three values must be non-empty and at least 6, 10 and 11 characters long
            // respectively; failing any check nulls the whole result.
            if (TextUtils.isEmpty(results[0])
                    || TextUtils.isEmpty(results[1])
                    || TextUtils.isEmpty(results[2])
                    || results[0].length() < 6 || results[1].length() < 10
                    || results[2].length() < 11) {
                results = null;
            } else {
                // Drops the first 6, 10 and 11 characters: an appId of "abcdef123" becomes "123",
                // and a value of exactly the minimum length becomes "".
                results[0] = results[0].substring(6, results[0].length());
                results[1] = results[1].substring(10, results[1].length());
                results[2] = results[2].substring(11, results[2].length());
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * 通过metadata 获取平台渠道号
     *
     * @param ctx
     * @return
     */
    public static int getplatformChanleId(Context ctx) {
        int id = 0;

        // A null context is logged under the tag "123" before the package manager is requested.
        if (ctx == null) {
            Log.e("123", "ctx == null");
        }
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
            Bundle bundle = info.metaData;
            // Int read; 0 when missing or textual. getRealAppid compares this value with 113.
            id = bundle.getInt("3KWAN_Platform_ChanleId");

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }


    /**
     * 获取手机品牌和型号
     *
     * @return
     */
    public static String getProduct(Context ctx) {
        // Joins brand and model with one space, e.g. brand "Acme" and model "X1" give "Acme X1";
        // the default text is kept if building throws.
        String phoneInfo = "unkonwn";
        try {
            StringBuffer og = new StringBuffer();
            og.append(Build.BRAND).append(" ").append(Build.MODEL).toString();
            phoneInfo = og.toString();
        } catch (Exception ex) {
        }
        return phoneInfo;
    }

    /**
     * 是否为debug模式
     *
     * @param ctx
     * @return
     */
    public static boolean isDebug(Context ctx) {
        // False unless the key exists and holds boolean true; a failed lookup also gives false.
        PackageManager pm = ctx.getPackageManager();
        boolean isDebug = false;
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle.containsKey("3KWAN_isDebug")) {
                isDebug = bundle.getBoolean("3KWAN_isDebug");
            }
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return isDebug;
    }

    /**
     * 是否为LiuLian的Debug模式
     *
     * @param ctx
     * @return
     */
    public static boolean isLiuLianDebug(Context ctx) {
        // Same rule as isDebug for its own key: false unless present and true.
        boolean isDebug = false;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle.containsKey("LiuLian_IsDebug"))
                isDebug = bundle.getBoolean("LiuLian_IsDebug");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return isDebug;
    }

    /**
     * 通过metadata 判断是否为新游戏
     *
     * @param ctx
     * @return
     */
    public static boolean isNewGame(Context ctx) {
        // A missing key logs an error and returns false; a failed lookup also returns false.
        PackageManager pm = ctx.getPackageManager();
        boolean isNewGame = false;
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle.containsKey("3KWAN_NewGame"))
                isNewGame = bundle.getBoolean("3KWAN_NewGame");
            else
                Log.e("commonsdk", "未设置3KWAN_NewGame，可能会出现问题，请联系开发人员");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return isNewGame;
    }


    /**
     * @param context ctx
     * @return 获取IMEI号
     */
    public static String getImeiCode(Context context) {
        // Reads the telephony device id; any exception, such as a SecurityException without
        // phone-state permission, resets the result to "0", while a null from getDeviceId is
        // returned as null.
        String imei = "0";
        try {
            TelephonyManager tManger =
                    (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
            imei = tManger.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            imei = "0";
        }
        return imei;
    }


    /**
     * 获取网络类型
     *
     * @param context
     * @return
     */
    public static String getNet(Context context) {
        try {

            // 创建合适的连接
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // 检测手机的2G/3G网络是否能连接上
            State gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? null
                    : manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            // 检测WIFI网络是否可以连接上
            State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    .getState();
            // Mobile is tested before Wi-Fi, so when both are up a mobile code is returned. The
            // subtype comes from the active network: the listed subtypes give "1", any other gives
            // "2". Wi-Fi alone gives "3", and no connection or any exception (such as no active
            // network) gives "4".
            if (gprs == State.CONNECTED || gprs == State.CONNECTING) {
                int activeNetInfo = manager.getActiveNetworkInfo().getSubtype();

                switch (activeNetInfo) {
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        return "1";
                    default:
                        return "2";
                }
            }

            if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
                return "3";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "4";
    }

    /**
     * 获取网络运营商
     *
     * @param ctx
     * @return
     */
    public static String getOper(Context ctx) {
        String simOper;
        try {
            TelephonyManager telManager =
                    (TelephonyManager) ctx
                            .getSystemService(Context.TELEPHONY_SERVICE);
            simOper = telManager.getSimOperator();
            LogUtil.log("iNumeric " + simOper);
            // The three listed operator codes map to "1", "46001" to "2" and "46003" to "3"; any
            // other non-empty code gives "4". An empty operator string and any exception also end
            // at "4".
            if (simOper.length() > 0) {
                if (simOper.equals("46000") || simOper.equals("46002")
                        || simOper.equals("46007")) {
                    LogUtil.log("中国移动");
                    return "1";// 中国移动
                } else if (simOper.equals("46001")) {
                    LogUtil.log("中国联通");
                    return "2";// 中国联通
                } else if (simOper.equals("46003")) {
                    LogUtil.log("中国电信");
                    return "3";// 中国电信
                } else {
                    LogUtil.log("其他手机");
                    return "4";// 其他手机
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "4";// 其他
    }

    /**
     * 获取OPPO游戏ID
     *
     * @return
     */
    public static String getOppoGameId(Context ctx) {
        // Int read turned into text: "0" when missing or textual, "" when the lookup fails.
        String id = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo info =
                    pm.getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA
                    );
            Bundle bundle = info.metaData;
            id = bundle.getInt("Oppo_GAMEID") + "";

        } catch (NameNotFoundException e) {
            id = "";
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取手机号
     *
     * @param context
     * @return
     */
    public static String getPhone(Context context) {
        String phone = "";
        try {
            // A null line number is turned into ""; an exception, such as a missing permission,
            // also leaves "".
            phone = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            if (phone == null)
                phone = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getPhoneType() {
        String type = "";
        try {
            // Build.MODEL is a static field; the empty default is kept only if reading it throws.
            type = android.os.Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * 通过metadata 获取Platform
     *
     * @param ctx
     * @return
     */
    public static String getPlatform(Context ctx) {
        String platform = null;
        PackageManager pm = ctx.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // Null unless the key exists; a present non-string value also reads as null.
            if (bundle.containsKey("Platform"))
                platform = bundle.getString("Platform");
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return platform;
    }

    /**
     * 版本SDK
     *
     * @return
     */
    public static String getVersionSDK() {
        String sdk = "";
        try {
            // Build.VERSION.SDK is the API level as text, for example "28".
            sdk = android.os.Build.VERSION.SDK;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdk;
    }

    /**
     * 获取版本名称，默认为"1"
     */
    public static String getVersionName(Context ctx) {
        String versionName = "1";
        PackageManager pm = ctx.getPackageManager();
        try {
            // The "1" default is kept only when the lookup fails; a package with no version name
            // returns null.
            PackageInfo pinfo = pm.getPackageInfo(ctx.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * sim卡状态，就绪返回"1"，否则返回"2"
     *
     * @param context
     * @return
     */
    public static String getSimStatus(Context context) {
        String state = "2";
        try {
            TelephonyManager tm =
                    (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
            // Only SIM_STATE_READY gives "1"; an absent, locked or unknown SIM, or any exception,
            // leaves "2".
            if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                state = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * 根据手机型号、mac和imei生成标识
     *
     * @param ctx
     * @return
     */
    public static String getUname(Context ctx) {
        String tag = "";
        try {
            // Puts the phone model before the MAC and IMEI before signing, so for the same device
            // the tag differs from getMobile's; "" is kept if signing or any part throws.
            tag = SignUtil.sign(getPhoneType()
                    + getMacAddress(ctx)
                    + getImeiCode(ctx));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tag;
    }

}
