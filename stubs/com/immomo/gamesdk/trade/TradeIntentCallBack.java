/** Stand-in for the Momo SDK's payment callback: a result callback like the SDK's others. */
package com.immomo.gamesdk.trade;

import com.immomo.gamesdk.http.HttpCallBack;

public abstract class TradeIntentCallBack implements HttpCallBack {
}
