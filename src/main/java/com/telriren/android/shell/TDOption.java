/*
 * Builder fills one TDOption through chained setters, and the getters only read the fields back.
 * The builder does no checking or conversion, so the option holds exactly what the setters were
 * given. Unset fields keep the defaults declared below.
 */
package com.telriren.android.shell;

/**
 * The options SdkConfigurator applies to the SDK's settings, made by the TDRisk facade from the
 * app's TDRiskOption.
 */
public class TDOption {
    private String platform = "";
    private String partnerCode = "";
    private String appName = "";
    private String appKey = "";
    private String environment = "";
    private String country = "";
    private String domain = "";
    private String enterpriseUrl = "";
    private String customProcessName = "";
    /**
     * Only customFilePath starts as null. Every other string starts empty, so its getter returns
     * "" until a value is set.
     */
    private String customFilePath = null;
    private String apkSignedSHA256 = "";
    private String applicationIdSHA256 = "";
    private String collectLevel = "";
    private String tdChannel = "";
    private String customMessage = "";
    /**
     * The int options are 0 when their setter is never called. Their setters store any value as
     * given, negatives included.
     */
    private int waitTime;
    private int blackBoxMaxSize;
    private int httpTimeout;
    private int mask;

    public String getPlatform() { return platform; }
    public String getPartnerCode() { return partnerCode; }
    public String getAppName() { return appName; }
    public String getAppKey() { return appKey; }
    public String getEnvironment() { return environment; }
    public String getCountry() { return country; }
    public String getDomain() { return domain; }
    public String getEnterpriseUrl() { return enterpriseUrl; }
    public String getCustomProcessName() { return customProcessName; }
    public String getCustomFilePath() { return customFilePath; }
    public String getApkSignedSHA256() { return apkSignedSHA256; }
    public String getApplicationIdSHA256() { return applicationIdSHA256; }
    public String getCollectLevel() { return collectLevel; }
    public String getTDChannel() { return tdChannel; }
    public String getCustomMessage() { return customMessage; }
    public int getWaitTime() { return waitTime; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public int getHttpTimeout() { return httpTimeout; }
    public int getMask() { return mask; }

    /**
     * The builder holds a single option from the start. Each setter writes straight into it and
     * returns the builder, so calls chain in any order, and a second call to the same setter
     * overwrites the first.
     */
    public static class Builder {
        private final TDOption option = new TDOption();

        /**
         * A null argument is stored as it is and replaces the empty default, so getPlatform() then
         * returns null. The other string setters behave the same way.
         */
        public Builder platform(String v) { option.platform = v; return this; }
        public Builder partnerCode(String v) { option.partnerCode = v; return this; }
        public Builder appName(String v) { option.appName = v; return this; }
        public Builder appKey(String v) { option.appKey = v; return this; }
        public Builder environment(String v) { option.environment = v; return this; }
        public Builder country(String v) { option.country = v; return this; }
        public Builder domain(String v) { option.domain = v; return this; }
        public Builder enterpriseUrl(String v) { option.enterpriseUrl = v; return this; }
        public Builder customProcessName(String v) { option.customProcessName = v; return this; }
        public Builder collectLevel(String v) { option.collectLevel = v; return this; }
        public Builder tdChannel(String v) { option.tdChannel = v; return this; }
        public Builder customMessage(String v) { option.customMessage = v; return this; }
        public Builder waitTime(int v) { option.waitTime = v; return this; }
        public Builder blackBoxMaxSize(int v) { option.blackBoxMaxSize = v; return this; }
        public Builder httpTimeout(int v) { option.httpTimeout = v; return this; }
        public Builder mask(int v) { option.mask = v; return this; }

        /**
         * Returns the same instance each time, not a copy. Calling a setter after build() changes
         * the option already handed out, and two build() calls return one shared object.
         */
        public TDOption build() { return option; }
    }
}
