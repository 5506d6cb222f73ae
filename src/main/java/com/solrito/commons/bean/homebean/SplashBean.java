/*
 * Holds the fields of one splash entry: a name, start and end times, content, integer codes, jump
 * values, menu values, relay-page fields and an optional nested SplashInnerBean. Some fields, such
 * as content, startTime, endTime, appletUrl and hiddenNav, have only getters, while the rest have
 * both a getter and a setter. Nothing here checks the time window or validates any value; readers
 * take the fields as stored and decide what to do with them.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The nested SplashInnerBean and the ArrayList field are both serializable types, so Java
 * serialization of an instance also carries the question and the jointParams list.
 */
public class SplashBean implements Serializable {
    private String name;
    /**
     * startTime and endTime are longs that default to 0 and have no setters, so they stay 0 unless
     * the fields are assigned outside these accessors. This class does not fix their unit.
     */
    private long startTime;
    private long endTime;
    private String content;
    /**
     * The int codes default to 0 when never set, so a stored 0 cannot be told apart from a missing
     * value.
     */
    private int crowdTypeCd;
    private int jumpPageValue;
    private String jumpPageName;
    /**
     * Declared as ArrayList rather than List, so the getter and setter expose the concrete type.
     * The setter stores the caller's list as is.
     */
    private ArrayList<Integer> jointParams;
    private int outActivity;
    private String giftPackId;
    private int appletVersion;
    //小程序路径
    private String appletUrl;
    private String menuValue;
    private String menuValue1;
    private String menuValue2;
    private String menuValue3;
    private String menuValue4;
    //中转页图片url
    private String relayDisplayUrl;
    //中转页目标url
    private String relayTargetUrl;
    //中转页类型
    private int replayTypeCd;

    /**
     * Initialised to false, which matches the boolean default. With no setter, isHiddenNav returns
     * false unless the field is assigned by some other means.
     */
    private boolean hiddenNav = false;

    //问卷
    private SplashInnerBean question;

    public String getAppletUrl() {
        return appletUrl;
    }

    public int getAppletVersion() {
        return appletVersion;
    }

    public String getContent() {
        return content;
    }

    public int getCrowdTypeCd() {
        return crowdTypeCd;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGiftPackId() {
        return giftPackId;
    }

    public ArrayList<Integer> getJointParams() {
        return jointParams;
    }

    public String getJumpPageName() {
        return jumpPageName;
    }

    public int getJumpPageValue() {
        return jumpPageValue;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public String getMenuValue1() {
        return menuValue1;
    }

    public String getMenuValue2() {
        return menuValue2;
    }

    public String getMenuValue3() {
        return menuValue3;
    }

    public String getMenuValue4() {
        return menuValue4;
    }

    public String getName() {
        return name;
    }

    public int getOutActivity() {
        return outActivity;
    }

    /**
     * Returns null when no nested SplashInnerBean has been set, so callers must check before
     * reading its fields.
     */
    public SplashInnerBean getQuestion() {
        return question;
    }

    public String getRelayDisplayUrl() {
        return relayDisplayUrl;
    }

    public String getRelayTargetUrl() {
        return relayTargetUrl;
    }

    /**
     * The getter and setter follow the replayTypeCd spelling of the field, so callers must use
     * exactly these names.
     */
    public int getReplayTypeCd() {
        return replayTypeCd;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isHiddenNav() {
        return hiddenNav;
    }

    public void setAppletVersion(int appletVersion) {
        this.appletVersion = appletVersion;
    }

    public void setCrowdTypeCd(int crowdTypeCd) {
        this.crowdTypeCd = crowdTypeCd;
    }

    public void setGiftPackId(String giftPackId) {
        this.giftPackId = giftPackId;
    }

    public void setJointParams(ArrayList<Integer> jointParams) {
        this.jointParams = jointParams;
    }

    public void setJumpPageName(String jumpPageName) {
        this.jumpPageName = jumpPageName;
    }

    public void setJumpPageValue(int jumpPageValue) {
        this.jumpPageValue = jumpPageValue;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public void setMenuValue1(String menuValue1) {
        this.menuValue1 = menuValue1;
    }

    public void setMenuValue2(String menuValue2) {
        this.menuValue2 = menuValue2;
    }

    public void setMenuValue3(String menuValue3) {
        this.menuValue3 = menuValue3;
    }

    public void setMenuValue4(String menuValue4) {
        this.menuValue4 = menuValue4;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutActivity(int outActivity) {
        this.outActivity = outActivity;
    }

    public void setQuestion(SplashInnerBean question) {
        this.question = question;
    }

    public void setRelayDisplayUrl(String relayDisplayUrl) {
        this.relayDisplayUrl = relayDisplayUrl;
    }

    public void setRelayTargetUrl(String relayTargetUrl) {
        this.relayTargetUrl = relayTargetUrl;
    }

    public void setReplayTypeCd(int replayTypeCd) {
        this.replayTypeCd = replayTypeCd;
    }
}
