/*
 * Static entry points for device identifiers that delegate to DeviceIdentity, plus two deprecated
 * methods that ignore their arguments.
 */
package device;

import android.content.Context;

import identity.DeviceIdentity;

public class DeviceInfo {

    public static String getDeviceId(Context context) {
        return DeviceIdentity.queryId(context);
    }

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return DeviceIdentity.queryLegacyId(context);
    }

    @Deprecated
    public static void notifyNoop(String phone, String code, Context context, DeviceInfoCallback callback) {
    }

    @Deprecated
    public static String getPlaceholder(String phone, String code, Context context) {
        return "";
    }
}
