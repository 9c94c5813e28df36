/** Stand-in for the Sandglass (Linyou) game SDK: account listener (login and logout). */
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

public interface SGUserListenerInf {
	void onLogin(SGResult sgResult);

	void onLogout(SGResult sgResult);
}
