/*
 * Relays the result of an update check to a Handler. Success sends what 0 with the version URL in
 * obj, no update sends what 1, and failure sends nothing. A null Handler turns every callback into
 * a no-op.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import com.android.fanyue.sdk.apiinterface.UpdateCallBack;
import com.android.fanyue.sdk.bean.update.UpdateMessage;

final class UpdateCallbackHandler implements UpdateCallBack {
    final Handler handler;

    UpdateCallbackHandler(Handler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void faile(String message) {

    }

    @Override
    public void noUpdate() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }

    }

    @Override
    public void success(UpdateMessage message) {
        if (handler != null) {
            Message message1 = new Message();
            message1.obj = message.getVerData().url;
            message1.what = 0;
            handler.sendMessage(message1);
        }

    }

}
