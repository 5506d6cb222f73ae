/*
 * Typed get and put over the key-value store returned by BaseApp.getDefaultStore, using the same
 * scheme that CmsCacheUtils applies to the user login store. put chooses the encode overload from
 * the value's runtime type, and get chooses the decoder from the default's type, so values must be
 * read back with a default of the written type. DeviceIdUtils persists its generated id through
 * these methods.
 */
package com.solrito.commons.commonutils;

import android.os.Parcelable;

import com.solrito.commons.base.BaseApp;

import java.util.Set;

public class SpUtils {
    public static final String spName = "sp_data";
    public static final String userInfoKey = "user_info_key";
    public static final String pickUpPhoneKey = "pick_up_phone";

    public static void remove(String key) {
        BaseApp.getDefaultStore().remove(key);
    }

    /**
     * clearAll empties the entire default store, not just the user info entry removed before it.
     */
    public static void clear() {
        remove(userInfoKey);
        BaseApp.getDefaultStore().clearAll();
    }

    public static <T> void put(String key, T value) {
        if (value instanceof String) {
            BaseApp.getDefaultStore().encode(key, (String) value);
        } else if (value instanceof Integer) {
            BaseApp.getDefaultStore().encode(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            BaseApp.getDefaultStore().encode(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            BaseApp.getDefaultStore().encode(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            BaseApp.getDefaultStore().encode(key, ((Long) value).longValue());
        } else if (value instanceof Double) {
            BaseApp.getDefaultStore().encode(key, ((Double) value).doubleValue());
        } else if (value instanceof Set) {
            BaseApp.getDefaultStore().encode(key, (Set<String>) (Set) value);
        } else if (value instanceof Parcelable) {
            BaseApp.getDefaultStore().encode(key, (Parcelable) value);
        } else {
            // Unlisted types are stored as their toString text and null as an empty string, so
            // reading them back needs a String default.
            BaseApp.getDefaultStore().encode(key, value == null ? "" : value.toString());
        }
    }

    public static <T> T get(String key, T defaultValue) {
        // A null default, as DeviceIdUtils passes for its saved id, is treated as a string read
        // with null as the fallback.
        if ((defaultValue instanceof String) || defaultValue == null) {
            return (T) BaseApp.getDefaultStore().decodeString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(BaseApp.getDefaultStore().decodeInt(key, ((Integer) defaultValue).intValue()));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(BaseApp.getDefaultStore().decodeBool(key, ((Boolean) defaultValue).booleanValue()));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(BaseApp.getDefaultStore().decodeFloat(key, ((Float) defaultValue).floatValue()));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(BaseApp.getDefaultStore().decodeLong(key, ((Long) defaultValue).longValue()));
        } else if (defaultValue instanceof Double) {
            return (T) Double.valueOf(BaseApp.getDefaultStore().decodeDouble(key, ((Double) defaultValue).doubleValue()));
        } else if (defaultValue instanceof Set) {
            return (T) BaseApp.getDefaultStore().getStringSet(key, (Set<String>) (Set) defaultValue);
        } else {
            // Only the default's class is used to choose what to decode. On a miss, what comes
            // back depends on the store, not on this default. Other unlisted default types return
            // null without touching the store.
            if (defaultValue instanceof Parcelable) {
                Parcelable parcelable = (Parcelable) defaultValue;
                return (T) BaseApp.getDefaultStore().decodeParcelable(key, parcelable.getClass());
            }
            return null;
        }
    }
}
