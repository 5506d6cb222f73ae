/*
 * Keeps string values in the app's default SharedPreferences in encrypted form, using TriDesCipher
 * with a key derived from the package name. Writes encrypt before storing, and reads decrypt what
 * is stored. When non-empty input yields an empty result, StatisticsReporter gets an error. The
 * four preference methods are static synchronized and share one class lock. Failures are logged
 * and give null, false or no change.
 */
package app.sdk.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import crypto.TriDesCipher;
import stats.StatisticsReporter;
import tracking.TrackingContext;

public class SecurePrefs {
    
    public static String cachedKey;
    
    // 24-character cipher key built from the package name, padded with zeros
    public static String getCipherKey(Context context) {
        // Built once and cached in a static field, so later calls reuse it whatever context they
        // pass. Example: a five-character package name gets nineteen zeros to reach 24 characters,
        // and a name longer than 24 is cut.
        if (TextUtils.isEmpty(SecurePrefs.cachedKey)) {
            String keyPrefix;
            try {
                keyPrefix = context.getApplicationContext().getPackageName();
            } catch (Throwable e) {
                SdkLogger.logThrowable(e);
                keyPrefix = "";
            }
            
            SecurePrefs.cachedKey = (keyPrefix + "0000000000000000000000000000").substring(0, 24);
        }
        
        return SecurePrefs.cachedKey;
    }
    
    public static synchronized void putSecurePref(TrackingContext context, Context appContext, String key, String value) {
        try {
            String encryptedValue = TriDesCipher.encrypt(SecurePrefs.getCipherKey(appContext), value, key);
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encryptedValue)) {
                StatisticsReporter.reportError(context, "", "TriDesDecryptError", String.format("", key, value));
            }
            
            // apply() writes to disk asynchronously, so the method returns before the write
            // finishes.
            PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString(key, encryptedValue).apply();
        } catch (Throwable e) {
            SdkLogger.logThrowable(e);
        }
    }
    
    public static synchronized String getSecurePref(TrackingContext context, Context appContext, String key, String fallbackKey) {
        String decryptedValue;
        decryptedValue = null;
        try {
            // The fourth argument is the default returned when the key is absent, and that default
            // is then decrypted like stored text.
            String rawValue = PreferenceManager.getDefaultSharedPreferences(appContext).getString(key, fallbackKey);
            if (!TextUtils.isEmpty(rawValue)) {
                decryptedValue = TriDesCipher.decrypt(SecurePrefs.getCipherKey(appContext), rawValue, key);
            }

            if (!TextUtils.isEmpty(rawValue) && TextUtils.isEmpty(decryptedValue)) {
                StatisticsReporter.reportError(context, "", "TriDesEncryptError", String.format("", key, rawValue));
            }

        } catch (Exception e) {
            SdkLogger.logThrowable(e);
        }
        
        // Null when the stored text is missing or empty, or when decryption throws.
        return decryptedValue;
    }
    
    public static synchronized void removePref(Context appContext, String key) {
        try {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit().remove(key).apply();
        } catch (Throwable e) {
            SdkLogger.logThrowable(e);
        }
    }
    
    public static synchronized boolean containsPref(Context appContext, String key) {
        boolean contains;
        try {
            // Checks only that the key exists, not that its stored value decrypts.
            contains = PreferenceManager.getDefaultSharedPreferences(appContext).contains(key);
        } catch (Throwable e) {
            SdkLogger.logThrowable(e);
            contains = false;
        }
        
        return contains;
    }
}
