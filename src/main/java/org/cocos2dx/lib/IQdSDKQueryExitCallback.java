package org.cocos2dx.lib;

/** 退出框确认退出后的回调。*/
public interface IQdSDKQueryExitCallback {

	void onExit();
}
