package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telriren.android.apimonitor.TokenInfo;
import com.telriren.android.threading.util.HashUtils;
import com.telriren.android.net.Settings2;
import com.telriren.android.security.config.ConfigSettings;
import com.telriren.android.threading.util2.ContextHolder;
import com.telriren.android.threading.util2.PreferenceHelper;
import com.telriren.android.shell.common.BlackBoxConfigBase;
import com.telriren.android.shell.common.DeviceInfoCollector;
import com.telriren.android.shell.common.HelperJNI;
import com.telriren.android.shell.config.JsonFilter;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

public class TokenManager {

    public static final String TOKEN_KEY = decodeString("", 40);
    public static final String DIGEST_KEY = decodeString("", 21);
    private static final Object TOKEN_LOCK = new Object();
    private static final Object CACHE_LOCK = new Object();
    private static TokenInfo cachedToken = null;

    public static void cacheToken(String label, long timestamp, boolean deductCache) {
        synchronized (TOKEN_LOCK) {
            long ts = deductCache ? timestamp - 600000 : timestamp;
            cachedToken = new TokenInfo(label, ts);
        }
    }

    @Nullable
    public static TokenInfo getCachedToken() {
        synchronized (TOKEN_LOCK) {
            return cachedToken;
        }
    }

    public static void clearCachedToken() {
        synchronized (TOKEN_LOCK) {
            cachedToken = null;
        }
    }

    public static boolean isTokenValid(Context ctx) {
        synchronized (TOKEN_LOCK) {
            if (cachedToken == null || TextUtils.isEmpty(cachedToken.getLabel())) {
                return false;
            }
            long ttl = getTokenTtlMs(ctx);
            long age = System.currentTimeMillis() - cachedToken.getTimestamp();
            return age <= ttl;
        }
    }

    public static void storeValue(Context ctx, String value, long timestamp) {
        synchronized (CACHE_LOCK) {
            String reversed = StringUtils2.reverseString(value);
            String payload = String.format(Locale.US, decodeString("", 8),
                    Long.toHexString(timestamp - 600000), reversed);
            PreferenceHelper.putString2(ctx, resolveKey(), payload);
        }
    }

    @Nullable
    public static TokenInfo loadToken(Context ctx) {
        synchronized (CACHE_LOCK) {
            if (TimedConfigStore.isSwitchOn(ctx)) return null;
            TimedConfigStore.isSwitchOn(ctx);
            String raw = PreferenceHelper.getString2(ctx, resolveKey(), "");
            if (TextUtils.isEmpty(raw) || !raw.contains(decodeString("", 37))) {
                return null;
            }
            int splitIdx = raw.indexOf(decodeString("", 5));
            String tokenStr = StringUtils2.reverseString(raw.substring(splitIdx + 2));
            long ts = Long.parseLong(raw.substring(0, splitIdx), 16);
            return new TokenInfo(tokenStr, ts);
        }
    }

    public static String resolveKey() {
        if (AppInfo.getUid() != null) {
            String prefix = decodeString("", 19);
            return TimedConfigStore.userKey(prefix);
        } else {
            return TimedConfigStore.globalKey(decodeString("", 57));
        }
    }

    public static void removeToken(Context ctx) {
        synchronized (CACHE_LOCK) {
            PreferenceHelper.remove2(ctx, resolveKey());
        }
    }

    public static boolean isTokenFresh(Context ctx) {
        synchronized (CACHE_LOCK) {
            TokenInfo info = loadToken(ctx);
            if (info == null) return false;
            long ts = info.getTimestamp();
            long ttl = getTokenTtlMs(ctx);
            return System.currentTimeMillis() - ts <= ttl;
        }
    }

    // Asks the native side for a value until an unseen one arrives or too many repeats occur;
    // the fallback when the native side gives none.
    public static String uniqueValue(String fallback, int salt) {
        if (TextUtils.isEmpty(fallback)) return fallback;
        if (seenValues.size() >= 1000) { seenValues.clear(); collisionCount = 0; }
        Object raw = HelperJNI.invokeNative(47, new Object[]{});
        if (raw != null) {
            String candidate = (String) raw;
            if (seenValues.add(candidate)) {
                return candidate;
            }
            if (collisionCount < 20) {
                collisionCount++;
            } else {
                collisionCount = 0;
                return candidate;
            }
        } else {
            return fallback;
        }
        return uniqueValue(fallback, salt);
    }

    private static final HashSet seenValues = new HashSet<>();
    private static int collisionCount = 0;

    public static void saveFetchTime(Context ctx, long serverTimeSec) {
        PreferenceHelper.putLong2(ctx, appendDigest(decodeString("", 23)), serverTimeSec * 1000L);
    }

    private static long getTokenTtlMs(Context ctx) {
        return PreferenceHelper.getLong2(ctx, appendDigest(decodeString("", 44)), 259200000L);
    }

