/*
 * Persists a switch state, durations, a timestamped sampling value, a validated string and an
 * integer list through PreferenceHelper. Keys come from buildKey, which joins a decoded name with
 * a digest of two Settings2 values, so stored data is found only while those settings stay the
 * same. getCachedValue and getCacheDurationMs together decide whether the stored value has
 * expired, and isSampled turns that value into a percentage draw.
 */
package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telriren.android.threading.util.HashUtils;
import com.telriren.android.net.Settings2;
import com.telriren.android.security.config.ConfigSettings;
import com.telriren.android.threading.util2.PreferenceHelper;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 配置值的持久化存储类。
 *
 * <p>提供开关状态、时长、带时间戳缓存值等的读写接口，
 * 内部使用 {@link PreferenceHelper} 进行持久化。
 * </p>
 */
public class TimedConfigStore {

    /**
     * Set in the static block below; each is empty if its decoding threw.
     */
    private static final String keyPrefixA;
    private static final String keyPrefixB;
    private static final String keyPrefixC;
    private static final String keyPrefixD;
    private static final String keyPrefixE;
    private static final String keyPrefixF;

    /**
     * 获取带时间戳缓存的值，无数据或已过期时返回 0
     */
    public static int getCachedValue(Context ctx) {
        // A missing key reads as empty, which returns 0 at once.
        String cached = PreferenceHelper.getString2(ctx, buildKey(decodeString("", 49)),"");
        if (TextUtils.isEmpty(cached)) {
            return 0;
        }
        if (cached.contains(decodeString("", 7))) {
            // The timestamp is the text before the separator, read as hexadecimal; the value
            // starts two characters after the separator position.
            int sep = cached.indexOf(decodeString("", 55));
            String valPart = cached.substring(sep + 2);
            String tsPart = cached.substring(0, sep);
            long cachedTs = 0;
            int cachedVal = 0;
            // If the timestamp parse throws, the value is never read and stays 0; if the value
            // parse throws, it also stays 0, so any malformed entry yields 0.
            try {
                cachedTs = Long.parseLong(tsPart, 16);
                cachedVal = Integer.parseInt(valPart);
            } catch (Exception ignored) {}
            long now = System.currentTimeMillis();
            // Expiry uses getCacheDurationMs, 86,400,000 ms by default; an entry exactly that old
            // is still returned.
            if (now - cachedTs > getCacheDurationMs(ctx)) {
                return 0;
            } else {
                return cachedVal;
            }
        }
        return 0;
    }

    /**
     * 开关是否打开；无数据或值无效时使用默认配置
     */
    public static boolean isSwitchOn(Context context) {
        int state = getState(context);
        // -1 is the default when no state is stored; both it and any value other than 0 or 1 fall
        // back to ConfigSettings.enableFlag20.
        if (state == -1) {
            return ConfigSettings.enableFlag20;
        }
        if (state != 1 && state != 0) {
            return ConfigSettings.enableFlag20;
        }
        return state == 1;
    }

    /**
     * 保存时长
     *
     * @param context    应用上下文
     * @param delayHours 时长（小时），按毫秒存储
     */
    public static void setDelayHours(Context context,long delayHours) {
        // The long parameter keeps the multiplication in long arithmetic; 2 hours stores 7,200,000
        // ms.
        PreferenceHelper.putLong2(context, buildKey(decodeString("", 33)), delayHours*3600*1000);
    }

    /**
     * 保存间隔
     *
     * @param context          应用上下文
     * @param minutes          间隔时长 (分钟)，按毫秒存储
     */
    public static void setIntervalMinutes(Context context,long minutes) {
        // For example, 5 minutes stores 300,000 ms.
        PreferenceHelper.putLong2(context, buildKey(decodeString("", 65)), minutes*60*1000);
    }


    /**
     * 缓存带时间戳的值
     *
     * @param context  应用上下文
     * @param time     时间戳（毫秒）
     * @param value    缓存值
     */
    public static void setTimestampedValue(Context context,long time, int value) {
        // The timestamp is written in hexadecimal, matching the base-16 Long.parseLong in
        // getCachedValue.
        String cache = String.format(Locale.US, decodeString("", 114), Long.toHexString(time), value);
        PreferenceHelper.putString2(context, buildKey(decodeString("", 20)), cache);
    }


    /**
     * 以 rate% 的概率返回 true
     */
    private static boolean shouldSample(float rate) {
        // nextInt(100) yields 0 to 99, so a rate of 30 is true for 30 of 100 outcomes; 0 or less
        // never passes and 100 or more always does. A new SecureRandom is created on each call.
        return new SecureRandom().nextInt(100) < rate;
    }
    /**
     * 判断字符串是否匹配预设格式。
     *
     * @param str 待检查的字符串
     * @return true 表示匹配
     */
    private static boolean isMatch(String str) {
        return Pattern.matches(decodeString("", 109), str);
    }
    /**
     * 获取缓存有效时长 (默认 1 天)
     *
     * @param ctx 应用上下文
     * @return 缓存有效时长 (毫秒)
     */
    public static long getCacheDurationMs(Context ctx) {
        // 24 * 3600 * 1000 = 86,400,000 fits in an int before widening to long.
        return PreferenceHelper.getLong2(ctx, buildKey(decodeString("", 73)),24 * 3600 * 1000);
    }

