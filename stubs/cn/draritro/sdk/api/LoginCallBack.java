/** Stand-in for the 3k platform account SDK (cn.draritro.sdk): login listener. */
package cn.draritro.sdk.api;

public interface LoginCallBack {

	void callback(int code, String msg, String ext1, String ext2, String ext3);
}
