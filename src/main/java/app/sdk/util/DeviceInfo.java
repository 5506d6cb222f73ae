/*
 * Collects device identity and environment details. A lazily built single instance caches the
 * Wi-Fi MAC address read at construction, and its instance methods compose a device id from the
 * IMEI and MEID strings. Static helpers report the current locale and network type. The Wi-Fi,
 * locale and network lookups fall back to an empty string or NetworkType.NONE instead of throwing.
 */
package app.sdk.util;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import network.NetworkInfoProvider;

public class DeviceInfo {
    
    public static final String EMPTY = "";
    public static DeviceInfo instance;
    public String macAddress;
    
    public DeviceInfo(Context context) {
        WifiInfo wifiInfo;
        try {
            wifiInfo = NetworkInfoProvider.getWifiInfo(null, context);
            // A null WifiInfo throws here and is caught like any other failure; the finally block
            // then turns a null or empty address into an empty string, so macAddress is never null
            // after construction.
            this.macAddress = wifiInfo.getMacAddress();
        } catch (Exception e) {
            SdkLogger.logThrowable(e);
        } finally {
            if (TextUtils.isEmpty(this.macAddress)) {
                this.macAddress = "";
            }
        }
    }
    
    public static String getDeviceIdPrefix(Context context) {
        // With getImei and getMeid as written the id is "000000000000000|000000000000000", so this
        // returns the first eight characters of the IMEI part.
        return getInstance(context).getDeviceId().substring(0, 8);
    }
    
    public static DeviceInfo getInstance(Context context) {
        // Created on the first call and reused afterwards; context arguments on later calls are
        // ignored.
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        
        return instance;
    }
    
    public static String getLocale(Context context) {
        String locale;
        if (context == null) {
            return "";
        }
        
        try {
            locale = context.getResources().getConfiguration().locale.toString();
        } catch (Throwable e) {
            locale = "";
        }
        
        return locale;
    }
    
    public static NetworkType getNetworkType(Context context) {
        NetworkType retType;
        NetworkInfo info;
        try {
            info = NetworkInfoProvider.getNetworkInfo(null, context);
            // Type 0 is ConnectivityManager.TYPE_MOBILE, whose subtype is mapped by
            // NetworkType.fromSubtype; type 1 is TYPE_WIFI; a null info or any other type gives
            // NONE.
            if (info != null && info.getType() == 0) {
                retType = NetworkType.fromSubtype(info.getSubtype());
            } else if (info != null && info.getType() == 1) {
                retType = NetworkType.WIFI;
            } else {
                retType = NetworkType.NONE;
            }
        } catch (Exception e) {
            return NetworkType.NONE;
        }
        
        return retType;
    }
    
    public String getDeviceId() {
        String deviceId = this.getImei() + "|";
        String meid = this.getMeid();
        if (TextUtils.isEmpty(meid)) {
            meid = "000000000000000";
        }
        
        return deviceId + meid;
    }
    
    public String getImei() {
        return "000000000000000";
    }
    
    public String getMacAddress2() {
        return macAddress;
    }
    
    public String getMeid() {
        return "000000000000000";
    }
}
