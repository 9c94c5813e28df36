package com.jaldara.sdk.dynamic.utils;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class IOUtils {

	public static String CORE_NAME = "olsdk_core";

	/**
	 * 从输入流写到输出流
	 * 
	 * @param ins
	 * @param os
	 */
	public static void in2out(InputStream ins, OutputStream os) {

		try {
			byte[] buff = new byte[1024];
			int len = 0;
			while ((len = ins.read(buff)) != -1) {
				os.write(buff, 0, len);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ins != null) {
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 将文件复制到目标文件
	 * 
	 * @param src
	 * @param dest
	 * @throws Throwable
	 */
	public static void writeToFile(String src, String dest) throws Throwable {
		InputStream ins = new FileInputStream(src);
		File f = new File(dest);
		File sub = f.getParentFile();
		if (!sub.exists()) {
			sub.mkdirs();
		}
		OutputStream os = new FileOutputStream(dest);
		in2out(ins, os);
		if (f.length() != new File(src).length()) {
			throw new IOException("copy incomplete: " + dest);
		}
	}

	/**
	 * 拷贝assets或者raw中的核心文件到updates目录
	 * 
	 * @param activity
	 */
	public static void copyCore(Activity activity) {
		InputStream ins = null;
		try {
			ins = activity.getAssets().open(CORE_NAME);
		} catch (Throwable e) {
			try {
				int res_id = activity.getResources().getIdentifier(CORE_NAME,
						"raw", activity.getPackageName());
				ins = activity.getResources().openRawResource(res_id);
			} catch (Throwable e2) {
				e2.printStackTrace();
				return;
			}
		}
		try {
			String dest = getDestPath(activity);
			File destFile = new File(dest);
			File dir = destFile.getParentFile();
			if (!dir.exists()) {
				dir.mkdirs();
			}
			OutputStream os = new FileOutputStream(dest);
			in2out(ins, os);
		} catch (Throwable e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 获取临时文件的地址
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getTempPath(Context ctx) {
		File temp = new File(ctx.getFilesDir().getAbsolutePath()
				+ "/mzwres/updates/temp");
		if (!temp.getParentFile().exists()) {
			temp.mkdirs();
		}
		return ctx.getFilesDir().getAbsolutePath()
				+ "/mzwres/updates/temp.patch";
	}

	/**
	 * 获取修复的之后的文件的路径
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getDestPath(Context ctx) {
		File temp = new File(ctx.getFilesDir().getAbsolutePath()
				+ "/mzwres/updates/temp");
		if (!temp.getParentFile().exists()) {
			temp.mkdirs();
		}
		return ctx.getFilesDir().getAbsolutePath() + "/mzwres/updates/mzw.jar";
	}

	/**
	 * 获取加载dex的目录
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getLoadPath(Context ctx) {
		File temp = new File(ctx.getFilesDir().getAbsolutePath()
				+ "/mzwres/updates/temp");
		if (!temp.getParentFile().exists()) {
			temp.mkdirs();
		}
		return ctx.getFilesDir().getAbsolutePath() + "/mzwres/updates/dexes";
	}

	/**
	 * 检测本地版本是否可用
	 * 
	 * @return
	 */
	public static boolean checkLocalRaw(Context ctx, String md5) {
		String destMD5 = "";
		String tempMD5 = "";
		if (new File(IOUtils.getDestPath(ctx)).exists()) {
			try {
				destMD5 = FileMD5.getFileMD5String(IOUtils.getDestPath(ctx));
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
		}
		if (!destMD5.equals(md5)) {
			if (new File(IOUtils.getTempPath(ctx)).exists()) {
				try {
					tempMD5 = FileMD5.getFileMD5String(IOUtils
							.getTempPath(ctx));
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			if (tempMD5.equals(md5)) {
				try {
					IOUtils.writeToFile(IOUtils.getTempPath(ctx),
							IOUtils.getDestPath(ctx));
					return true;
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 获取assets中的用于修复的文件版本
	 * 
	 * @param ctx
	 * @return
	 */
	public static int getAssetsVersion(Activity ctx) {
		ZipInputStream zin = null;
		try {
			int version = 0;
			zin = new ZipInputStream(ctx.getAssets().open(CORE_NAME));
			ZipEntry entry = null;
			while ((entry = zin.getNextEntry()) != null) {
				String entryName = entry.getName();
				if (entryName.equals("res/raw/version")) {
					byte[] buff = new byte[1024];
					zin.read(buff);
					String vStr = new String(buff, "UTF-8");
					version = Integer.valueOf(vStr.trim());
					break;
				}
			}
			return version;
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (zin != null) {
				try {
					zin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return 0;
	}

}
