/** Stand-in for the FF game SDK (com.ff.gamesdk): the signed-in session's token, set at login. */
package com.ff.gamesdk.config;

public class Config {

	public static String TOKEN;
}
