/** Stand-in for the FF game SDK (com.ff.gamesdk): callback. */
package com.ff.gamesdk.callback;

import java.util.Map;

public interface FFCallback {

	void callback(int code, String message, Map data);
}
