/*
 * Serializable holder for a named privilege group: name, vipName, a start and an end colour, two
 * flags and a list of ListBean items. ListBean is a static nested Serializable class of per-item
 * strings, and MineFuturePrivilege reuses it for its profile list. All accessors store and return
 * values as given, without copying.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MinePrivilegeBean implements Serializable{

    private String endColor;
    /**
     * Declared as List, so serializing this object needs a serializable list implementation. The
     * reference is shared with whoever set it.
     */
    private List<ListBean> list;
    private String name;
    private String startColor;
    private String vipName;
    private boolean brand;
    /**
     * Field isZX is read by isZX and written by setZX. Bean introspection names the property ZX,
     * while field-based mapping uses isZX.
     */
    private boolean isZX;

    public String getEndColor() {
        return endColor;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getVipName() {
        return vipName;
    }

    public boolean isBrand() {
        return brand;
    }

    public boolean isZX() {
        return isZX;
    }

    public void setBrand(boolean brand) {
        this.brand = brand;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setZX(boolean ZX) {
        isZX = ZX;
    }

    /**
     * Static nested, so items exist without an outer MinePrivilegeBean. MineFuturePrivilege also
     * stores these items, so edits to this class affect both holders.
     */
    public static class ListBean implements Serializable{
        /**
         * choosePicUrl and defaultPicUrl are separate strings; nothing here picks between them or
         * falls back from one to the other.
         */
        private String choosePicUrl;
        private String color;
        private String defaultPicUrl;
        private String description;

       /**
        * Its place among the other fields does not change behaviour, and like them it is null
        * until set.
        */
       private String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        private String name;
        private String picUrl;

        public String getChoosePicUrl() {
            return choosePicUrl;
        }

        public String getColor() {
            return color;
        }

        public String getDefaultPicUrl() {
            return defaultPicUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setChoosePicUrl(String choosePicUrl) {
            this.choosePicUrl = choosePicUrl;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDefaultPicUrl(String defaultPicUrl) {
            this.defaultPicUrl = defaultPicUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
