package com.jaldara.sdk.dynamic.command;

import android.app.Activity;

import com.jaldara.sdk.dynamic.UpdateDownloader;
import com.jaldara.sdk.dynamic.UpdateListener;

public class DownloadCommand implements Runnable {
	
	private Activity mActivity;
	private String mUpdatepath;
	private UpdateListener mListener;


	public DownloadCommand(String updatepath, Activity activity, UpdateListener listener) {
		mActivity = activity;
		mUpdatepath = updatepath;
		mListener=listener;
	}

	@Override
	public void run() {
		new UpdateDownloader().downloadFile(mUpdatepath,mActivity,mListener);
	}
	
}
