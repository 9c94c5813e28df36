/** Stand-in for the UC game SDK login face type. */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
