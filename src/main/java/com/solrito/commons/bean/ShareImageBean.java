package com.solrito.commons.bean;

import java.io.Serializable;

/**
 * Pairs an image string with a share-target code that matches SHARE_WX or SHARE_WX_PYQ, and
 * exposes only getters.
 */
public class ShareImageBean implements Serializable {
    /**
     * 分享到微信
     */
    public static final int SHARE_WX = 1;
    /**
     * 分享到微信朋友圈
     */
    public static final int SHARE_WX_PYQ = 2;

    /**
     * 分享图片地址，支持Base64和网络图片
     */
    private String imageString;

    /**
     * 分享至 1-微信，2-微信朋友圈
     */
    private int shareType;

    public String getImageString() {
        return imageString;
    }

    /**
     * A new instance holds 0, which matches neither constant, and this class declares no setter
     * for it.
     */
    public int getShareType() {
        return shareType;
    }
}
