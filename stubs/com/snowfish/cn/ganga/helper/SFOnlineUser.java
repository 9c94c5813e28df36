/** Stand-in for the Snowfish (linyouyj) online SDK: the signed-in user. */
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {
}
