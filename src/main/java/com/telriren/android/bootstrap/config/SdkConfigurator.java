/*
 * Copies the caller's TDOption into the shared static fields of ConfigSettings and Settings2,
 * which act as process-wide configuration. configure is the entry point: it sets the platform
 * first, fills the partner code and app name from manifest metadata when they are empty, clamps
 * sizes and timeouts, maps the collect level string to 0–2, and then calls initHolderFields to
 * derive Settings2.userToken from the fields it has just set. It then unpacks an integer mask into
 * flags and applies country overrides that only switch flags off. Every fixed string comes from
 * decodeString with a numeric key, and checkOrThrow and extractFirstGroup are separate helpers.
 */
package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telriren.android.net.Settings2;
import com.telriren.android.security.config.ConfigSettings;
import com.telriren.android.threading.util2.ContextHolder;
import com.telriren.android.threading.util2.PreferenceHelper;
import com.telriren.android.shell.FMAgent;
import com.telriren.android.shell.TDOption;
import com.telriren.android.shell.common.BlackBoxCodeParser;
import com.telriren.android.shell.common.CodeMessage;
import com.telriren.android.shell.common.DeviceInfoCollector;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static and write to shared holders, so a second configure call reassigns nearly
 * every field; collectLevel is the exception and keeps its old value when the new string matches
 * none of the three cases.
 */
public class SdkConfigurator {
    /**
     * Reads ConfigSettings.platform, so it only works after configure has set the platform; on any
     * other platform the PreferenceHelper file name is left unchanged.
     */
    private static void applyPlatformHook() {
        if (decodeString("", 1).equals(ConfigSettings.platform)) {
            PreferenceHelper.setFileName(decodeString("", 10));
        }
    }

    // An enterprise URL wins; otherwise the value is derived from country, platform, domain and environment.
    private static void initHolderFields() {
        if (!TextUtils.isEmpty(ConfigSettings.enterpriseUrl)) {
            Settings2.userToken = ConfigSettings.enterpriseUrl;
        } else {
            // normalizeChannel returns null for an empty country, so userToken can stay null. For
            // example, with an empty country, an empty domain and an environment matching neither
            // case, every branch below returns without assigning.
            Settings2.userToken = normalizeChannel(ConfigSettings.country);
            // On this platform, a non-empty domain replaces the country-derived value, and an
            // empty domain keeps it.
            if (decodeString("", 119).equals(ConfigSettings.platform)) {
                if (TextUtils.isEmpty(ConfigSettings.domain)) {
                    return;
                }
                Settings2.userToken = ConfigSettings.domain + decodeString("", 34);
                return;
            }
            // With no domain, the environment chooses between two fixed values; any other
            // environment keeps the country-derived value.
            if (TextUtils.isEmpty(ConfigSettings.domain)) {
                if (decodeString("", 61).equals(ConfigSettings.environment)) {
                    Settings2.userToken = decodeString("", 51);
                    return;
                } else if (!decodeString("", 55).equals(ConfigSettings.environment)) {
                    return;
                } else {
                    Settings2.userToken = decodeString("", 75);
                    return;
                }
            }
            // Which suffix is appended to the domain depends on whether the domain contains the
            // decoded marker.
            if (ConfigSettings.domain.contains(decodeString("", 36))) {
                Settings2.userToken = ConfigSettings.domain + decodeString("", 16);
            } else {
                Settings2.userToken = ConfigSettings.domain + decodeString("", 41);
            }
        }
    }

