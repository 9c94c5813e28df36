/*
 * Takes the Lenovo quit callback, ignores its result string, and sends an empty message to the
 * adapter's exit handler, so the exit notice runs on that handler's thread.
 */
package cn.draritro.commonsdk.channel;

import com.lenovo.lsf.gamesdk.LenovoGameApi;

class LenovoQuitListener implements LenovoGameApi.IQuitCallback {
    final LenovoSdkAdapter adapter;

    LenovoQuitListener(LenovoSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFinished(String result) {
        adapter.exitHandler.sendEmptyMessage(0);
    }
}
