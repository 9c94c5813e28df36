/*
 * Relays SFOnlineHelper charge results to the game: success becomes charge code 0 and failure code
 * -2 on the owning SnowfishSdk's callBack. An order number is shown as a message on the stored
 * activity. SnowfishSdk uses this listener for zero or negative amounts.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.SessionManager;

import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;

class ChargeResultListener implements SFOnlinePayResultListener
{
	final SnowfishSdk sdk;
	final Activity activity;

	ChargeResultListener(SnowfishSdk sdk, Activity activity)
	{
		this.sdk = sdk;
		this.activity = activity;
	}

	public void onFailed(String message)
	{
		LoginManager.notifyChargeResult(sdk.callBack, -2);
	}

	public void onOderNo(String message)
	{
		SessionManager.showMessage("订单号:" + message, activity);
	}

	public void onSuccess(String message)
	{
		LoginManager.notifyChargeResult(sdk.callBack, 0);
	}
}
