/*
 * Serializable holder for a gift description: name, subtitle, description text, a picture link, a
 * gpId and a list of ContentBean items. ContentBean is a static nested class, also Serializable,
 * and all five of its fields are strings. At both levels, values and the list reference are stored
 * and returned without copying.
 */
package com.solrito.commons.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MineGiftInnerBean implements Serializable{

    /**
     * Declared as List, so Java serialization succeeds only if the concrete list given to
     * setContent is serializable. It is null until set.
     */
    private List<ContentBean> content;
    private String descImg;
    private String description;
    private String gpId;
    private String name;
    private String subTitle;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getDescImg() {
        return descImg;
    }

    public String getDescription() {
        return description;
    }

    public String getGpId() {
        return gpId;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setDescImg(String descImg) {
        this.descImg = descImg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGpId(String gpId) {
        this.gpId = gpId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Static nested, so instances need no enclosing MineGiftInnerBean and can be built and
     * serialized on their own.
     */
    public static class ContentBean implements Serializable {

        private String contentName;
        /**
         * Held as text, so any arithmetic on it requires the caller to parse it first.
         */
        private String contentNum;
        private String contentPic;
        private String contentValue;
        /**
         * A string, so sorting on it directly compares character by character; for example, "10"
         * orders before "9".
         */
        private String orderNo;

        public String getContentName() {
            return contentName;
        }

        public String getContentNum() {
            return contentNum;
        }

        public String getContentPic() {
            return contentPic;
        }

        public String getContentValue() {
            return contentValue;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public void setContentNum(String contentNum) {
            this.contentNum = contentNum;
        }

        public void setContentPic(String contentPic) {
            this.contentPic = contentPic;
        }

        public void setContentValue(String contentValue) {
            this.contentValue = contentValue;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
