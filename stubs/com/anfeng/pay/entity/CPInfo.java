/** Stand-in for the Anfan pay SDK's app info (its app key). */
package com.anfeng.pay.entity;

public class CPInfo {

	public CPInfo(String appKey) {
	}
}
