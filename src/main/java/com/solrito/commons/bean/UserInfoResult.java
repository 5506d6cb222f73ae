/*
 * Carries one member's display profile as plain get/set pairs with no checks: member code,
 * nickname, picture URL, gender code and group role flag.
 */
package com.solrito.commons.bean;

public class UserInfoResult {
	private String memberCode;
	private String nickName;
	private String picUrl;
	private int genderCd;      //性别
	/**
	 * This is a primitive int, so an object whose flag is never set reads 0, which is the creator
	 * value.
	 */
	private int groupAdminFlag;//0创建者，1管理员，2成员

	public int getGenderCd() {
		return genderCd;
	}
	public int getGroupAdminFlag() {
		return groupAdminFlag;
	}
	public String getMemberCode() {
		return memberCode;
	}
	public String getNickName() {
		return nickName;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setGenderCd(int genderCd) {
		this.genderCd = genderCd;
	}
	public void setGroupAdminFlag(int groupAdminFlag) {
		this.groupAdminFlag = groupAdminFlag;
	}
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
