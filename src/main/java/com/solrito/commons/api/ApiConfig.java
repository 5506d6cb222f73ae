/*
 * Holds the app's endpoint URLs, key strings and environment choice as static fields. Java runs
 * static field initializers and the static block in textual order, so the block overwrites fields
 * declared above it, while fields declared below it keep only their own initializer.
 * ApiEnvironment gives each environment one API base URL. getBaseUrl resolves host id 1 against
 * the selected environment unless a system property overrides it.
 */
package com.solrito.commons.api;

/**
 * @Description: Api配置
 */

public class ApiConfig {
    /**
     * These four base URLs back the ApiEnvironment constants; DEBUG maps to the dev URL and PRE to
     * the stage URL.
     */
    public static final String releaseApiUrl = "https://app.store-one.example/api/app/";
    public static final String uatApiUrl = "https://app-uat.store-one.example/api/app/";
    public static final String devApiUrl = "https://app-dev.store-one.example/api/app/";
    public static final String stageApiUrl = "https://app-stage.store-one.example/api/app/";

    /**
     * These fields are not final, so code elsewhere can replace them at runtime. Several are
     * assigned again in the static block, mostly with the same value.
     */
    public static String userGuideUrl = "https://cos.store-one.example/image/20211230/1640835046897/1640835046677.html";//用户使用指南
    public static String serviceAgreementUrl = "https://cos.store-one.example/image/20210108/1610072116289/1610072116093.html";//服务协议
    public static String privacyPolicyUrl = "https://cos.store-one.example/image/20211230/1640831203530/1640831203264.html";//隐私政策
    public static String contractUrl = "https://wap.cmpassport.com/resources/html/contract.html";//移动
    public static String disclaimerUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
    public static String agreementListUrl = "https://ctaccount.21cn.com/agreementList.html?hidetop=true&appKey=";
    public static String licenseUrl = "https://cos.store-one.example/image/20211115/1636949414319/license.html";//许可说明
    public static String messageUrl = "http://h5.store-one.example/module/message.html?";//我的消息
    public static String contentUrl = "http://h5.store-one.example/module/content.html?";//内容页
    public static String memberUrl = "http://h5.store-one.example/module/member.html?";//会员页
    public static String fallbackDownloadUrl = "https://mds.cashyuan.com.cn:2203/mcube/6FFF846220907-product/20220101/0.0.0.4_all/nebula/fallback/download/index.html";//老壳页
    public static String activityUrl = "https://activity.store-one.example";//营销中心
    public static String scanGoUrl = "https://scanh5.store-one.example/saomagou/index.html?";

    /**
     * Overwritten in the static block, so this initializer value is never the one later code
     * reads.
     */
    public static String couponUrl = "https://image-uat2.points-two.example/static/couponMain/index.html?";

    public static String shoppingMenuUrl = "https://shoppingh5.store-one.example/h5/index.html?menu=4&";//商城订单列表
    public static String confirmOrderUrl = "https://activity.store-one.example/pages/confirmOrder/index?orderNo=";//确认信息
    public static String cosAboutUrl = "https://cos.store-one.example/image/20211108/1636358872078/1636358871188.html";//关于我们
    public static String nearStoreUrl = "https://nearstoreh5.store-one.example/nearstore/index.html#/index";//附加门店
    public static String SIGN_RULE_URL = "https://activity.store-one.example/pages/signRule/index?";//签到规则

    public static final String rsaKeyD = "49Il80waDWvWvU2Kp9HBcxKyGO1HPbL3dahUFtAqPWZcRW973K51nwUaIiWQIDAQAB";//正式环境
    /**
     * Starts empty; the static block gives it its value.
     */
    public static String rsaKeyA = "";//联调环境
    public static final String rsaKeyB = "fYY2/gCt5Xd1zQc6jwOTJ2uv7rMi3cg8QTBqI3nTqHU9db/nlaJN0RTY+a0QIDAQAB";//预发布
    public static final String rsaKeyC = "fYY2/gCt5Xd1zQc6jwOTJ2uv7rMi3cg8QTBqI3nTqHU9db/nlaJN0RTY+a0QIDAQAB";//UAT
    public static String extraConfig1 = "";
    public static String extraConfig2 = "";
    public static String extraConfig3 = "";
    public static String extraConfig4 = "";
    public static String emallSitUrl = "https://emall-sit.points-two.example";//联调
    public static String emallUrl = "https://emall.points-two.example";//发布
    public static String partnerMallH5Url = "https://h5.mall-three.example";
    public static String partnerMallNavUrl = "https://h5.mall-three.example/?utm_medium=navigation_bar&utm_source=MALLTHREE&activitytype=37";
    public static String partnerH5Url = "https://mall-h5.points-two.example";

