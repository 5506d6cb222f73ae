package identity;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Identifiers of the device. */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    /** The Android id of this device and app signing key; "" when there is none. */
    public static String queryId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The hardware serial number as older systems gave it to every app. */
    @SuppressWarnings("deprecation")
    public static String queryLegacyId(Context context) {
        return Build.SERIAL;
    }
}
