/*
 * Static bridge between the native layer and one pluggable SDK object: outbound calls are
 * forwarded to the object registered through init, and results come back through the Callback
 * methods, which pass them on to native code. Until init runs, or if it is given null, void calls
 * do nothing and queries return fixed fallbacks. Callbacks never check the registered object, so
 * they reach native code whether or not an SDK exists.
 */
package org.cocos2dx.lib;

import android.content.Intent;
import android.util.Log;

public class PlatformHelper {

    private static final String TAG = PlatformHelper.class.getName();

    /**
     * Shared by every static method and read afresh on each call, so a later init swaps the target
     * for all subsequent calls.
     */
    private static IQdSDKAbstract mSdk = null;

    /**
     * Replaces any earlier SDK without notifying it; passing null returns the bridge to its
     * fallback behaviour.
     */
    public static void init(IQdSDKAbstract sdk) {
        Log.d(TAG, "init");
        mSdk = sdk;
    }

    public static void exit() {
        Log.d(TAG, "exit");
        if (mSdk != null) {
            mSdk._Qdexit();
        }
    }

    public static boolean queryExit (IQdSDKQueryExitCallback qecb) {
        Log.d(TAG, "queryexit");
        // With no SDK this returns false and the callback is never handed to anyone.
        return mSdk != null? mSdk._QdqueryExit(qecb): false;
    }

    public static String invoke(String what, String jsonArgs) {
        Log.d(TAG, "invoke:" + what + ", " + jsonArgs);
        // The empty string is the no-SDK result, so callers cannot tell it apart from an SDK that
        // itself returns an empty string.
        return mSdk != null? mSdk._QdInvoke(what, jsonArgs): "";
    }

    // platform

    public static void initSDK() {
        Log.d(TAG, "initSDK");
        if(mSdk != null){
            mSdk._QdinitSDK();
        }
    }

    public static void initSDKCallback(int retCode) {
        Log.d(TAG, "native initSDKCallback:" + retCode);
        // Calling any of these callbacks requires the native library that registers the matching
        // native method to be loaded first; otherwise the JVM throws UnsatisfiedLinkError.
        nativeInitSDKCallback(retCode);
    }
    
    public static int getSDKInitState() {
        // Falls back to 0 when no SDK is registered.
        return mSdk != null? mSdk._QdgetSDKInitState(): 0;
    }

    public static String getPlatformId() {
        return mSdk != null? mSdk._QdgetPlatformId(): "";
    }

    public static String getPlatformSetting(String key) {
        return mSdk != null ? mSdk._QdgetPlatformSetting(key) : "";
    }

    public static void setPlatformSetting(String key, String value) {
        if(mSdk != null) {
            mSdk._QdsetPlatformSetting(key, value);
        }
    }

    public static String getError(String code) {
        // Unlike the other getters, the no-SDK fallback here is a readable message rather than an
        // empty string.
        return mSdk != null ? mSdk._QdgetError(code) : "[ERROR] SDK NOT INIT!";
    }

    public static void setUserInfo(String jsonArgs) {
        if(mSdk != null) {
            mSdk._QdsetUserInfo(jsonArgs);
        }
    }

    // login

    public static void openLogin(String jsonArgs) {
        Log.d(TAG, "openLogin:" + jsonArgs);
        if (mSdk != null) {
            mSdk._QdopenLogin(jsonArgs);
        }
    }

    public static void login(String jsonArgs) {
        Log.d(TAG, "login:" + jsonArgs);
        if (mSdk != null) {
            mSdk._Qdlogin(jsonArgs);
        }
    }

    public static void loginCallback(int retCode, String userName, String userId, String token,
                                     String jsonArgs) {
        Log.d(TAG, "native loginResult:" + jsonArgs);
        // The token argument arrives on the native side as the sessionId parameter of
        // nativeLoginCallback.
        nativeLoginCallback(retCode, userName, userId, token, jsonArgs);
    }

    public static int getLoginState(String strReserved) {
        Log.d(TAG, "getLoginState");
        // Falls back to -3 when no SDK is registered, which differs from the 0 fallback used by
        // getSDKInitState.
        return mSdk != null ? mSdk._QdgetLoginState(strReserved) : -3;
    }

    public static void logout(String jsonArgs) {
        Log.d(TAG, "logout:" + jsonArgs);
        if (mSdk != null) {
            mSdk._Qdlogout(jsonArgs);
        }
    }

    public static void logoutCallback() {
        // Reports reason 0 for callers that have no specific logout reason.
        logoutCallback(0);
    }

    public static void logoutCallback(int logout_reason) {
        Log.d(TAG, "native logoutCallback " + logout_reason);
        nativeLogoutCallback(logout_reason);
    }

    // pay

    public static void openPay(String jsonArgs) {
        Log.d(TAG, "openPay:" + jsonArgs);
        if (mSdk != null) {
            mSdk._QdopenPay(jsonArgs);
        }
    }

    public static void payCallback(int retCode, String jsonArgs) {
        Log.d(TAG, "native payCallback: " + retCode + ", " + jsonArgs);
        nativePayCallback(retCode, jsonArgs);
    }

    // user panel

    public static void openUserPanel() {
        Log.d(TAG, "openUserPanel");
        if (mSdk != null) {
            mSdk._QdopenUserPanel();
        }
    }

    // statistic

    public static void sendSDKStatistic(String jsonArgs) {
        Log.d(TAG, "sendSDKStatistic:" + jsonArgs);
        if (mSdk != null) {
            mSdk._QdSendStatistic(jsonArgs);
        }
    }

    public static void sendExtendInfo(String what, String jsonArgs) {
        Log.d(TAG, "sendExtendInfo:" + what + ", " + jsonArgs);
        if (mSdk != null) {
            mSdk._QdSendExtendInfo(what, jsonArgs);
        }
    }

    // animation

    public static void playAnimation() {
        Log.d(TAG, "playAnimation");
        if (mSdk != null) {
            mSdk._QdplayAnimation();
        }
    }

    /**
     * These lifecycle forwards log nothing, and are silently dropped if no SDK has been
     * registered.
     */
    public static void onPause() {
        if(mSdk != null) {
            mSdk._QdonPause();
        }
    }

    public static void onResume() {
        if(mSdk != null) {
            mSdk._QdonResume();
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(mSdk != null) {
            mSdk._QdonActivityResult(requestCode, resultCode, data);
        }
    }

    public static void commonCallback(String what, int retCode, String jsonArgs) {
        Log.d(TAG, "native commonCallback: " + what + ", " + retCode + ", " + jsonArgs);
        nativeCommonCallback(what, retCode, jsonArgs);
    }

    private static native void nativeInitSDKCallback(int retCode);

    /**
     * The fourth parameter receives whatever loginCallback passes as its token argument.
     */
    private static native void nativeLoginCallback(int retCode, String userName, String userId,
                                                   String sessionId, String jsonArgs);

    private static native void nativeLogoutCallback(int logoutReason );

    private static native void nativePayCallback(int retCode, String jsonArgs);

    private static native void nativeCommonCallback(String what, int retCode, String jsonArgs);
}
