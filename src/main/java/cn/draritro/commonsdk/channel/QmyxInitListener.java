/*
 * Maps the channel SDK's init result to the common callback. Code 1 reports success with 0 and
 * -100 reports a parameter failure with -1; any other code sends nothing, so the caller gets no
 * init result.
 */
package cn.draritro.commonsdk.channel;

import com.haobangnet.gamesdk.QMYXCallbackListener;

class QmyxInitListener implements QMYXCallbackListener {

	final QmyxSdkAdapter owner;

	QmyxInitListener(QmyxSdkAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void callback(int reqcode, Object data) {
		this.onInitResult(reqcode, (String) data);
	}
	
	/**
	 * 处理SDK初始化结果
	 * @param code int	初始化返回码
	 * @param message	String	初始化返回信息
	 */
	public void onInitResult(int code, String message) {
        switch(code) {
        case 1:
        {
        	owner.callBack.initOnFinish("初始化成功", 0);
        	break;
        }
            
        case -100:
        {
        	owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
        	break;
        }
       }
    }
}
