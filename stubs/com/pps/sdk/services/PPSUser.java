/** Stand-in for the PPS game SDK (com.pps.sdk): the signed-in user. */
package com.pps.sdk.services;

public class PPSUser {

	public String uid;
	public String name;
	public String timestamp;
}
