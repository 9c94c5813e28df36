/*
 * Receives download start, progress in bytes for each chunk, and an error, stop or completion
 * outcome.
 */
package com.jaldara.sdk.dynamic;

/**
 * 动态更新回调
 *
 */
public interface UpdateListener {
	
	public void onStart(); //开始回调方法
	
	public void onProgress(long len, long size); //进度回调方法
	
	public void onError(); //错误回调方法
	
	public void onStop();
	
	public void onComplete(); //执行完毕回调方法

}
