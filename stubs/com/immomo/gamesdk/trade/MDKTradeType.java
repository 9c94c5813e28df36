/** Stand-in for the Momo SDK's trade types. */
package com.immomo.gamesdk.trade;

public enum MDKTradeType {
	COMMTRADE
}