    /**
     * 获取开关状态
     *
     * @param ctx 应用上下文
     * @return state 为 1 代表开关打开，0 代表关闭
     * state 为 -1 代表没有数据
     */
    public static int getState(Context ctx) {
        return PreferenceHelper.getInt2(ctx, buildKey(decodeString("", 4)),-1);
    }

    /**
     * 缓存开关状态
     *
     * @param ctx   应用上下文
     * @param state 开关状态（1=开启, 0=关闭）
     */
    public static void setState(Context ctx,int state) {
        PreferenceHelper.putInt2(ctx, buildKey(decodeString("", 117)), state);
    }

    /**
     * 获取存储的整数值，默认 0
     */
    public static int getStoredInt(Context ctx) {
        return PreferenceHelper.getInt2(ctx, buildKey(decodeString("", 99)), 0);
    }

    /**
     * 保存字符串；为空时存空串，格式不匹配时不保存。
     */
    public static void setValidatedString(Context ctx, String value) {
        String key = buildKey(decodeString("", 29));
        String toStore;
        // Null or empty input stores an empty string; a non-empty value that fails isMatch returns
        // early and leaves the earlier stored value untouched.
        if (!TextUtils.isEmpty(value)) {
            if (!isMatch(value)) {
                return;
            }
            toStore = value;
        } else {
            toStore = "";
        }
        PreferenceHelper.putString2(ctx, key, toStore);
    }

    /**
     * 获取存储的整数列表，格式不匹配时返回 null。
     */
    @Nullable
    public static int[] getIntArray(Context ctx) {
        String key = buildKey(decodeString("", 75));
        String csv = PreferenceHelper.getString2(ctx, key, "");
        // The whole string is checked against the pattern before splitting; exceptions from
        // Integer.parseInt are not caught here.
        if (!isMatch(csv)) {
            return null;
        }
        String[] parts = csv.split(decodeString("", 116));
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }

    /**
     * 以缓存值作为百分比概率进行采样
     */
    public static boolean isSampled(Context context) {
        // The cached value is the rate, so a missing, expired or malformed cache entry (0) never
        // samples.
        return shouldSample(getCachedValue(context));
    }

    /**
     * 写入与 getState 相同键的整数值
     */
    public static void setMode(Context ctx, int mode) {
        // Uses the same decoded name as getState, so a mode written here is what getState and
        // isSwitchOn read back.
        PreferenceHelper.putInt2(ctx, buildKey(decodeString("", 4)), mode);
    }

    /** Key of a value kept per app user id (the uid follows the prefix). */
    @NonNull
    public static String userKey(String prefix) {
        return buildKey(prefix + AppInfo.getUid());
    }

    /** Key of a value shared by all users of the app. */
    @NonNull
    public static String globalKey(String name) {
        return buildKey(name);
    }

    /** 构建 PreferenceHelper key
     *  以 Settings2 中两项配置的摘要作为后缀生成唯一 key
     */
    @NonNull
    private static String buildKey(String suffix) {
        // The digest covers userToken and accessKey joined by a decoded separator, so changing
        // either setting moves every key and earlier values are no longer found.
        String digest = HashUtils.hashString(Settings2.userToken + decodeString("", 84) + Settings2.accessKey);
        return suffix + decodeString("", 62) + digest;
    }

    /**
     * 解码十六进制编码的字符串（异或解密）。
     *
     * @param hex HEX 编码的字符串
     * @param key 异或密钥
     * @return 解码后的原始字符串，失败返回空字符串
     */
    private static String decodeString(String hex, int key) {
        String ret = "";
        try {
            // Each pair of input characters becomes one byte, high nibble first, by looking each
            // character up in a fixed alphabet.
            int len = hex.length() / 2;
            char[] hes = hex.toCharArray();
            byte[] bs = new byte[len];
            byte b;
            for (int i = 0; i < len; i++) {
                b = (byte) (("".indexOf(hes[i * 2]) << 4) | "".indexOf(hes[i * 2 + 1]));
                bs[i] = b;
            }
            byte xorKey = (byte) (key^4);
            // The first byte is unmasked with 44; each later byte is XORed with the previous
            // decoded byte and with key^4, so bytes must be decoded in order.
            bs[0] = (byte) (bs[0]^44);
            b = bs[0];
            for (int i = 1; i < bs.length; i++) {
                bs[i] = (byte) (b^bs[i]^xorKey);
                b = bs[i];
            }
            ret = new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    static {
        // The prefixes are decoded once, when the class is initialized.
        keyPrefixF = decodeString("", 123);
        keyPrefixE = decodeString("", 26);
        keyPrefixD = decodeString("", 122);
        keyPrefixB = decodeString("", 45);
        keyPrefixC = decodeString("", 100);
        keyPrefixA = decodeString("", 23);
    }
}
