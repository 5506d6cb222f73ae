// Stand-in for Umeng Share (com.umeng.socialize, not served by a registry): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    WEIXIN_FAVORITE("com.tencent.mm"),
    ALIPAY("com.eg.android.AlipayGphone");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The app a share or sign-in on this platform goes through. */
    public String getAppPackage() {
        return appPackage;
    }
}
