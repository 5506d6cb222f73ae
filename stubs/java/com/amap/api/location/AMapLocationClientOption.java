// Stand-in for AMap location SDK's AMapLocationClientOption (see AMapLocationClient): the settings
// the app gives; the stand-in reads isOnceLocation and isNeedAddress.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    /**
     * Mode, GPS-first, timeout, latest-once and cache settings are only stored here and the stub
     * client never reads them, whereas the SDK's client uses them to choose how it locates.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean locationCacheEnable = true;

    public static void setLocationProtocol(AMapLocationProtocol p) { protocol = p; }
    public static AMapLocationProtocol getLocationProtocol() { return protocol; }

    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public boolean isGpsFirst() { return gpsFirst; }
    public AMapLocationClientOption setGpsFirst(boolean v) { gpsFirst = v; return this; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public AMapLocationClientOption setHttpTimeOut(long v) { httpTimeOut = v; return this; }
    public long getInterval() { return interval; }
    public AMapLocationClientOption setInterval(long v) { interval = v; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setNeedAddress(boolean v) { needAddress = v; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setOnceLocation(boolean v) { onceLocation = v; return this; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public AMapLocationClientOption setOnceLocationLatest(boolean v) { onceLocationLatest = v; return this; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public AMapLocationClientOption setLocationCacheEnable(boolean v) { locationCacheEnable = v; return this; }
}
