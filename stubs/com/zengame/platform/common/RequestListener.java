/** Stand-in for the ZenGame SDK's request listener. */
package com.zengame.platform.common;

import com.zengame.platform.exception.ZenException;

public interface RequestListener {

	void onComplete(String value);

	void onError(ZenException e);
}
