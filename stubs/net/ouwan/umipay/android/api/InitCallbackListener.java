/** Stand-in for the Umipay SDK's init listener. */
package net.ouwan.umipay.android.api;

public interface InitCallbackListener {

	void onSdkInitFinished(int result, String msg);
}
