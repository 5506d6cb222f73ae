/*
 * Reads and writes string, long and int values in one private SharedPreferences file whose name is
 * held in a static field. Each call looks the file up again through the given Context, so
 * setFileName affects every later call, and values written before a rename stay in the old file.
 * Writes go through apply. getStringFromFile is the only method that reads from a file named by
 * the caller.
 */
package com.telriren.android.threading.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Responsible for storage to and retrieval from SharedPreference.
 */
public class PreferenceHelper {

    // Preference publicly accessed
    public static final String keyName = decodeString("", 109);
    public static final String keyValue = decodeString("", 61);

    // Private preference store
    private static String prefsFileName = decodeString("", 104);

    // Store (key, value) to a preference
    public static void putString2(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        // apply returns before the disk write finishes, but a read right after it still sees the
        // new value from memory.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putLong2(Context context, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static void putInt2(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    // Get (value) by key from a preference
    public static String getString2(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences =context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        // Returns defValue when the key is absent. A key stored with another type makes getString
        // throw ClassCastException.
        return sharedPreferences.getString(key, defValue);
    }

    public static String getStringFromFile(Context context, String file, String key, String defValue) {
        SharedPreferences sharedPreferences =context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static long getLong2(Context context, String key, long defValue) {
        SharedPreferences sharedPreferences =context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        // getLong likewise throws ClassCastException if the key was stored as an int, for example
        // through putInt2.
        return sharedPreferences.getLong(key, defValue);
    }

    public static int getInt2(Context context, String key, int defValue) {
        SharedPreferences sharedPreferences =context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defValue);
    }

    public static void remove2(Context context, String key) {
        SharedPreferences sharedPreferences =context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(key).apply();
    }

    public static void setFileName(String fileName) {
        // Null or empty names are ignored, so the current file name stays in use.
        if(TextUtils.isEmpty(fileName)){
            return;
        }
        prefsFileName = fileName;
    }


    /**
     * Turns each character pair into a byte by index lookup. It then XORs the first byte with a
     * fixed value and each later byte with the previous result and a key-derived byte, and any
     * failure returns an empty string.
     */
    private static String decodeString(String s, int k) {
        try {
            char[] ch = s.toCharArray();
            byte[] b = new byte[ch.length / 2];
            int temp;
            for (int i = 0; i < b.length; i++) {
                temp = ("").indexOf(ch[2 * i]) << 4;
                temp |= ("").indexOf(ch[2 * i + 1]);
                b[i] = (byte) temp;
            }
            byte k2 = (byte) (k ^ 58);
            byte t = b[0];
            b[0] = (byte) (t ^ 32);
            t = b[0];
            for (int i = 1; i < b.length; i++) {
                b[i] = (byte) (t ^ b[i] ^ k2);
                t = b[i];
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
