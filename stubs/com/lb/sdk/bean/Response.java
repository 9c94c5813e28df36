/** Stand-in for the Liebao (LB) SDK: a result code (1: success). */
package com.lb.sdk.bean;

public class Response {

	private final int code;

	public Response(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
