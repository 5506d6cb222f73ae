/*
 * Holds one nested splash entry: image and button-image strings, a title, integer codes, an ids
 * string and a list of OptionsBean choices, each carrying a value and two icon strings. Every
 * accessor stores or returns its field directly, with no checks or copies.
 */
package com.solrito.commons.bean.homebean;

import java.io.Serializable;
import java.util.List;

public class SplashInnerBean implements Serializable {

    private String btnImgUrl;
    /**
     * The int fields default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int displayNo;
    /**
     * ids is a single String, not a list, so any splitting into separate ids is left to whoever
     * reads it.
     */
    private String ids;
    private String imgUrl;
    private int jumpTypeCd;
    /**
     * Typed as the List interface, so Java serialization of this bean works only if the runtime
     * list implementation is Serializable, as ArrayList is.
     */
    private List<OptionsBean> options;
    private String title;
    private int typeCd;

    public String getBtnImgUrl() {
        return btnImgUrl;
    }

    public int getDisplayNo() {
        return displayNo;
    }

    public String getIds() {
        return ids;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJumpTypeCd() {
        return jumpTypeCd;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Changes made through the
     * returned list alter this bean's options.
     */
    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeCd() {
        return typeCd;
    }

    public void setBtnImgUrl(String btnImgUrl) {
        this.btnImgUrl = btnImgUrl;
    }

    public void setDisplayNo(int displayNo) {
        this.displayNo = displayNo;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpTypeCd(int jumpTypeCd) {
        this.jumpTypeCd = jumpTypeCd;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeCd(int typeCd) {
        this.typeCd = typeCd;
    }

    /**
     * Being static, instances need no enclosing SplashInnerBean. It implements Serializable, so
     * Java serialization of a SplashInnerBean also covers the entries held in options.
     */
    public static class OptionsBean implements Serializable {
        private String optionVal;
        /**
         * selectIcon and selectedIcon are independent fields, so setting one leaves the other
         * null.
         */
        private String selectIcon;
        private String selectedIcon;

        public String getOptionVal() {
            return optionVal;
        }

        public String getSelectIcon() {
            return selectIcon;
        }

        public String getSelectedIcon() {
            return selectedIcon;
        }

        public void setOptionVal(String optionVal) {
            this.optionVal = optionVal;
        }

        public void setSelectIcon(String selectIcon) {
            this.selectIcon = selectIcon;
        }

        public void setSelectedIcon(String selectedIcon) {
            this.selectedIcon = selectedIcon;
        }
    }
}