    public static void configure(TDOption option) {
        ConfigSettings.platform = option.getPlatform();
        applyPlatformHook();
        ConfigSettings.partnerCode = option.getPartnerCode();
        ConfigSettings.appName = option.getAppName();
        // When no partner code is given, it falls back to the metadata app key read through the
        // context held by ContextHolder.
        if (TextUtils.isEmpty(ConfigSettings.partnerCode)) {
            ConfigSettings.partnerCode = DeviceInfoCollector.getMetaAppKey(ContextHolder.getContext());
        }
        // Assigned after the fallback, so accessKey receives the metadata value when the option
        // was empty.
        Settings2.accessKey = ConfigSettings.partnerCode;
        if (TextUtils.isEmpty(ConfigSettings.appName)) {
            ConfigSettings.appName = DeviceInfoCollector.getMetaChannel(ContextHolder.getContext());
        }
        ConfigSettings.environment = option.getEnvironment();
        ConfigSettings.waitTime = option.getWaitTime();
        // Sets a floor, not a cap: 1000 becomes 5120, while 8000 stays 8000.
        ConfigSettings.blackBoxMaxSize = Math.max(option.getBlackBoxMaxSize(), 5120);
        ConfigSettings.domain = option.getDomain();
        ConfigSettings.country = option.getCountry();
        ConfigSettings.customProcessName = option.getCustomProcessName();
        ConfigSettings.enterpriseUrl = option.getEnterpriseUrl();
        ConfigSettings.customFilePath = option.getCustomFilePath();
        ConfigSettings.apkSignedSha256 = option.getApkSignedSHA256();
        ConfigSettings.applicationIdSha256 = option.getApplicationIdSHA256();
        String collectLevel = option.getCollectLevel();
        // Comparing with the decoded string as the receiver means a null collectLevel falls
        // through without throwing.
        if (decodeString("", 60).equals(collectLevel)) {
            ConfigSettings.collectLevel = 0;
        } else if (decodeString("", 22).equals(collectLevel)) {
            ConfigSettings.collectLevel = 1;
        } else if (decodeString("", 73).equals(collectLevel)) {
            ConfigSettings.collectLevel = 2;
        }
        // Sets a floor of 2000 ms: a requested 500 becomes 2000.
        ConfigSettings.httpTimeoutMs = Math.max(option.getHttpTimeout(), 2000);
        Settings2.baseUrl = option.getTDChannel();
        ConfigSettings.appKey = option.getAppKey();
        ConfigSettings.customMessage = option.getCustomMessage();
        // Must follow the assignments above, because it reads platform, country, domain,
        // environment and enterpriseUrl.
        initHolderFields();
        // Each flag tests one bit: mask 3 (bits 1 and 2) enables only Flag13 and Flag06, and bits
        // 4, 128 and 1024 are never read.
        int mask = option.getMask();
        boolean flag29Enabled = true;
        ConfigSettings.enableFlag06 = (mask & 2) != 0;
        ConfigSettings.enableFlag07 = (mask & 8) != 0;
        ConfigSettings.enableFlag08 = (mask & 16) != 0;
        ConfigSettings.enableFlag16 = (mask & 32) != 0;
        ConfigSettings.enableFlag12 = (mask & 256) != 0;
        ConfigSettings.enableFlag13 = (mask & 1) != 0;
        ConfigSettings.enableFlag14 = (mask & 512) != 0;
        ConfigSettings.enableFlag15 = (mask & 4096) != 0;
        ConfigSettings.enableFlag20 = (mask & 16384) != 0;
        ConfigSettings.enableFlag24 = (mask & 64) != 0;
        ConfigSettings.enableFlag21 = (mask & 2048) != 0;
        ConfigSettings.enableFlag22 = (mask & 8192) != 0;
        ConfigSettings.enableFlag23 = (mask & 32768) != 0;
        ConfigSettings.enableFlag25 = (mask & 65536) != 0;
        ConfigSettings.enableFlag26 = (mask & 131072) != 0;
        ConfigSettings.enableFlag27 = (mask & 262144) != 0;
        ConfigSettings.enableFlag28 = (mask & 524288) != 0;
        if ((mask & 1048576) == 0) {
            flag29Enabled = false;
        }
        ConfigSettings.enableFlag29 = flag29Enabled;
        // Runs after the mask is unpacked, so these country rules override the caller's bits; they
        // can only clear flags, never set them.
        if (decodeString("", 37).equals(ConfigSettings.platform) && !TextUtils.isEmpty(ConfigSettings.country)) {
            if (decodeString("", 62).equals(ConfigSettings.country)) {
                ConfigSettings.enableFlag20 = false;
                ConfigSettings.enableFlag37 = false;
            } else if (decodeString("", 124).equals(ConfigSettings.country) || decodeString("", 17).equals(ConfigSettings.country) || decodeString("", 120).equals(ConfigSettings.country) || decodeString("", 6).equals(ConfigSettings.country)) {
                ConfigSettings.enableFlag23 = false;
            }
        }
    }

