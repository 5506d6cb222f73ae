/*
 * Holds a code, a message and a list of DataBean ad entries; each entry has a channel code,
 * display and target URLs and a type code. Both classes are Serializable, and serializing a
 * StartAdBean also needs the List held in data to be serializable.
 */
package com.solrito.commons.bean;

import java.io.Serializable;
import java.util.List;

public class StartAdBean implements Serializable {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so DataBean instances can be created without an enclosing
     * StartAdBean.
     */
    public static class DataBean implements Serializable {

        private int adTypeCd; //广告渠道：1-微信小程序 2-企点 3-devP 4-微信H5  5-企微H5 6-app启动页 7-app私域 8-APP首页 9测试渠道
        private String relayDisplayUrl;
        private String relayTargetUrl;
        /**
         * Both int codes default to 0, which is not among the values listed in the comments for
         * adTypeCd or replayTypeCd.
         */
        private int replayTypeCd; // 广告类型：1-一直有曝光后消失（以服务端为准） 2-长期存在 3-曝光后消失（后续不显示）

        public int getAdTypeCd() {
            return adTypeCd;
        }

        public String getRelayDisplayUrl() {
            return relayDisplayUrl;
        }

        public String getRelayTargetUrl() {
            return relayTargetUrl;
        }

        public int getReplayTypeCd() {
            return replayTypeCd;
        }

        public void setAdTypeCd(int adTypeCd) {
            this.adTypeCd = adTypeCd;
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
}
