/*
 * Persists and reads back a remote configuration payload in preferences. saveConfig takes two
 * strings from a nested object in a server response and decrypts the second with CryptoUtils. It
 * stores the first string as is and the decrypted text Base64-encoded. parseRemoteConfig later
 * reads a stored value, Base64-decodes it and turns three optional JSON arrays into a ListGroup.
 * Every preference key passes through appendDigest, which ties stored entries to the current
 * Settings2 user token and access key, and failures at each stage end in empty strings or null
 * rather than exceptions.
 */
package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.telriren.android.apimonitor.ListGroup;
import com.telriren.android.core.CryptoUtils;
import com.telriren.android.threading.util.HashUtils;
import com.telriren.android.net.Settings2;
import com.telriren.android.threading.util2.PreferenceHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfigLoader {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RemoteConfigLoader instance;
    /**
     * These names are decoded once during class initialisation, each with its own key argument.
     */
    public static final String PREF_NAME = decodeString("", 1);
    public static final String KEY_CONFIG = decodeString("", 59);
    public static final String KEY_SIGN = decodeString("", 44);
    public static final String KEY_SECRET = decodeString("", 21);
    public static final String KEY_SIGNATURE = decodeString("", 82);
    public static final String KEY_VERSION = decodeString("", 20);
    public static final String KEY_TOKEN = decodeString("", 47);

    private RemoteConfigLoader() {
    }

    private String getStoredValue(Context context, String key, String defaultValue) {
        // Reads through the digest-suffixed key, so a value written under one token and access-key
        // pair is not found after either of them changes.
        return PreferenceHelper.getString2(context, this.appendDigest(key), defaultValue);
    }

    private String base64Encode(String value) {
        try {
            // Flag 0 is Base64.DEFAULT, which wraps output lines with newlines; any failure, such
            // as an unsupported charset name, yields an empty string.
            byte[] encoded = Base64.encode(value.getBytes(decodeString("", 117)), 0);
            return new String(encoded, decodeString("", 61));
        } catch (Throwable e) {
            return "";
        }
    }

    private String base64Decode(String value) {
        try {
            // Invalid Base64 input or a bad charset name returns an empty string, which
            // parseRemoteConfig treats as no stored config.
            byte[] decoded = Base64.decode(value, 0);
            return new String(decoded, decodeString("", 92));
        } catch (Throwable e) {
            return "";
        }
    }

    public static RemoteConfigLoader getInstance() {
        // The unsynchronised check skips locking once the instance exists; the second check inside
        // the lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized(RemoteConfigLoader.class) {
                if (instance == null) {
                    instance = new RemoteConfigLoader();
                }
            }
        }

        return instance;
    }

    @NonNull
    private String appendDigest(String key) {
        // userToken and accessKey are read on every call, so a later change to either one alters
        // every derived key.
        String digest = HashUtils.hashString(Settings2.userToken + decodeString("", 4) + Settings2.accessKey);
        // The result is the original key, a separator and the digest.
        return key + decodeString("", 37) + digest;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    private static String decodeString(String encoded, int key) {
        try {
            // Each pair of characters becomes one byte, with the high nibble from the first
            // character's position in the lookup alphabet; an odd trailing character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            for(int i = 0; i < length; ++i) {
                int pos = i * 2;
                bytes[i] = (byte)(("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            // Mixes the caller's key with a fixed constant and truncates it to a byte, e.g. key 59
            // becomes 14 ^ 59 = 53.
            key = (byte)(14 ^ key);
            bytes[0] = (byte)(bytes[0] ^ 43);
            byte previous = bytes[0];

            for(int i = 1; i < length; ++i) {
                // Each byte is XORed with the already decoded previous byte and the mixed key, so
                // decoding must run strictly left to right.
                bytes[i] = (byte)(previous ^ bytes[i] ^ key);
                previous = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void setStoredValue(Context context, String key, String value) {
        PreferenceHelper.putString2(context, this.appendDigest(key), value);
    }

    public ListGroup parseRemoteConfig(Context context) {
        try {
            String stored = this.getStoredValue(context, decodeString("", 78), "");
            String json = this.base64Decode(stored);
            // Covers both a missing preference, which yields the empty default, and a stored value
            // that failed to decode.
            if (TextUtils.isEmpty(json)) {
                return null;
            } else {
                JSONObject object = new JSONObject(json);
                // CopyOnWriteArrayList lets the returned lists be iterated while other threads add
                // entries, without ConcurrentModificationException.
                List firstItems = new CopyOnWriteArrayList();
                List secondItems = new CopyOnWriteArrayList();
                List thirdItems = new CopyOnWriteArrayList();
                // Each array is optional; a missing or non-array entry leaves its list empty
                // rather than failing.
                JSONArray firstArray = object.optJSONArray(decodeString("", 10));
                JSONArray secondArray = object.optJSONArray(decodeString("", 20));
                JSONArray thirdArray = object.optJSONArray(decodeString("", 116));
                String item;
                if (firstArray != null) {
                    for(int i = 0; i < firstArray.length(); ++i) {
                        item = firstArray.optString(i);
                        // Empty strings, and entries that optString turns into empty strings, are
                        // skipped.
                        if (!TextUtils.isEmpty(item)) {
                            firstItems.add(item);
                        }
                    }
                }

                if (secondArray != null) {
                    for(int i = 0; i < secondArray.length(); ++i) {
                        // Uses getString rather than optString, so an entry it cannot read throws
                        // and the outer catch returns null for the whole config.
                        item = secondArray.getString(i);
                        if (!TextUtils.isEmpty(item)) {
                            secondItems.add(item);
                        }
                    }
                }

                if (thirdArray != null) {
                    for(int i = 0; i < thirdArray.length(); ++i) {
                        item = thirdArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            thirdItems.add(item);
                        }
                    }
                }

                return new ListGroup(firstItems, secondItems, thirdItems);
            }
        } catch (Throwable e) {
            // Malformed JSON or any other error reports no config instead of throwing.
            return null;
        }
    }

    @NonNull
    public String getRawConfig(Context context) {
        // Returns the stored string as is, without Base64 decoding, or a decoded default when
        // nothing is stored.
        return this.getStoredValue(context, decodeString("", 75), decodeString("", 35));
    }

    public void saveConfig(Context context, JSONObject response) {
        try {
            JSONObject config = response.optJSONObject(decodeString("", 84));
            if (config != null) {
                String first = config.optString(decodeString("", 98));
                String second = config.optString(decodeString("", 18));
                // Both fields must be non-empty and the decryption must produce text; otherwise
                // nothing is written and the existing values stay.
                if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                    String decrypted = CryptoUtils.decrypt(second, decodeString("", 105));
                    if (TextUtils.isEmpty(decrypted)) {
                        return;
                    }

                    // The first field is stored raw, while the decrypted text is stored
                    // Base64-encoded under a different key.
                    this.setStoredValue(context, decodeString("", 54), first);
                    this.setStoredValue(context, decodeString("", 24), this.base64Encode(decrypted));
                    return;
                }
            }

        } catch (Throwable e) {
        }
    }
}