    @Nullable
    public static String getFreshValue(Context ctx) {
        if (ctx == null) return null;
        String raw = PreferenceHelper.getString2(ctx, appendDigest(decodeString("", 90)), null);
        if (TextUtils.isEmpty(raw) || !raw.contains(decodeString("", 120))) return null;
        int sep = raw.indexOf(decodeString("", 59));
        String data = StringUtils2.reverseString(raw.substring(sep + 2));
        long ts = Long.parseLong(raw.substring(0, sep), 16);
        if (System.currentTimeMillis() - ts <= 259200000L) return data;
        return null;
    }

    public static void storeTimedToken(Context ctx, String value, long timestamp) {
        if (ctx == null) {
            return;
        }

        String key = appendDigest(decodeString("", 40));
        String tsHex = Long.toHexString(timestamp);
        String reversed = StringUtils2.reverseString(value);
        String payload = String.format(Locale.US, decodeString("", 76), tsHex, reversed);
        PreferenceHelper.putString2(ctx, key, payload);
    }

    @NonNull
    public static String buildReport(Context ctx) {
        try {
            if (ctx == null) {
                ctx = ContextHolder.getContext();
            }
            JSONObject json = new JSONObject();
            String uid = BlackBoxConfigBase.getPrimaryId();
            String mid = BlackBoxConfigBase.getSecondaryId();
            json.put(decodeString("", 102), uid);
            json.put(decodeString("", 16), mid);
            long now = System.currentTimeMillis();
            json.put(decodeString("", 75), now);
            TokenInfo cached = loadToken(ctx);
            if (cached != null && !TextUtils.isEmpty(cached.getLabel())) {
                json.put(decodeString("", 74), cached.getLabel());
            } else {
                json.put(decodeString("", 120), "");
            }
            json.put(decodeString("", 118), ConfigSettings.settingSecret != null ? ConfigSettings.settingSecret : "");
            json.put(decodeString("", 2), 1);
            json.put(decodeString("", 51), decodeString("", 2));

            String payload = JsonFilter.trimJson(json, ConfigSettings.settingKeyA);
            String encodedPayload = toBase64(payload.getBytes(StandardCharsets.UTF_8));
            String deviceInfo = DeviceInfoCollector.buildDeviceReport(ctx, now);
            String encodedDevice = toBase64(deviceInfo.getBytes(StandardCharsets.UTF_8));
            return joinParts(encodedPayload, encodedDevice);
        } catch (Throwable t) {
            return BlackBoxConfigBase.toJson(t).toString();
        }
    }

    @NonNull
    public static String buildRequestBody(String mark) {
        try {
            JSONObject json = new JSONObject();
            json.put(decodeString("", 54), 1);
            json.put(decodeString("", 52), decodeString("", 19));
            json.put(decodeString("", 103), ConfigSettings.settingSecret != null ? ConfigSettings.settingSecret : "");

            String uid = BlackBoxConfigBase.getPrimaryId();
            String mid = BlackBoxConfigBase.getSecondaryId();
            if (!TextUtils.isEmpty(uid) && !decodeString("", 67).equals(uid)) {
                json.put(decodeString("", 104), uid);
            }
            if (!TextUtils.isEmpty(mid)) {
                json.put(decodeString("", 42), mid);
            }

            String password = ConfigSettings.altSecret != null ? ConfigSettings.altSecret : "";
            if (!TextUtils.isEmpty(password)) {
                json.put(decodeString("", 52), password);
            }

            long now = System.currentTimeMillis();
            json.put(decodeString("", 88), now);

            String payload = JsonFilter.trimJson(json, ConfigSettings.settingKeyA);
            String encodedPayload = toBase64(payload.getBytes(StandardCharsets.UTF_8));
            return joinParts(encodedPayload, mark);
        } catch (Throwable t) {
            return BlackBoxConfigBase.toJson(t).toString();
        }
    }

    @NonNull
    public static String appendDigest(String key) {
        String digestSource = Settings2.userToken + decodeString("", 121) + Settings2.accessKey;
        String digest = HashUtils.hashString(digestSource);
        return key + decodeString("", 4) + digest;
    }

    private static String joinParts(String a, String b) {
        return decodeString("", 102) + a + decodeString("", 28) + b;
    }

    private static String toBase64(byte[] data) {
        return Base64.encodeToString(data, 11);
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the salt.
    private static String decodeString(String value, int salt) {
        try {
            int byteLen = value.length() / 2;
            char[] hexChars = value.toCharArray();
            byte[] raw = new byte[byteLen];
            byte prev;

            for (int i = 0; i < byteLen; ++i) {
                int hi = "".indexOf(hexChars[i * 2]);
                int lo = "".indexOf(hexChars[i * 2 + 1]);
                raw[i] = (byte) ((hi << 4) | lo);
            }

            byte saltByte = (byte) (salt ^ 0x3A);
            prev = raw[0];
            raw[0] = (byte) (prev ^ 0x43);
            prev = raw[0];

            for (int i = 1; i < byteLen; ++i) {
                byte decrypted = (byte) (prev ^ raw[i] ^ saltByte);
                raw[i] = decrypted;
                prev = decrypted;
            }

            return new String(raw, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
