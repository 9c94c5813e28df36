/*
 * Shows a forced update's download on screen. Each downloader callback is posted to the UI thread,
 * where it updates one progress dialog created on first use, shows an error dialog, or dismisses
 * progress and continues startup through DynamicHandler.callEnd. Cancelling the download or
 * acknowledging an error finishes the activity, so startup does not continue.
 */
package com.jaldara.sdk.dynamic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.text.format.Formatter;
import android.widget.Toast;

import com.jaldara.sdk.core.callback.MzwInitCallback;

public class DynamicUpdateListener implements UpdateListener {
	
	private ProgressDialog mProgressDialog;
	private Dialog mErrorDialog;
	private Activity mActivity; 
	private MzwInitCallback mCallback;
	private ServiceConnection serviceConnection;
	
	public DynamicUpdateListener(Activity mActivity,MzwInitCallback mCallback,ServiceConnection serviceConnection) {
		this.mActivity = mActivity;
		this.mCallback = mCallback;
		this.serviceConnection=serviceConnection;
	}

	@Override
	public void onStart() {
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				showProgressDialog("...", 0);
			}
		});
	}
	
	@Override
	public void onProgress(long len, long size) {
		// Percentage of bytes received; for example 512 of 2048 bytes gives 0.25 × 100 = 25.
		final int step = (int) ((len / Double.valueOf(size)) * 100);
		final String str = Formatter.formatFileSize(mActivity, len);
		final String sizeFormat = Formatter.formatFileSize(mActivity, size);
		// Callbacks arrive on the download thread, so dialog work is posted to the UI thread.
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				showProgressDialog("(" + str + "/" + sizeFormat + ")", step);
			}
		});
	}

	@Override
	public void onError() {
		
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				showErrorDialog(mActivity);
			}
		});
	}

	@Override
	public void onComplete() {
		
		mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dimissProgress();
				Toast.makeText(mActivity, "更新完成!", Toast.LENGTH_LONG).show();
				// Passes no path, because the downloader has already written the new core to the
				// destination.
				DynamicHandler.callEnd(mActivity, mCallback, null,serviceConnection);
			}
		});
	}
	
	@Override
	public void onStop() {
		
	}
	
	/**
	 * 展示更新失败弹窗
	 * @param activity 
	 */
	public void showErrorDialog(final Activity activity) {
		dimissProgress();
		// Built once and reused; the isShowing check keeps repeated errors from stacking dialogs.
		if(mErrorDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("下载更新出错，请检查网络后重试！");
			builder.setTitle("提示");
			builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					activity.finish();
				}
			});
			mErrorDialog = builder.create();
		}
		if(!mErrorDialog.isShowing()) {
			mErrorDialog.show();
		}
	}
	
	/**
	 * 关闭进度弹窗
	 */
	private void dimissProgress(){
		if(mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
	
	/**
	 * 展示进度弹窗
	 * @param strSize 当前下载尺寸
	 * @param step 当前进度
	 */
	private void  showProgressDialog(String strSize,int step){
		// Created on the first call and reused, so later updates only change the progress and
		// message.
		if(mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(mActivity);
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setTitle("提示");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setButton("取消更新", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Sets the downloader's shared stop flag. Its read loop checks the flag before
					// each chunk and then reports onStop instead of overwriting the core.
					UpdateDownloader.stop();
					dimissProgress();
					Toast.makeText(mActivity, "已取消更新，请进入游戏后继续更新", Toast.LENGTH_LONG).show();
					mActivity.finish();
				}
			});
			// Not cancelable by the back button, so leaving goes through the cancel button.
			mProgressDialog.setCancelable(false);
		}
		mProgressDialog.setProgress(step);
		mProgressDialog.setMax(100);
		mProgressDialog.setMessage("正在下载更新" + strSize);
		if(!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

}
