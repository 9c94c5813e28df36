package cn.draritro.commonsdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 位置工具
 */
public class LocationUtil {

	/** 各定位方式中最近一次的位置，没有或无权限时返回null */
	public static Location getLastLocation(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return null;
		}
		Location last = null;
		for (String provider : manager.getProviders(true)) {
			try {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null && (last == null || location.getTime() > last.getTime())) {
					last = location;
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}
		return last;
	}
}
