/*
 * Holds one push message together with the place it leads to. That covers the id, text, picture,
 * push time, read state, template and business-type codes, jump type, target URL, page name and
 * value, menu value, mini-program URL and version, and a comma-separated parameter string. Most
 * accessors return fields as stored. Two getters return "0" in place of an empty code, and
 * getJointParamsList parses the parameter string into integers on first use and caches the list.
 */
package com.solrito.commons.bean;

import com.alibaba.android.arouter.utils.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JpushExtra implements Serializable{
    private String id;  // 主键
    private String content;  // 消息内容
    private String intro;  // 简介
    private String msgBizTypeCd;  // 消息类型
    private String picUrl;  // 图片地址
    private String pushDate;  // 推送时间
    private String readStatusCd;  // 已读未读状态
    private String replayTypeCd;  // 消息跳转类型
    private String templateTypeCd;  // 模板类型
    private String title;  // 消息标题
    private String userLable;  // 用户标签
    private String relayTargetUrl;  // 跳转地址
    private String jumpPageName;  // 跳转目标名称
    private String jumpPageValue;  // 跳转目标值
    private String menuValue;  // 跳转主体名称
    private String jointParams;  // 拼接参数
    private String appletUrl; // 小程序跳转地址
    private int appletVersion; // 小程序版本

    public String getAppletUrl() {
        return appletUrl;
    }

    public int getAppletVersion() {
        return appletVersion;
    }

    /**
     * Cache of jointParams parsed into integers, filled on demand by getJointParamsList.
     */
    private List<Integer> jointParamsList;

    /**
     * Defaults to false, and no method in this file changes it.
     */
    private boolean hiddenNav = false;  // 是否隐藏原生导航
    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getJointParams() {
        return jointParams;
    }

    public List<Integer> getJointParamsList() {
        // The list is rebuilt when the cache is null or empty, so an empty parameter string is
        // re-checked on every call. Once the list is non-empty it is kept, even if setJointParams
        // later changes the string.
        if (jointParamsList == null || jointParamsList.isEmpty()) {
            List<Integer> list = new ArrayList<>();
            // A null or empty jointParams gives an empty list without any splitting.
            if (!TextUtils.isEmpty(jointParams)) {
                // Example: "3,12,7" splits into three pieces and yields [3, 12, 7]; trailing
                // commas are dropped by split.
                String [] strs = jointParams.split(",");
                for (String str : strs) {
                    // Integer.parseInt throws NumberFormatException on any piece that is not a
                    // plain integer, such as " 12" with a space or the empty middle piece of
                    // "3,,7". The exception reaches the caller and the cache stays unset.
                    list.add(Integer.parseInt(str));
                }
            }
            jointParamsList = list;
        }
        return jointParamsList;
    }

    public String getJumpPageName() {
        return jumpPageName;
    }

    public String getJumpPageValue() {
        // A null or empty jumpPageValue reads as "0", so callers never get null here; the stored
        // field keeps its own value.
        return TextUtils.isEmpty(jumpPageValue) ? "0" : jumpPageValue;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public String getMsgBizTypeCd() {
        return msgBizTypeCd;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPushDate() {
        return pushDate;
    }

    public String getReadStatusCd() {
        return readStatusCd;
    }

    public String getRelayTargetUrl() {
        return relayTargetUrl;
    }

    public String getReplayTypeCd() {
        // Same rule as getJumpPageValue: an empty or null replayTypeCd reads as "0".
        return TextUtils.isEmpty(replayTypeCd) ? "0" : replayTypeCd;
    }

    public String getTemplateTypeCd() {
        return templateTypeCd;
    }

    public String getTitle() {
        return title;
    }

    public String getUserLable() {
        return userLable;
    }

    public boolean isHiddenNav() {
        return hiddenNav;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setJointParams(String jointParams) {
        this.jointParams = jointParams;
    }

    public void setJumpPageValue(String jumpPageValue) {
        this.jumpPageValue = jumpPageValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public void setMsgBizTypeCd(String msgBizTypeCd) {
        this.msgBizTypeCd = msgBizTypeCd;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }

    public void setReadStatusCd(String readStatusCd) {
        this.readStatusCd = readStatusCd;
    }

    public void setRelayTargetUrl(String relayTargetUrl) {
        this.relayTargetUrl = relayTargetUrl;
    }

    public void setReplayTypeCd(String replayTypeCd) {
        this.replayTypeCd = replayTypeCd;
    }

    public void setTemplateTypeCd(String templateTypeCd) {
        this.templateTypeCd = templateTypeCd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserLable(String userLable) {
        this.userLable = userLable;
    }
}