    public static boolean isTestMode = false;

    static {

        // Runs after every initializer above it and before those below, so its assignments are the
        // ones that stick.
        userGuideUrl = "https://cos.store-one.example/image/20211230/1640835046897/1640835046677.html";
        serviceAgreementUrl = "https://cos.store-one.example/image/20210108/1610072116289/1610072116093.html";
        privacyPolicyUrl = "https://cos.store-one.example/image/20211230/1640831203530/1640831203264.html";
        licenseUrl = "https://cos.store-one.example/image/20211115/1636949414319/license.html";
        messageUrl = "http://h5.store-one.example/module/message.html?";
        contentUrl = "http://h5.store-one.example/module/content.html?";
        memberUrl = "http://h5.store-one.example/module/member.html?";
        scanGoUrl = "https://scanh5.store-one.example/saomagou/index.html?";
        // Differs from couponUrl's initializer and replaces it.
        couponUrl = "https://static.points-two.example/static/couponMain/index.html?";
        shoppingMenuUrl = "https://shoppingh5.store-one.example/h5/index.html?menu=4&";
        nearStoreUrl = "https://nearstoreh5.store-one.example/nearstore/index.html#/index";

        //RSA 公钥
        rsaKeyA = "fYY2/gCt5Xd1zQc6jwOTJ2uv7rMi3cg8QTBqI3nTqHU9db/nlaJN0RTY+a0QIDAQAB";

        activityUrl = "https://activity.store-one.example";//营销中心

        confirmOrderUrl = "https://activity.store-one.example/pages/confirmOrder/index?orderNo=";//确认信息
        cosAboutUrl = "https://cos.store-one.example/image/20211108/1636358872078/1636358871188.html";//关于我们
    }

    //======================H5===============================//
    public static String shoppingH5TestUrl = "https://shoppingh5test.store-one.example";//商城联调环境
    /**
     * Declared after the static block, so only this initializer sets it.
     */
    public static String shoppingH5Url = "https://shoppingh5.store-one.example";//商城测试环境


    public static String mallH5DevUrl = "https://mall-h5-dev.store-one.example";//商城研发环境
    public static String mallH5Url = "https://mall-h5.store-one.example";//商城测试地址
    public static String h5DevPartnerMallUrl = "https://h5-dev-mall.maker-four.example";
    public static String scanH5TestUrl = "https://scanh5test.store-one.example/";//扫码购联调地址
    public static String scanH5Url = "https://scanh5.store-one.example/";//扫码购测试地址

    public static String ecnyDownloadUrl = "https://pilot.app.ecny.pbcdci.cn/download/index.html";
    public static String cloudMarketUrl = "";//云超市，由导航图标下发
    public static String cloudMarketTitle = "";

    /**
     * Each constant carries the API base URL that getBaseUrl returns for host 1.
     */
    public enum ApiEnvironment {
        RELEASE(releaseApiUrl),
        DEBUG(devApiUrl),
        UAT(uatApiUrl),
        PRE(stageApiUrl);

        /**
         * Public and not final, so the URL held by a constant can be changed at runtime.
         */
        public String javaHost;

        ApiEnvironment(String javaHost) {
            this.javaHost = javaHost;
        }
    }

    /**
     * Defaults to RELEASE. ApiClient reads it through getBaseUrl only when it first builds the
     * host-1 client, so a change must come before the first request to take effect.
     */
    public static ApiEnvironment environment = ApiEnvironment.RELEASE;


    /**
     * 获取 host
     *
     * @param host host
     * @return host
     */
    public static String getBaseUrl(int host) {
        switch (host) {
            case 1: //java host
                // A set app.api.baseUrl system property wins over the environment. For example,
                // with environment UAT and no property set, the UAT URL is returned.
                return System.getProperty("app.api.baseUrl", environment.javaHost);
            default:
                // Any other host id yields an empty string, which ApiClient hands to Retrofit as
                // the base URL.
                return "";
        }
    }
}
