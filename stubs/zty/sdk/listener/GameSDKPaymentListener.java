/** Stand-in for the Muzhi (zty) game SDK's payment listener. */
package zty.sdk.listener;

public interface GameSDKPaymentListener {
	void onPayFinished(int payStatus);

	void onPayCancelled();
}
