package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.text.TextUtils;

import com.telriren.android.threading.util.HashUtils;
import com.telriren.android.net.Settings2;
import com.telriren.android.security.config.ConfigSettings;
import com.telriren.android.threading.util2.PreferenceHelper;

import java.io.File;

/**
 * describe: 提供配置文件的存储恢复
 */
public class ConfigHelper {

    private static final String KEY_PRIMARY = decodeString("", 120);
    private static final String KEY_SECONDARY = decodeString("", 109);
    private static final String KIND_COPY = decodeString("", 44);
    private static final String VALUE_MARK = decodeString("", 19);
    private static final String VALUE_DEFAULT = decodeString("", 71);
    private static final String MARK_EXTRA = decodeString("", 18);
    private static final String MARK_SUFFIX = decodeString("", 60);
    private static final String MARK_FILE = decodeString("", 114);

    /**
     * 加签，token+签名
     */
    public static String appendSignature(String baseKey) {
        String temp = Settings2.userToken + decodeString("", 29) + Settings2.accessKey;
        return baseKey + decodeString("", 9) + HashUtils.hashString(temp);
    }

    public static String appendSignatureWithUid(String baseKey) {
        String temp = Settings2.userToken + decodeString("", 27) + Settings2.accessKey + decodeString("", 33) + AppInfo.getUid();
        return baseKey + decodeString("", 67) + HashUtils.hashString(temp);
    }

    public static String resolveKey(String baseKey) {
        String uid = AppInfo.getUid();
        if (decodeString("", 54).equals(ConfigSettings.platform)) {
            baseKey += decodeString("", 60);
        }
        if (uid != null) {
            return baseKey + decodeString("", 46) + HashUtils.hashPrefix(uid);
        }
        return baseKey;
    }

    private static String decodeString(String msg, int mark) {
        try {
            int len = msg.length() / 2;
            char[] chars = msg.toCharArray();
            String hexString = "";
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexString.indexOf(chars[pos]) << 4 | hexString.indexOf(chars[pos + 1]));
            }
            byte seed = (byte) (mark ^ 21);
            bytes[0] = (byte) (bytes[0] ^ 118);
            byte prevSrc = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (prevSrc ^ bytes[i] ^ seed);
                prevSrc = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
     * 版本更新，在老数据没删除的情况下恢复到新版
     */
    public static void migrateStoredKey(Context context) {
        //两个key相同的情况下不处理
        String key1 = appendSignature(decodeString("", 54));
        String key2 = appendSignatureWithUid(decodeString("", 3));

        if (key1.equals(key2)) {
            return;
        }

        String value1 = PreferenceHelper.getString2(context, key1, "");
        String value2 = PreferenceHelper.getString2(context, key2, "");

        //如果旧版本值存在
        if (!TextUtils.isEmpty(value1)) {
            //且新版本值不存在
            if (TextUtils.isEmpty(value2)) {
                PreferenceHelper.putString2(context, key2, value1);
            }
            PreferenceHelper.remove2(context, key1);
        }
    }

    /*
     * 在存储内部版本配置时，也同样存一份外部版本配置
     */
    public static void syncStoredValue(Context context, String key) {
        String originMark;
        int externalSeed;
        String externalEncoded;
        // 外部标识按分支使用不同的种子解码
        if (decodeString("", 123).equals(ConfigSettings.platform)) {
            originMark = decodeString("", 104);
            externalSeed = 70;
            externalEncoded = "";
        } else {
            originMark = decodeString("", 84);
            externalSeed = 107;
            externalEncoded = "";
        }
        String externalMark = decodeString(externalEncoded, externalSeed);

        String originValue = PreferenceHelper.getStringFromFile(context, decodeString("", 23), key, "");

        if (TextUtils.isEmpty(originValue)) {
            String uid = AppInfo.getUid();
            if (uid != null) {
                String uidKey = key + decodeString("", 124) + HashUtils.hashPrefix(uid);
                originValue = PreferenceHelper.getStringFromFile(context, decodeString("", 16), uidKey, "");
            }
            if (TextUtils.isEmpty(originValue)) {
                return;
            }
        }

        if (decodeString("", 82).equals(key)) {
            String value = PreferenceHelper.getString2(context, originMark, "");
            if (decodeString("", 98).equals(value)) {
                return;
            }

        }

        if (decodeString("", 66).equals(key)) {
            String value = PreferenceHelper.getString2(context, externalMark, "");
            if (decodeString("", 20).equals(value)) {
                return;
            }
        }

        // 如果相同标识已经存在，跳过
        String copyKey = resolveKey(key);
        if (key.equals(copyKey)) {
            return;
        }

        String tempValue = PreferenceHelper.getString2(context, copyKey, "");
        if (!TextUtils.isEmpty(tempValue)) {
            return;
        }

        PreferenceHelper.putString2(context, copyKey, originValue);
        if (decodeString("", 79).equals(key)) {
            PreferenceHelper.putString2(context, originMark, decodeString("", 19));
        }
        if (decodeString("", 110).equals(key)) {
            PreferenceHelper.putString2(context, externalMark, decodeString("", 39));
        }
    }

    /**
     * 在存储内部文件时，也同样存一份到外部
     */
    public static void moveFile(Context context, String path, String kind) {
        File file = new File(path);

        String originMark;
        int externalSeed;
        String externalEncoded;
        // 外部标识按分支使用不同的种子解码
        if (decodeString("", 5).equals(ConfigSettings.platform)) {
            originMark = decodeString("", 120);
            externalSeed = 35;
            externalEncoded = "";
        } else {
            originMark = decodeString("", 12);
            externalSeed = 109;
            externalEncoded = "";
        }
        String externalMark = decodeString(externalEncoded, externalSeed);

        if (!file.exists()) {
            String uid = AppInfo.getUid();
            if (uid != null) {
                path = path + decodeString("", 4) + HashUtils.hashPrefix(uid);
                file = new File(path);
                if (!file.exists()) {
                    return;
                }
            }
        }

        // 不存在原文件则拷贝
        String copyName = file.getName();
        copyName = resolveKey(copyName);
        if (file.getName().equals(copyName)) {
            return;
        }

        if (decodeString("", 44).equals(kind)) {
            String value = PreferenceHelper.getString2(context, originMark, "");
            if (decodeString("", 19).equals(value)) {
                return;
            }
        }

        if (decodeString("", 43).equals(kind)) {
            String value = PreferenceHelper.getString2(context, externalMark, "");
            if (decodeString("", 113).equals(value)) {
                return;
            }
        }

        File dest = new File(file.getParent(), copyName);
        if (file.exists() && !dest.exists()) {
            if (FileUtils.copyFile(file, dest)) {
                if (decodeString("", 115).equals(kind)) {
                    PreferenceHelper.putString2(context, originMark, decodeString("", 107));
                }
                if (decodeString("", 97).equals(kind)) {
                    PreferenceHelper.putString2(context, externalMark, decodeString("", 58));
                }
            }
        }

    }

}
