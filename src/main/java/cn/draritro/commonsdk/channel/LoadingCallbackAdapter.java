/*
 * Reports init success to the jdkj callback once the SDK finishes loading; init sets the callback
 * before loading starts.
 */
package cn.draritro.commonsdk.channel;

import com.asyx.jdsdk.LoadingListener;

class LoadingCallbackAdapter implements LoadingListener{
    final JdkjSdk sdk;
    LoadingCallbackAdapter(JdkjSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void loadingFinsh() {
        this.sdk.callBack.initOnFinish("初始化成功", 0);
    }
}
