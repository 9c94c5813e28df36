/** Stand-in for the Ledi (44755) SDK: the signed-in session. */
package com.ledi.util;

public class Conet {

	public static Object sid;
}
