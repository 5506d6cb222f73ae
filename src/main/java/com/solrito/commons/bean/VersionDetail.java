/*
 * Describes an app release for version checking: platform code, channel, download URL, file
 * digest, update notes, update type and version name. All of these are plain get/set pairs with no
 * validation.
 */
package com.solrito.commons.bean;

/**
 * 版本检查
 * 
 */
public class VersionDetail {
	
	private String appTypeCd;      //系统来源编码 1-安卓 2-iOS 3-微信小程序
	/**
	 * Unlike every other reference field here, channel starts as "1" rather than null, so an
	 * object whose channel is never set reports channel 1.
	 */
	private String channel = "1";  //应用渠道 1：代理商 2：商家
	private String downloadUrl;    //下载地址
	/**
	 * Holds the file's MD5 as text only, and this class neither computes nor compares it.
	 */
	private String fileEncrypt;    //文件MD5
	private String updateDesc;     //更新简介
	/**
	 * The field is a primitive, so an unset value reads 0, which is none of the three listed
	 * update types.
	 */
	private int updateTypeCd;      //1.普通更新 2.弹窗更新 3.强制更新
	private String version;        //版本名称
	
	public String getAppTypeCd() {
		return appTypeCd;
	}
	public String getChannel() {
		return channel;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public String getFileEncrypt() {
		return fileEncrypt;
	}
	public String getUpdateDesc() {
		return updateDesc;
	}
	public int getUpdateTypeCd() {
		return updateTypeCd;
	}
	public String getVersion() {
		return version;
	}
	public void setAppTypeCd(String appTypeCd) {
		this.appTypeCd = appTypeCd;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public void setFileEncrypt(String fileEncrypt) {
		this.fileEncrypt = fileEncrypt;
	}
	public void setUpdateDesc(String updateDesc) {
		this.updateDesc = updateDesc;
	}
	public void setUpdateTypeCd(int updateTypeCd) {
		this.updateTypeCd = updateTypeCd;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
