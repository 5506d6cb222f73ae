/*
 * Plain holder whose fields are package-private, so code in this package such as TDRisk.Builder
 * writes them and all other code reads them through the public getters. The Builder shown sets
 * partnerCode, appKey, country and installPackageList, and every other field keeps its default.
 * toSdkOption copies sixteen of the values into the SDK's TDOption.
 */
package com.telriren.mobrisk;

/**
 * The options the app gives the risk SDK (through TDRisk.Builder); the bridges read them when
 * they configure the SDK, a captcha or a liveness check. Unset options keep their defaults:
 * empty texts, false switches, 0 sizes, -1 (not set) liveness timeouts.
 */
public class TDRiskOption {
    /**
     * Texts start as "" rather than null, but a Builder setter stores whatever it is given, null
     * included.
     */
    String partnerCode = "";
    String partnerKey = "";
    String appKey = "";
    String appName = "";
    String country = "";
    String platform = "";
    String language = "";
    String env = "";
    String mfaId = "";
    String enterpriseUrl = "";
    String domain = "";
    String clientKey = "";
    String customProcessName = "";
    String channel = "";
    String collectLevel = "";
    String customMessage = "";
    /**
     * All switches start false through Java's default for boolean fields.
     */
    boolean openLog;
    boolean noFMDevice;
    boolean needSeqid;
    boolean tapToClose;
    boolean hideLoadHud;
    boolean hideWebCloseButton;
    boolean skipCaptcha;
    boolean showReadyPage;
    boolean playAudio;
    boolean showSuccessResultPage;
    boolean showFailResultPage;
    boolean forceTLSVersion;
    boolean debugger;
    boolean runningTasks;
    /**
     * Inverted sense: disableInstallPackageList sets this to true.
     */
    boolean installPackageList;
    boolean gps;
    boolean readPhone;
    boolean sensor;
    boolean alwaysDemotion;
    boolean useDemotionData;
    boolean wifiMacDisable;
    boolean googleAidDisable;
    boolean oaidDisable;
    boolean storageIdDisable;
    boolean supportForCredit;
    /**
     * Unlike the liveness timeouts below, it starts at 0, not -1.
     */
    int livenessDetectionThreshold;
    /**
     * -1 marks these four liveness timeouts as not set, so code reading them can tell an unset
     * value from an explicit 0.
     */
    int livenessHttpTimeOut = -1;
    int faceMissingInterval = -1;
    int prepareStageTimeout = -1;
    int actionStageTimeout = -1;
    /**
     * These four start at 0, and toSdkOption passes them to TDOption as they are (httpTimeout,
     * blackBoxMaxSize, waitTime, mask), so an unset value reaches the SDK as 0.
     */
    int httpTimeOut;
    int blackBoxMaxSize;
    int waitTime;
    int optionsMask;

    /**
     * Getters only read fields; none copy, check or fall back to a default.
     */
    public String getPartnerCode() { return partnerCode; }
    public String getPartnerKey() { return partnerKey; }
    public String getAppKey() { return appKey; }
    public String getAppName() { return appName; }
    public String getCountry() { return country; }
    public String getPlatform() { return platform; }
    public String getLanguage() { return language; }
    public String getEnv() { return env; }
    public String getMfaId() { return mfaId; }
    public String getEnterpriseUrl() { return enterpriseUrl; }
    public String getDomain() { return domain; }
    public String getClientKey() { return clientKey; }
    public String getCustomProcessName() { return customProcessName; }
    public String getChannel() { return channel; }
    public String getCollectLevel() { return collectLevel; }
    public String getCustomMessage() { return customMessage; }
    /**
     * The switch getters are not read by toSdkOption, which takes only texts and ints.
     */
    public boolean getOpenLog() { return openLog; }
    public boolean getNoFMDevice() { return noFMDevice; }
    public boolean getNeedSeqid() { return needSeqid; }
    public boolean getTapToClose() { return tapToClose; }
    public boolean getHideLoadHud() { return hideLoadHud; }
    public boolean getHideWebCloseButton() { return hideWebCloseButton; }
    public boolean getSkipCaptcha() { return skipCaptcha; }
    public boolean isShowReadyPage() { return showReadyPage; }
    public boolean isPlayAudio() { return playAudio; }
    public boolean isShowSuccessResultPage() { return showSuccessResultPage; }
    public boolean isShowFailResultPage() { return showFailResultPage; }
    public boolean getForceTLSVersion() { return forceTLSVersion; }
    public boolean getDebugger() { return debugger; }
    public boolean getRunningTasks() { return runningTasks; }
    /** True when the app turned off collecting the installed package list. */
    public boolean getInstallPackageList() { return installPackageList; }
    public boolean getGPS() { return gps; }
    public boolean getReadPhone() { return readPhone; }
    public boolean getSensor() { return sensor; }
    public boolean getAlwaysDemotion() { return alwaysDemotion; }
    public boolean getUseDemotionData() { return useDemotionData; }
    public boolean isWifiMacDisable() { return wifiMacDisable; }
    public boolean isGoogleAidDisable() { return googleAidDisable; }
    public boolean isOaidDisable() { return oaidDisable; }
    public boolean isStorageIdDisable() { return storageIdDisable; }
    public boolean getSupportForCredit() { return supportForCredit; }
    public int getlivenessDetectionThreshold() { return livenessDetectionThreshold; }
    public int getLivenessHttpTimeOut() { return livenessHttpTimeOut; }
    public int getFaceMissingInterval() { return faceMissingInterval; }
    public int getPrepareStageTimeout() { return prepareStageTimeout; }
    public int getActionStageTimeout() { return actionStageTimeout; }
    public int getHttpTimeOut() { return httpTimeOut; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public int getWaitTime() { return waitTime; }
    public int getOptionsMask() { return optionsMask; }
}
