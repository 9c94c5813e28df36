/** Stand-in for the 49you SDK result listener (com.sijiu7.common.ApiListenerInfo). */
package com.sijiu7.common;

public class ApiListenerInfo {

	public void onSuccess(Object result) {
	}
}
