/** Stand-in for the Paojiao SDK: the answer to one of its uploads. */
package com.paojiao.sdk.utils;

public class HttpPost {

	public interface HttpPostResponse {
		void response(String arg0);
	}
}
