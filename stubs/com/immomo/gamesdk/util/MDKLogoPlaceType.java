/** Stand-in for the Momo SDK's float positions. */
package com.immomo.gamesdk.util;

public class MDKLogoPlaceType {

	public static final Object MDKLogoPlaceLeftLower = "leftLower";
}
