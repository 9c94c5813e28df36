/** Stand-in for the Sandglass (Linyou) game SDK: the answer of init and server init. */
package com.sandglass.game.interf;

import android.os.Bundle;

import com.sandglass.game.model.SGResult;

public abstract class SGCommonResult {

	public abstract void onComplete(SGResult sgResult, Bundle bundle);
}
