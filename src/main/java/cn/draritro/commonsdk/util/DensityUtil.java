package cn.draritro.commonsdk.util;

import android.app.Activity;

/**
 * dp与px转换
 */
public class DensityUtil {

	public static int dip2px(Activity activity, int dipValue) {
		float scale = activity.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
}
