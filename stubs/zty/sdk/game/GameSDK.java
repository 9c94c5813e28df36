/**
 * Stand-in for the Muzhi (zty) game SDK: Login signs in the stand-in account (uid derived from it) through the
 * listener given to initSDK, pay finishes only when StandIn.paid, else is cancelled, the exit dialog confirms.
 */
package zty.sdk.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;
import zty.sdk.listener.ExitListener;
import zty.sdk.listener.ExitQuitListener;
import zty.sdk.listener.GameSDKLoginListener;
import zty.sdk.listener.GameSDKPaymentListener;

public class GameSDK {

	private static GameSDKLoginListener loginListener;

	public static void initSDK(Activity activity, GameSDKLoginListener listener, boolean landscape) {
		loginListener = listener;
	}

	public static void Login() {
		final String account = StandIn.account;
		post(new Runnable() {
			public void run() {
				loginListener.onLoginSucess(account, Math.abs(account.hashCode() % 1000000) + 1, "login ok");
			}
		});
	}

	public static void startPay(Activity activity, String serverId, int level, String serverName, String roleName,
			String orderId, int amount, int type, String productName, final GameSDKPaymentListener listener) {
		final boolean paid = StandIn.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onPayFinished(1);
				} else {
					listener.onPayCancelled();
				}
			}
		});
	}

	public static void afdfOut(Activity activity, final ExitListener exitListener, ExitQuitListener quitListener, Object msg) {
		post(new Runnable() {
			public void run() {
				exitListener.onExit(null);
			}
		});
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
