/*
 * Drives SDK startup. It loads a remote config on a background thread, applies it to
 * MzwSdkController, and decides whether a newer core must be downloaded. It then puts the local
 * core file in place and binds the core service through LPluginOpener. Control runs initConfig,
 * then InitConfigCommand.run, then update or callEnd. A forced update runs the download directly,
 * or after a confirm dialog on mobile data, and reaches callEnd through
 * DynamicUpdateListener.onComplete. CONFIG and CONTEXT are shared statics; UpdateDownloader ends a
 * download with an error once CONTEXT no longer matches its activity.
 */
package com.jaldara.sdk.dynamic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import com.jaldara.plugin.LPluginOpener;
import com.jaldara.sdk.core.MzwSdkController;
import com.jaldara.sdk.core.callback.MzwInitCallback;
import com.jaldara.sdk.dynamic.command.DownloadCommand;
import com.jaldara.sdk.dynamic.utils.HttpUtils;
import com.jaldara.sdk.dynamic.utils.IOUtils;
import com.jaldara.sdk.dynamic.utils.ParamsUtils;
import com.jaldara.sdk.dynamic.utils.UniqueUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 动态更新处理器
 *
 */
@SuppressWarnings("deprecation")
public class DynamicHandler {
	
	/**
	 * Activity from the most recent initConfig call; UpdateDownloader compares it with its own
	 * context before every read, to notice a newer init.
	 */
	public static Context CONTEXT;
	
	public static DynamicConfig CONFIG;
	/**
	 * A cached pool, so the init task and each submitted download get a thread without waiting on
	 * one another.
	 */
	private static ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	
	public static void initConfig(final MzwInitCallback callback, Activity mActivity,final ServiceConnection serviceConnection) {   
		// Cleared first, so a previous run's config is not left visible while the new one loads.
		CONFIG = null;
		CONTEXT = mActivity;
		EXECUTOR.execute(new InitConfigCommand(mActivity, callback,serviceConnection)); //初始化
	}
	
	private static class InitConfigCommand implements Runnable {
		
		private Activity mActivity;
		private MzwInitCallback mCallback;
		private ServiceConnection serviceConnection;
		
		
		public InitConfigCommand(Activity mActivity, MzwInitCallback mCallback, ServiceConnection serviceConnection) {
			this.mActivity = mActivity;
			this.mCallback = mCallback;
			this.serviceConnection=serviceConnection;
			
		}

		@Override
		public void run() {
			// Set to true when the local raw core matches the config MD5, which rules out the
			// update download.
			boolean dontNeedDownLoad=false;
			try {
				CONFIG = HttpUtils.loadConfig(mActivity); //加载配置
				if(CONFIG != null) {
					replaceDeviceid(mActivity, CONFIG); //更替设备id
					MzwSdkController.setCHANNELS(CONFIG.getChannels());
					MzwSdkController.setMENUS(CONFIG.getInit_icon());
					MzwSdkController.setMZWPOINT(CONFIG.getWebsite());
					String updatePath = CONFIG.getUpdatepath();
					if(!TextUtils.isEmpty(CONFIG.getMd5())){
						dontNeedDownLoad=IOUtils.checkLocalRaw(mActivity,CONFIG.getMd5());
					}
					// Downloads only outside debug mode, with a real path and no matching local
					// core; an empty path or the literal string "null" counts as no path.
					// Otherwise startup goes straight to callEnd with no path.
					if(!ParamsUtils.isDebug(mActivity)
						&& !TextUtils.isEmpty(updatePath)
						&& !updatePath.equals("null")
						&& !dontNeedDownLoad) {
						update(CONFIG, mActivity, mCallback,serviceConnection);
						return;
					} else {
						callEnd(mActivity, mCallback, null,serviceConnection);
						return;
					}
				}
			} catch(Throwable e) {
				e.printStackTrace();
			}
			// Reached only when the config is null or a step threw; init then reports code 0 with
			// a null message.
			mCallback.onResult(0, null);
		}
	}

	/**
	 * Saves the server-supplied device id through UniqueUtils only when it is non-empty; an empty
	 * value saves nothing.
	 */
	private static void replaceDeviceid(Context context ,DynamicConfig config){
		if(!TextUtils.isEmpty(config.getDeviceid())){
			UniqueUtils.saveUniqueID(context, config.getDeviceid());
		}
	}
	
