/*
 * Shows a toast with the given context and text, passing 2000 as the duration argument.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 类说明:对外提供Toast显示
 * 
 */
public class ToastUtil {
	/**
	 * 功能描述:对外提供Toast
	 */

	public static void showToast(Context context, String strMessage) {
		Toast.makeText(context, strMessage, 2000).show();
	}
}
