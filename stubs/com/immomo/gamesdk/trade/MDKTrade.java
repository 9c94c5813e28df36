/** Stand-in for the Momo SDK's payment: pays only when standin.StandIn.paid, otherwise the player cancels. */
package com.immomo.gamesdk.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.immomo.gamesdk.exception.MDKException;

import standin.StandIn;

public class MDKTrade {

	private static final MDKTrade instance = new MDKTrade();

	public static MDKTrade getInstance() throws MDKException {
		return instance;
	}

	public void gotoPay(String productId, final String orderId, MDKTradeType type, final TradeIntentCallBack callBack,
			Activity activity) throws MDKException {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					callBack.doSucess(orderId);
				} else {
					callBack.doCancel();
				}
			}
		});
	}
}
