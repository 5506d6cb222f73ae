/*
 * Static facade that passes each call and its Context straight to DeviceInfoManager. The methods
 * that return device info turn the result into an AppInfo through AppInfo.copyOf.
 */
package app.device;

import android.content.Context;

import deviceinfo.DeviceInfoManager;

/**
 * APP 信息
 */
public class AppInfoHelper extends DeviceInfoManager {

    public static void init(Context context) {
        DeviceInfoManager.init(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceInfoManager.getDeviceId(context);
    }

    public static String getOaid(Context context) {
        return DeviceInfoManager.getOaid(context);
    }

    /**
     * Static synchronized methods lock on AppInfoHelper.class, so getUuid and getAppInfoSync calls
     * made through this class run one at a time.
     */
    public static synchronized String getUuid(Context context) {
        return DeviceInfoManager.getUuid(context);
    }

    public static String getChannel(Context context) {
        return DeviceInfoManager.getChannel(context);
    }

    public static String getVersionName(Context context) {
        return DeviceInfoManager.getVersionName(context);
    }

    /**
     * Any exception from the environment check is not caught here and goes to the caller.
     */
    public static boolean checkEnvironment(Context context) throws Exception {
        return DeviceInfoManager.checkEnvironment(context);
    }

    /**
     * If DeviceInfoManager returns null, copyOf returns null, so callers get null rather than an
     * empty AppInfo.
     */
    public static AppInfo getAppInfo(Context context) {
        return AppInfo.copyOf(DeviceInfoManager.getDeviceInfo(context));
    }

    public static synchronized AppInfo getAppInfoSync(Context context) {
        return AppInfo.copyOf(DeviceInfoManager.getDeviceInfoSync(context));
    }

    public static AppInfo getAppInfoOrNull(Context context) {
        return AppInfo.copyOf(DeviceInfoManager.getDeviceInfoOrNull(context));
    }
}
