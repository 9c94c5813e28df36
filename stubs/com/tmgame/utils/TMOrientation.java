/** Stand-in for the Tianwan (tmgame) SDK: screen orientation. */
package com.tmgame.utils;

public enum TMOrientation {
	LANDSCAPE, PORTRAIT
}