    // Returns false for a missing value; in a debuggable app it reports the error and throws instead.
    public static boolean checkOrThrow(Context context, Object value, String message) {
        // Only null or an empty String counts as missing; any other non-null object passes.
        if (isNullOrEmpty(value)) {
            if (AppInfo.isDebuggable(context)) {
                // The callback is notified only when one is registered and the parser resolves the
                // message, but the exception is thrown either way.
                if (FMAgent.mFMGetBlackBoxCodeCallback != null) {
                    CodeMessage resolveCode = new BlackBoxCodeParser().resolveCode(message);
                    if (resolveCode != null) {
                        FMAgent.mFMGetBlackBoxCodeCallback.onResult(resolveCode.code, resolveCode.message);
                    }
                }
                throw new IllegalArgumentException(message);
            }
            return false;
        }
        return true;
    }

    private static boolean isNullOrEmpty(Object value) {
        if (value == null) {
            return true;
        }
        // A String made only of whitespace is not empty for TextUtils.isEmpty, so it counts as
        // present.
        if ((value instanceof String) && TextUtils.isEmpty((String) value)) {
            return true;
        }
        return false;
    }

    @Nullable
    private static String normalizeChannel(String country) {
        if (TextUtils.isEmpty(country)) {
            return null;
        }
        // An unmatched country returns this empty prefix rather than null, which initHolderFields
        // stores as an empty userToken.
        String prefix = "";
        if (country.equals(decodeString("", 44))) {
            prefix = decodeString("", 81);
        } else if (country.equals(decodeString("", 82))) {
            prefix = decodeString("", 115);
        } else if (country.equals(decodeString("", 23))) {
            prefix = decodeString("", 95);
        } else if (country.equals(decodeString("", 22))) {
            prefix = decodeString("", 88);
        } else if (country.equals(decodeString("", 109))) {
            prefix = decodeString("", 15);
        }
        // The common suffix is appended only when a country matched.
        if (!TextUtils.isEmpty(prefix)) {
            return prefix + decodeString("", 4);
        }
        return prefix;
    }

    // Decodes a hex-encoded string that is chained with XOR under the given key.
    private static String decodeString(String str, int i) {
        try {
            // Each output byte comes from two hex characters.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                // The character's index in the alphabet gives the high nibble, and the next
                // character's index gives the low nibble.
                int indexOf = "".indexOf(charArray[i2 * 2]);
                bArr[i2] = (byte) (indexOf << 4);
                bArr[i2] = (byte) (bArr[i2] | ((byte) "".indexOf(charArray[(i2 * 2) + 1])));
            }
            // The chaining key is the caller's key XOR 30; for example, key 1 gives 31.
            byte b = (byte) (i ^ 30);
            // The first byte is decoded with a fixed 17 and seeds the chain.
            bArr[0] = (byte) (bArr[0] ^ 17);
            byte b2 = bArr[0];
            // Each later byte is XORed with the key and with the previous decoded byte, so
            // decoding has to proceed left to right.
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) (b ^ b2 ^ bArr[i3]);
                b2 = bArr[i3];
            }
            return new String(bArr, "");
        } catch (Exception e) {
            // On any exception it prints the stack trace and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }

    @Nullable
    public static String extractFirstGroup(String text) {
        // Null input gives null without compiling the pattern.
        if (text == null) {
            return null;
        }
        try {
            // The pattern is decoded and compiled again on every call.
            Matcher matcher = Pattern.compile(decodeString("", 68)).matcher(text);
            if (matcher.find()) {
                // Only the first match is used, and only its first capturing group.
                return matcher.group(1);
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
