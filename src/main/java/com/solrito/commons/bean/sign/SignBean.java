/*
 * Serializable model of a sign-in activity: an activity code and name, start, end and current
 * times as longs, sign counts, color and picture strings, a nested SignImage and SignStyle, and
 * two lists of SignTimeLine entries. Every method is a plain getter or setter with no checks, so
 * nulls and any numeric value pass through unchanged. The one Gson-specific rule is on type, which
 * is bound to a differently named JSON key through SerializedName.
 */
package com.solrito.commons.bean.sign;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this class needs every held type to be serializable as well. SignImage,
 * SignStyle, SignTimeLine and ArrayList all implement Serializable.
 */
public class SignBean implements Serializable {

    private String                 activityCode; //  签到活动码
    private String                 bigGrant;
    /**
     * The button colors come as a start and end pair of plain strings. Nothing here parses them or
     * checks their format.
     */
    private String                 btnColorEnd;
    private String                 btnColorStart;
    private String                 continueSignColor;
    private String                 dateColor;
    /**
     * startDate, endDate and nowDate are raw longs with no unit conversion. No ordering check is
     * made, so endDate may be smaller than startDate if that is what was set.
     */
    private long                   endDate;    //  签到结束时间
    /**
     * Null until set, and getImageGroup returns it with no fallback. It is a separate object from
     * the image group on each SignTimeLine entry.
     */
    private SignImage              imageGroup; //  签到图标集合类
    private String                 name;       //  活动名称
    /**
     * Filled only through setNowDate or deserialization; nothing in this class reads the clock.
     */
    private long                   nowDate;   //  当前时间
    private String                 pageBgcolor;
    private String                 remark;
    private String                 rewardNumColor;
    private String                 signActivityDefaultPic;
    /**
     * The sign background colors are another start and end pair, independent of the button pair
     * above.
     */
    private String                 signBgColorEnd;
    private String                 signBgColorStart;
    /**
     * signCount and signNum are independent ints. Nothing here keeps signNum at or below
     * signCount.
     */
    private int                    signCount;    //  总签到天数
    /**
     * signList and timeline share the element type SignTimeLine but are separate lists. The
     * setters store the given list reference and the getters return it, so later outside changes
     * show up here.
     */
    private ArrayList<SignTimeLine> signList;
    private int                    signNum;     //  已签到天数
    private SignStyle              signStyle;    //  默认样式
    private long                   startDate;    //  签到开始时间
    private ArrayList<SignTimeLine> timeline;
    /**
     * Keep the SerializedName value when renaming this field. The getter and setter follow the field name,
     * not that value.
     */
    @SerializedName("signTypeCd")
    private int                    type;
    /**
     * The matching signActivityDefaultPic on SignImage is a separate field, and the two are never
     * synchronised here.
     */
    private String                 unSignActivityDefaultPic;

    public String getActivityCode() {
        return activityCode;
    }

    public String getBigGrant() {
        return bigGrant;
    }

    public String getBtnColorEnd() {
        return btnColorEnd;
    }

    public String getBtnColorStart() {
        return btnColorStart;
    }

    public String getContinueSignColor() {
        return continueSignColor;
    }

    public String getDateColor() {
        return dateColor;
    }

    public long getEndDate() {
        return endDate;
    }

    public SignImage getImageGroup() {
        return imageGroup;
    }

    public String getName() {
        return name;
    }

    public long getNowDate() {
        return nowDate;
    }

    public String getPageBgcolor() {
        return pageBgcolor;
    }

    public String getRemark() {
        return remark;
    }

    public String getRewardNumColor() {
        return rewardNumColor;
    }

    public String getSignActivityDefaultPic() {
        return signActivityDefaultPic;
    }

    public String getSignBgColorEnd() {
        return signBgColorEnd;
    }

    public String getSignBgColorStart() {
        return signBgColorStart;
    }

    public int getSignCount() {
        return signCount;
    }

    public ArrayList<SignTimeLine> getSignList() {
        return signList;
    }

    public int getSignNum() {
        return signNum;
    }

    public SignStyle getSignStyle() {
        return signStyle;
    }

    public long getStartDate() {
        return startDate;
    }

    public ArrayList<SignTimeLine> getTimeline() {
        return timeline;
    }

    /**
     * Whatever Gson read from the signTypeCd key ends up here. The field defaults to 0 when that
     * key is absent.
     */
    public int getType() {
        return type;
    }

    public String getUnSignActivityDefaultPic() {
        return unSignActivityDefaultPic;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setBigGrant(String bigGrant) {
        this.bigGrant = bigGrant;
    }

    public void setBtnColorEnd(String btnColorEnd) {
        this.btnColorEnd = btnColorEnd;
    }

    public void setBtnColorStart(String btnColorStart) {
        this.btnColorStart = btnColorStart;
    }

    public void setContinueSignColor(String continueSignColor) {
        this.continueSignColor = continueSignColor;
    }

    public void setDateColor(String dateColor) {
        this.dateColor = dateColor;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setImageGroup(SignImage imageGroup) {
        this.imageGroup = imageGroup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    public void setPageBgcolor(String pageBgcolor) {
        this.pageBgcolor = pageBgcolor;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRewardNumColor(String rewardNumColor) {
        this.rewardNumColor = rewardNumColor;
    }

    public void setSignActivityDefaultPic(String signActivityDefaultPic) {
        this.signActivityDefaultPic = signActivityDefaultPic;
    }

    public void setSignBgColorEnd(String signBgColorEnd) {
        this.signBgColorEnd = signBgColorEnd;
    }

    public void setSignBgColorStart(String signBgColorStart) {
        this.signBgColorStart = signBgColorStart;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public void setSignList(ArrayList<SignTimeLine> signList) {
        this.signList = signList;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public void setSignStyle(SignStyle signStyle) {
        this.signStyle = signStyle;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setTimeline(ArrayList<SignTimeLine> timeline) {
        this.timeline = timeline;
    }

    /**
     * A value written here is what Gson emits under signTypeCd when this bean is serialized.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUnSignActivityDefaultPic(String unSignActivityDefaultPic) {
        this.unSignActivityDefaultPic = unSignActivityDefaultPic;
    }
}
