/*
 * Holds the configuration that HttpUtils.loadConfig returns and DynamicHandler reads: channel and
 * icon id lists, update URL, force flag, replacement device id, MD5 and website. It has only plain
 * getters and setters with no checks, so any object field may be null.
 */
package com.jaldara.sdk.dynamic;

import java.util.List;

/**
 * 动态更新配置
 *
 */
public class DynamicConfig {
	
	private List<Integer> channels; //渠道
	
	private String updatepath; //更新路径

	private int force; //是否强制更新
	
	private String deviceid; //替换deviceid
	
	/**
	 * DynamicHandler passes this to IOUtils.checkLocalRaw; when it is empty that check is skipped,
	 * so a download is not ruled out.
	 */
	private String md5;
	
	private String website; //修改绑定网址
	
	private List<Integer> init_icon;
	
	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public List<Integer> getChannels() {
		return channels;
	}

	public void setChannels(List<Integer> channels) {
		this.channels = channels;
	}

	public String getUpdatepath() {
		return updatepath;
	}

	public void setUpdatepath(String updatepath) {
		this.updatepath = updatepath;
	}

	/**
	 * Only the exact value 1 counts as forced; 0, 2 or a negative value all give false, while
	 * getForce returns the raw integer.
	 */
	public boolean isForce() {
		return force == 1;
	}

	public void setForce(int force) {
		this.force = force;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public List<Integer> getInit_icon() {
		return init_icon;
	}

	public void setInit_icon(List<Integer> init_icon) {
		this.init_icon = init_icon;
	}

	public int getForce() {
		return force;
	}

	@Override
	public String toString() {
		return "DynamicConfig [channels=" + channels + ", updatepath="
				+ updatepath + ", force=" + force + ", deviceid=" + deviceid
				+ ", md5=" + md5 + ", website=" + website + ", init_icon="
				+ init_icon + "]";
	}
	
}
