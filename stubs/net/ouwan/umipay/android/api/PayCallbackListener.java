/** Stand-in for the Umipay SDK's pay listener (2: paid). */
package net.ouwan.umipay.android.api;

public interface PayCallbackListener {

	void onPay(int result);
}
