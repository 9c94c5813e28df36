/** Stand-in for the QMYX (haobangnet) game SDK: what a payment is for. */
package com.haobangnet.gamesdk;

public class QMYXPaymentInfo {

	public void setAmount(int amount) throws QMYXCallbackListenerNullException {
	}

	public void setServerId(int serverId) throws QMYXCallbackListenerNullException {
	}

	public void setPayDesc(String payDesc) throws QMYXCallbackListenerNullException {
	}

	public void setCustomInfo(String customInfo) throws QMYXCallbackListenerNullException {
	}
}
