/*
 * Receives the Baidu init result. Code 0 reports success and starts DelayedMessageTask to fetch
 * announcements half a second later; any other code reports failure with -1. onResponse casts the
 * extra data and delegates.
 */
package cn.draritro.commonsdk.channel;

import com.baidu.gamesdk.IResponse;

class InitResponse implements IResponse {
    final BaiduSdkAdapter owner;

    InitResponse(BaiduSdkAdapter owner) {
        this.owner = owner;
    }

    public void handleInitResult(int resultCode, String msg, Void extraData) {
        switch (resultCode) {
            case 0:
                owner.callBack.initOnFinish("初始化成功", 0);
                new Thread(new DelayedMessageTask(this)).start();
                break;
            default:
                owner.callBack.initOnFinish("初始化失败", -1);
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object extraData) {
        handleInitResult(resultCode, msg, (Void) extraData);
    }
}
