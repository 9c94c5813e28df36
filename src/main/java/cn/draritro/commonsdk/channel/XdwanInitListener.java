/*
 * Logs the XDwan SDK init message and forwards the result to the common callback. Code 1 reports
 * success with 0 and code 0 reports failure with -1. Any other code is logged but never reported,
 * so the caller gets no init result.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.xdwan.gamesdk.init.InitCallBackListener;

class XdwanInitListener implements InitCallBackListener {
    final XdwanAdapter adapter;
    final CommonSdkCallBack callBack;
    
    XdwanInitListener(XdwanAdapter adapter, CommonSdkCallBack commonsdkcallback) {
        super();
        this.adapter = adapter;
        callBack = commonsdkcallback;
    }

	@Override
	public void callback(int iCode, String strMsg) {
		LogUtil.log(strMsg, "init");
		switch (iCode) {
		case 0:
            callBack.initOnFinish("初始化失败", -1);
            break;

        case 1:
            callBack.initOnFinish("初始化成功", 0);
            break;
		}
	}
}
