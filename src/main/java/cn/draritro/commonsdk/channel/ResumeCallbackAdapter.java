/*
 * An empty listener that HuanliuSdk passes to the proxy's onResume, so the resume result is not
 * used.
 */
package cn.draritro.commonsdk.channel;

import com.zhiyou.common.OmnResumeListener;

class ResumeCallbackAdapter implements OmnResumeListener {
    final HuanliuSdk sdk;
    ResumeCallbackAdapter(HuanliuSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onFinished() {
    }
}
