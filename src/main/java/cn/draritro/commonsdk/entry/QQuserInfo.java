package cn.draritro.commonsdk.entry;

/**
 * QQ/微信登录信息
 */
public class QQuserInfo {

	public String openid;
	public String accessToken;
	public String payToken;
	public String pf;
	public String pkey;
	public String loginType;
	public String uid;
}
