/** Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk): the float button's menu entries. */
package com.zhidian.gamesdk.manager;

public enum Menu {
	CENTER, FORUM, CUSTOMSERVER, PAYHISTORY, STRATEGY, PURSE
}
