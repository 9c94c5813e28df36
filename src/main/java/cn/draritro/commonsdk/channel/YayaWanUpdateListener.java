/*
 * Receives the progress of the YaYaWan update download started after login and only prints it:
 * cancel, start, and success with the downloaded file. Nothing reaches the game, and the login
 * callback it holds is never read.
 */
package cn.draritro.commonsdk.channel;

import com.yayawan.sdk.callback.YayaWanUpdateCallback;

import java.io.File;

class YayaWanUpdateListener implements YayaWanUpdateCallback {
    final YayaWanLoginCallback loginCallback;


    YayaWanUpdateListener(YayaWanLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onCancel() {
        System.out.println("退出下载");
    }

    @Override
    public void onStart() {
        System.out.println("开始下载");
    }

    @Override
    public void onSuccess(File file) {
        System.out.println("下载成功" + file);
    }
}
