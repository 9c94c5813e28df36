/** Stand-in for the UC game SDK log level. */
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
