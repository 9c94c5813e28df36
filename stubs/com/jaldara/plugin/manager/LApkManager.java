/** Stand-in for the muzhiwan (Jaldara) plugin loader: forgets the plugin it had loaded from the old core. */
package com.jaldara.plugin.manager;

public class LApkManager {

	public static void clearApk() {
	}
}
