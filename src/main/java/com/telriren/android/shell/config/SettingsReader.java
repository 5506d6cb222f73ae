package com.telriren.android.shell.config;

import android.content.Context;
import android.provider.Settings;

/** Device settings that go into the device report: whether USB debugging is switched on. */
public class SettingsReader {

    /** The adb setting in the global settings table, "" when it cannot be read. */
    public static String getSetting(Context context) {
        try {
            String value = Settings.Global.getString(context.getContentResolver(), Settings.Global.ADB_ENABLED);
            return value == null ? "" : value;
        } catch (Throwable e) {
            return "";
        }
    }

    /** The same setting in the secure table, where older systems keep it. */
    public static String getFallbackSetting(Context context) {
        try {
            String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ADB_ENABLED);
            return value == null ? "" : value;
        } catch (Throwable e) {
            return "";
        }
    }
}