	/**
	 * 更新sdk的主方法
	 * @param config
	 * @param activity
	 * @param mCallback
	 */
	private static void update(DynamicConfig config, final Activity activity, MzwInitCallback mCallback,ServiceConnection serviceConnection) {
		@SuppressWarnings("hiding")
		final String updatepath = config.getUpdatepath();
		// A non-forced update starts the SDK now and leaves the download to callEnd in the
		// background. A forced update holds startup until the download finishes.
		boolean force = config.isForce();
		if(!force) {
			callEnd(activity, mCallback, updatepath,serviceConnection);
		} else {
			if(HttpUtils.isWifiEnable(activity)) {
				// Runs on the current worker thread, so InitConfigCommand blocks until the
				// download ends.
				download(updatepath, activity, new DynamicUpdateListener(activity, mCallback,serviceConnection));
			} else {
				
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// The dialog must be built on the UI thread, while update runs on the
						// executor.
						showConfirmDialog(activity, updatepath, new DynamicUpdateListener(activity, mCallback,serviceConnection));
					}
				});
			}
		}
	}
	
	/**
	 * 来自于DynamicHandler，执行更新下载
	 * @param updatePath 下载路径
	 * @param context 执行下载的activity
	 * @param updateListener 动态更新sdk的回调
	 */
	private static void download(String updatePath, Activity context, UpdateListener updateListener) {
		new UpdateDownloader().downloadFile(updatePath, context, updateListener);
	}
	
	/**
	 * 来自于DynamicHandler，非wifi情况下显示下载提示框
	 * @param activity
	 * @param updatepath
	 * @param listener 动态更新sdk的回调接口
	 */
	public static void showConfirmDialog(final Activity activity, final String updatepath, final UpdateListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("有部分内容需要更新，您当前为非WIFI网络，是否确定更新？");
		builder.setTitle("提示");
		builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				EXECUTOR.execute(new DownloadCommand(updatepath, activity, listener));//开始下载
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Declining a forced update finishes the activity instead of starting with the
				// current core.
				activity.finish();
			}
		});
		builder.setCancelable(false);
		builder.create().show();
	}
	
	/**
	 * 取消下载
	 */
	public static void cancelDownload(){
		UpdateDownloader.stop();
	}

	/**
	 * 来自于DynamicHandler，更新结束回调
	 * @param mActivity
	 * @param callback 回调
	 * @param updatePath 
	 */
	public static void callEnd(final Activity mActivity, MzwInitCallback callback, String updatePath,ServiceConnection serviceConnection) {
		// Runs on the init worker thread, or on the UI thread when
		// DynamicUpdateListener.onComplete calls it. The core file must be in place before
		// bindService points LPluginOpener at it.
		try {
			String dest = IOUtils.getDestPath(mActivity);
			File file = new File(dest);
			// Copies the bundled core when nothing exists yet at the destination.
			if(!file.exists()) {
				IOUtils.copyCore(mActivity); //copy内核
			}
			int assetsVersion = IOUtils.getAssetsVersion(mActivity);
			int runningVersion = ParamsUtils.getSDKVersion(mActivity);
			// Also overwrites the core when the bundled assets carry a higher version than the
			// running SDK. For example, assets 12 over running 10 copies, while equal versions do
			// not.
			if(assetsVersion > runningVersion) {
				IOUtils.copyCore(mActivity); //copy内核
			}
			bindService(mActivity,serviceConnection); //加载服务
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if(MzwSdkController.getUPDATE_AUTO() == 1) {
						MzwSdkController.getInstance().doUpdateAuto(MzwSdkController.getUPDATE_ISFORCED());
					}
				}
			});
			if(!TextUtils.isEmpty(updatePath) && HttpUtils.isWifiEnable(mActivity)) {
				// A silent background download with no listener, started only on Wi-Fi; no dialog
				// or callback reports its progress or result.
				EXECUTOR.execute(new DownloadCommand(updatePath, mActivity, null));
			}
		} catch(Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 来自于DynamicHandler，发起远程内核服务
	 * @param mActivity
	 */
	private static void bindService(Activity mActivity,ServiceConnection serviceConnection) { //使用LPlugin方法启动
		Intent intent = new Intent();
		intent.setAction("com.jaldara.sdk.service.MzwService");
		// Limiting the intent to this app's package keeps the bind from resolving to another app's
		// service.
		intent.setPackage(mActivity.getPackageName());
		LPluginOpener.bindService(mActivity, IOUtils.getDestPath(mActivity), "com.jaldara.sdk.service.MzwService", intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

}
