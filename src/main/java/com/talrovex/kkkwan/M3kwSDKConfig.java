package com.talrovex.kkkwan;

/** SDK配置。*/
public class M3kwSDKConfig {

	public static boolean debugMode = false;
}
