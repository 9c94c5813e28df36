/*
 * Downloads the core file over HTTP into a temp path, then moves it to the destination with
 * IOUtils.writeToFile and clears LApkManager's cached APK. A listener, when given, gets onStart,
 * then onProgress for each chunk, then onError, onStop or onComplete.
 */
package com.jaldara.sdk.dynamic;

import android.content.Context;
import android.util.Log;

import com.jaldara.plugin.manager.LApkManager;
import com.jaldara.sdk.dynamic.utils.IOUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 更新下载实施类
 *
 */
public class UpdateDownloader {
	
	/**
	 * Shared by all downloads. stop() sets it and each downloadFile call resets it at the start,
	 * so a stop before a download begins has no effect.
	 */
	private static AtomicBoolean STOPED = new AtomicBoolean(false);
	
	public static void stop() {
		STOPED.set(true);
	}
	
	/**
	 * 更新下载核心方法
	 * @param updatePath 下载路径
	 * @param context 上下文
	 * @param updateListener 更新回调接口
	 */
	public void downloadFile(String updatePath, Context context, UpdateListener updateListener) {
		STOPED.set(false);
		if(updateListener != null) {
			updateListener.onStart(); //执行开始回调
		}
		InputStream input = null;
		FileOutputStream out = null;
		HttpURLConnection conn = null;
		String tempPath = IOUtils.getTempPath(context);
		String destPath = IOUtils.getDestPath(context);
		boolean error = false;
		try {
			conn = (HttpURLConnection) new URL(updatePath).openConnection();
			input = conn.getInputStream();
			long size = conn.getContentLength();
			out = new FileOutputStream(tempPath);
			byte buff[] = new byte[1024];
			long len = 0;
			int n;
			// The loop ends at end of stream, on stop, or when initConfig has since replaced
			// DynamicHandler.CONTEXT with another activity.
			while(DynamicHandler.CONTEXT == context && !STOPED.get() && (n = input.read(buff)) != -1) {
				out.write(buff, 0, n);
				len += n;
				Log.i("mzw_progress","len:"+len+",flag:"+STOPED.get());
				if(updateListener != null && !STOPED.get()) {
					updateListener.onProgress(len, size); //执行进度回调
				}
			}
			// A newer init run counts as a failure, so the listener gets onError and a partial
			// core is not installed.
			if(DynamicHandler.CONTEXT != context) {
				error = true;
			}
		} catch(Throwable e) {
			error = true;
			e.printStackTrace();
		} finally{
			if(out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if(error) {
			if(updateListener != null) { //错误回调
				updateListener.onError();
			}
		} else {
			try {
				// A stopped download leaves the destination untouched; the partial data stays only
				// at the temp path.
				if(STOPED.get()) { //停止下载,则不复写文件
					if(updateListener != null) {
						updateListener.onStop();
					}
				} else {
					IOUtils.writeToFile(tempPath, destPath); //文件复写
					LApkManager.clearApk();
					if(updateListener != null) {
						updateListener.onComplete(); //文件复写成功后，执行完毕回调
					}
				}
			} catch(Throwable e) {
				e.printStackTrace(); 
				if(updateListener != null) {
					updateListener.onError();
				}
			}
		}
	}

}
