/*
 * Serializable, mutable holder for one privilege entry: string fields such as colours, picture
 * links, a jump target and reminder text, two int ids, three boolean flags and two lists. Its
 * profile list reuses MinePrivilegeBean.ListBean, so a change to that nested type changes what
 * this class carries. Every setter stores the given value or reference as is, and every getter
 * hands it back without copying. A list passed in or read out therefore stays shared with the
 * caller.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;
import java.util.ArrayList;

public class MineFuturePrivilege implements Serializable {
    private String color1;
    private String color2;
    private String color3;
    private String color4;
    private String dateline;
    private String endColor;
    private String endProfileColor;
    private String guidePicUrl;
    /**
     * Declared as the concrete ArrayList of Integer, and both types are serializable, so Java
     * serialization of this object also writes the list contents. It is null until set.
     */
    private ArrayList<Integer> jointParams;
    private String jumpTypeCd;
    private String jumpUrl;
    private String menuValue;
    private String name;
    /**
     * The element type MinePrivilegeBean.ListBean implements Serializable, so this list is
     * serialized along with this object.
     */
    private ArrayList<MinePrivilegeBean.ListBean> profile;
    private String remindPicUrl;
    private String reminderCopy;
    /**
     * skuId and spuId are ints that default to 0, so an id that was never set cannot be told apart
     * from a real 0.
     */
    private int skuId;
    private int spuId;
    private String startColor;
    private String startProfileColor;
    private String vipName;
    /**
     * All three flags default to false when never set.
     */
    private boolean brand;
    /**
     * The field carries an is prefix, but its accessors isRenew and setRenew give the bean
     * property name renew. Mappers keyed on field names and mappers keyed on accessor names can
     * therefore use different names for it.
     */
    private boolean isRenew;
    /**
     * Same split as isRenew: field isZX is read by isZX and written by setZX. Bean introspection
     * reports a property named ZX.
     */
    private boolean isZX;

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }

    public String getColor3() {
        return color3;
    }

    public String getColor4() {
        return color4;
    }

    public String getDateline() {
        return dateline;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getEndProfileColor() {
        return endProfileColor;
    }

    public String getGuidePicUrl() {
        return guidePicUrl;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this object's
     * state.
     */
    public ArrayList<Integer> getJointParams() {
        return jointParams;
    }

    public String getJumpTypeCd() {
        return jumpTypeCd;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMenuValue() {
        return menuValue;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored reference; edits to the returned list show up here.
     */
    public ArrayList<MinePrivilegeBean.ListBean> getProfile() {
        return profile;
    }

    public String getRemindPicUrl() {
        return remindPicUrl;
    }

    public String getReminderCopy() {
        return reminderCopy;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getStartProfileColor() {
        return startProfileColor;
    }

    public String getVipName() {
        return vipName;
    }

    public boolean isBrand() {
        return brand;
    }

    public boolean isRenew() {
        return isRenew;
    }

    public boolean isZX() {
        return isZX;
    }

    public void setBrand(boolean brand) {
        this.brand = brand;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public void setColor3(String color3) {
        this.color3 = color3;
    }

    public void setColor4(String color4) {
        this.color4 = color4;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setEndProfileColor(String endProfileColor) {
        this.endProfileColor = endProfileColor;
    }

    public void setGuidePicUrl(String guidePicUrl) {
        this.guidePicUrl = guidePicUrl;
    }

    /**
     * Keeps the caller's list reference without a copy or null check. After passing null,
     * getJointParams returns null.
     */
    public void setJointParams(ArrayList<Integer> jointParams) {
        this.jointParams = jointParams;
    }

    public void setJumpTypeCd(String jumpTypeCd) {
        this.jumpTypeCd = jumpTypeCd;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMenuValue(String menuValue) {
        this.menuValue = menuValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the reference as given, so the caller and this object share one list afterwards.
     */
    public void setProfile(ArrayList<MinePrivilegeBean.ListBean> profile) {
        this.profile = profile;
    }

    public void setRemindPicUrl(String remindPicUrl) {
        this.remindPicUrl = remindPicUrl;
    }

    public void setReminderCopy(String reminderCopy) {
        this.reminderCopy = reminderCopy;
    }

    /**
     * Writes the isRenew field, which isRenew() returns.
     */
    public void setRenew(boolean renew) {
        isRenew = renew;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public void setStartProfileColor(String startProfileColor) {
        this.startProfileColor = startProfileColor;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * Writes the isZX field, which isZX() returns.
     */
    public void setZX(boolean ZX) {
        isZX = ZX;
    }
}
