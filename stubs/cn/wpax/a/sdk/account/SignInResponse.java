/** Stand-in for the Shxj (wpax) sign-in response. */
package cn.wpax.a.sdk.account;

public class SignInResponse {
	public boolean error;
	public boolean reject;
	public String userId;
	public String username;
	public String accessToken;
}
