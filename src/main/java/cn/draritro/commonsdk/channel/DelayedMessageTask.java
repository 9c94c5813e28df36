/*
 * Background task started after a successful Baidu init. It waits 500 ms, then posts message 1233
 * so the adapter's handler fetches announcements on its own thread; an interrupt skips the
 * message.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

class DelayedMessageTask implements Runnable {
    final InitResponse owner;

    DelayedMessageTask(InitResponse owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Message msg = new Message();
            msg.what = 1233;
            owner.owner.handler.sendMessage(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
