/** Stand-in for the AppChina user SDK (com.appchina): splash listener. */
package com.appchina.usersdk;

public interface SplashListener {

	void onAnimOver();
}
