/*
 * App-level subtype of DeviceInfo; copyOf copies its device id, uuid and creation time into a new
 * AppInfo, and returns null for a null source.
 */
package app.device;

import deviceinfo.DeviceInfo;

public class AppInfo extends DeviceInfo {

    public AppInfo(String deviceId, String uuid, long createTimeMillis) {
        super(deviceId, uuid, createTimeMillis);
    }

    public static AppInfo copyOf(DeviceInfo source) {
        if (source == null) return null;
        return new AppInfo(source.getDeviceId(), source.getUuid(), source.getCreateTimeMillis());
    }

}
