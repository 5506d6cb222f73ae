package deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Keeps the app installation's device record in the app's preferences: a uuid made at the first
 * call, the device id (the Android id, else the uuid) and the time the record was made.
 */
public class DeviceInfoManager {
    private static final String PREFS = "deviceinfo";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_CREATED = "created";

    private static volatile DeviceInfo deviceInfo;
    private static volatile Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored record, made and stored now when there is none. */
    public static synchronized DeviceInfo getDeviceInfoSync(Context context) {
        if (deviceInfo != null) {
            return deviceInfo;
        }
        SharedPreferences prefs = prefs(context);
        String uuid = prefs.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String deviceId = TextUtils.isEmpty(androidId) ? uuid : androidId;
            prefs.edit().putString(KEY_UUID, uuid).putString(KEY_DEVICE_ID, deviceId)
                    .putLong(KEY_CREATED, System.currentTimeMillis()).apply();
        }
        deviceInfo = new DeviceInfo(prefs.getString(KEY_DEVICE_ID, uuid), uuid,
                prefs.getLong(KEY_CREATED, System.currentTimeMillis()));
        return deviceInfo;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        return getDeviceInfoSync(context);
    }

    /** The record if it was already read or made, else null. */
    public static DeviceInfo getDeviceInfoOrNull(Context context) {
        return deviceInfo;
    }

    public static String getDeviceId(Context context) {
        return getDeviceInfoSync(context).getDeviceId();
    }

    public static String getUuid(Context context) {
        return getDeviceInfoSync(context).getUuid();
    }

    /** The advertising id from the vendor's identifier service; none is reachable here, so "". */
    public static String getOaid(Context context) {
        return "";
    }

    /** The store that installed the app, "" when it was installed otherwise. */
    public static String getChannel(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** True when the manager was initialised with this app's context; throws without a context. */
    public static boolean checkEnvironment(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        return appContext != null && appContext.getPackageName().equals(context.getPackageName());
    }
}
