/*
 * Turns the proxy's update check into handler messages. When an update exists it sends what 0 with
 * the download URL in obj; otherwise it sends an empty what 1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import com.sandglass.game.interf.SGUpdateCallBackInf;
import com.sandglass.game.model.UpdateInfo;

final class SandglassUpdateCallBack implements SGUpdateCallBackInf
{
	final Handler handler;

	SandglassUpdateCallBack(Handler handler)
	{
		this.handler = handler;
	}

	public void onResult(UpdateInfo info)
	{
		if (info.isUpdate())
		{
			String url = info.getUrl();
			// With a null handler the result is dropped without notice.
			if (handler != null)
			{
				Message message = new Message();
				message.obj = url;
				message.what = 0;
				handler.sendMessage(message);
			}
		}
		else
		{
			if (handler != null)
			{
				handler.sendEmptyMessage(1);
			}
		}
	}
}
