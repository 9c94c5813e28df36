/*
 * When a request completes, clears the static ZenGamePlugin.userId before handing the response to
 * handleLoginData, so the old id does not carry over. Errors are ignored.
 */
package cn.draritro.commonsdk.channel;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

/**
 * 清空userId后重新处理登录数据
 */
class TokenResetListener implements RequestListener {
	final ZenGamePlugin owner;
	TokenResetListener( 	ZenGamePlugin owner) {
		this.owner = owner;
	}
	@Override
	public void onComplete(String response) {
		ZenGamePlugin.userId = "";
		// 重置userId
		owner.handleLoginData(response);
	}

	@Override
	public void onError(ZenException arg0) {
	}
}
