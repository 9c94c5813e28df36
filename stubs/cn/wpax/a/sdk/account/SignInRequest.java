/** Stand-in for the Shxj (wpax) sign-in request. */
package cn.wpax.a.sdk.account;

public class SignInRequest {
	public SignInRequest(String appId, String appKey, String appName) {
	}
}
