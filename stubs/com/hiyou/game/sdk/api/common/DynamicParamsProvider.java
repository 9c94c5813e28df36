/** Stand-in for the Ribao (hiyou) SDK: what the game tells it about the order being paid. */
package com.hiyou.game.sdk.api.common;

public interface DynamicParamsProvider {

	String createNewOrderId();

	int getServerId();

	String getRoleName();

	String getExtension1();

	String getExtension2();
}
