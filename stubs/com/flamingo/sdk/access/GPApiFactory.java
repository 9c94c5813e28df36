/** Stand-in for the Guopan SDK (com.flamingo.sdk): hands out the one API object. */
package com.flamingo.sdk.access;

public class GPApiFactory {

	private static final IGPApi api = new IGPApi();

	public static IGPApi getGPApi() {
		return api;
	}
}
