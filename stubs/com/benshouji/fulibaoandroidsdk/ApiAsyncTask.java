/** Stand-in for the Benshouji (Fulibao) SDK: the request task's listener. */
package com.benshouji.fulibaoandroidsdk;

import android.content.Context;

public class ApiAsyncTask {

	public interface ApiRequestListener {
		void onError(Context context, String message, int code);

		void onSuccess(Context context, String describe, Object response);
	}
}
