/*
 * Turns a configured code string into an array of code and message pairs and passes them, or
 * single results, to the callback held on FMAgent. dispatchEntries builds a parser from data and
 * key. getEntries falls back to the base class defaults, and parseEntries splits the data and
 * matches each trimmed piece against the EntryKey values. resolveStatus and resolveCode match one
 * string against StatusKey or the code keys in the same way. Every literal message is produced at
 * run time by decryptString from an encoded string and an integer key.
 */
package com.telriren.android.shell.common;

import android.text.TextUtils;

import com.telriren.android.shell.FMAgent;

/**
 * 解析配置的黑匣子码
 */
public class BlackBoxCodeParser extends BlackBoxConfigBase {

    // 待解析的黑匣子码
    private String configData;
    // 解密的key
    private String configKey;

    /**
     * Leaves both fields null, so getEntries will substitute the default data and key.
     */
    public BlackBoxCodeParser() {
    }

    /**
     * 初始化
     *
     * @param data 待解析的黑匣子码
     * @param key  解密的key
     */
    public BlackBoxCodeParser(String data, String key) {
        // Values are stored unchecked; emptiness is only handled later in getEntries and
        // parseEntries.
        this.configData = data;
        this.configKey = key;
    }

    /**
     * 拆分黑匣子码并整理为状态码、状态码信息的数据形式
     *
     * @param data 待解析的原始黑匣子码
     * @param key  解密的key
     * @return 包含解析结果的数组，数组每项为一个状态码、状态码信息的数据对象
     */
    private CodeMessage[] parseEntries(String data, String key) {
        // Returns null for empty data, for data equal to one decoded marker, or for an empty key;
        // beyond this check the key is not used in this method.
        if (TextUtils.isEmpty(data) || decryptString("", 5).equals(data) || TextUtils.isEmpty(key)) {
            return null;
        }
        // Two decoded substrings are removed everywhere before splitting on a third; String.split
        // treats that separator as a regular expression.
        String[] entries = data.replace(decryptString("", 12), "")
                .replace(decryptString("", 107), "")
                .split(decryptString("", 110));
        // 未匹配的项沿用上一项的状态码与信息
        int code = -1;
        // Pieces that come before any matched key get code -1 with this starting message.
        String message = decryptString("", 56);
        int count = entries.length;
        // One slot per split piece, so unmatched pieces still produce an entry and the result
        // length always equals the piece count.
        CodeMessage[] list = new CodeMessage[count];
        for (int i = 0; i < count; i++) {
            // Trimming lets pieces with surrounding whitespace still match a key.
            String entry = entries[i].trim();
            if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_100.value())) {
                code = 100;
                message = decryptString("", 96);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_101.value())) {
                code = 101;
                message = decryptString("", 100);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_102.value())) {
                code = 102;
                message = decryptString("", 22);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_200_A.value())
                    || entry.equals(BlackBoxConfigBase.EntryKey.CODE_200_B.value())) {
                // Several different keys map to code 200 with different messages, so the code
                // alone does not identify which key matched.
                code = 200;
                message = decryptString("", 66);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_200_C.value())) {
                code = 200;
                message = decryptString("", 52);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_200_D.value())) {
                code = 200;
                message = decryptString("", 79);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_201.value())) {
                code = 201;
                message = decryptString("", 0);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_202.value())) {
                code = 202;
                message = decryptString("", 33);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_203.value())) {
                code = 203;
                message = decryptString("", 39);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_301.value())) {
                code = 301;
                message = decryptString("", 83);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_302.value())) {
                code = 302;
                message = decryptString("", 76);
            } else if (entry.equals(BlackBoxConfigBase.EntryKey.CODE_400.value())) {
                code = 400;
                message = decryptString("", 123);
            }
            // Example: pieces for CODE_101, an unknown value and CODE_400 give (101, its message),
            // again (101, same message), then (400, its message).
            list[i] = new CodeMessage(code, message);
        }
        return list;
    }

    /**
     * 根据原始码，解密明文
     *
     * @param p   原始码
     * @param key key
     * @return 明文
     */
    private static String decryptString(String p, int key) {
        try {
            // Each pair of characters becomes one byte, so an odd trailing character is ignored.
            int size = p.length() / 2;
            char[] chars = p.toCharArray();
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int index = i * 2;
                // The position of the first character in the lookup string supplies the high four
                // bits, and the second character supplies the low four.
                int leftIndex = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | leftIndex);
            }
            // Only the low eight bits of key XOR 0x3d are kept; for key 5 this gives 0x38.
            byte j = (byte) (key ^ 0x3d);
            bytes[0] ^= 0x6a;
            byte temp = bytes[0];
            // Each byte is XORed with the previous decoded byte and the key mask, so decoding must
            // run in order from index 1.
            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (temp ^ bytes[i] ^ j);
                temp = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            // On any exception the stack trace is printed and an empty string is returned instead
            // of throwing.
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * 回调获取状态码结果
     *
     * @param code    状态码
     * @param message 状态码信息
     */
    public static void notifyResult(int code, String message) {
        // Does nothing when no callback is registered or the message is empty.
        if (FMAgent.mFMGetBlackBoxCodeCallback != null && !TextUtils.isEmpty(message)) {
            FMAgent.mFMGetBlackBoxCodeCallback.onResult(code, message);
        }
    }

    /**
     * 整理黑匣子码，回调获取状态码结果
     *
     * @param data 待解析的黑匣子码
     * @param key  解密的key
     */
    public static void dispatchEntries(String data, String key) {
        try {
            // Returns before parsing when no callback is registered.
            if (FMAgent.mFMGetBlackBoxCodeCallback == null) {
                return;
            }
            BlackBoxCodeParser parser = new BlackBoxCodeParser(data, key);
            // May be null when parseEntries rejects the input, which the next check handles.
            CodeMessage[] data_list = parser.getEntries();
            if (data_list != null) {
                for (int i = 0; i < data_list.length; i++) {
                    FMAgent.mFMGetBlackBoxCodeCallback.onResult(data_list[i].code, data_list[i].message);
                }
            }
        } catch (Throwable e) {}
    }

    /**
     * 根据状态码提示语，解析对应的状态码
     *
     * @param data 状态码信息
     * @return 包含状态码、状态码信息的数据对象
     */
    public CodeMessage resolveStatus(String data) {
        CodeMessage result = null;
        // Empty input yields null rather than a CodeMessage.
        if (!TextUtils.isEmpty(data)) {
            int code = -1;
            String message = decryptString("", 0);
            if (data.equals(BlackBoxConfigBase.StatusKey.STATUS_A.value())) {
                code = 200;
                message = decryptString("", 75);
            } else if (data.equals(BlackBoxConfigBase.StatusKey.STATUS_B.value())) {
                code = 200;
                message = decryptString("", 75);
            } else if (data.equals(BlackBoxConfigBase.StatusKey.STATUS_C.value())) {
                code = 200;
                message = decryptString("", 121);
            }
            // Unmatched input keeps code -1 and gets a separate decoded fallback message in place
            // of the starting one.
            if (code == -1) {
                message = decryptString("", 103);
            }
            result = new CodeMessage(code, message);
        }
        return result;
    }

    /**
     * 根据状态码，解析对应的状态码
     *
     * @param data 状态码
     * @return 包含状态码、状态码信息的数据对象
     */
    public CodeMessage resolveCode(String data) {
        CodeMessage result = null;
        if (!TextUtils.isEmpty(data)) {
            int code = -1;
            String message = decryptString("", 75);
            // Both recognised keys give code 200 and differ only in their message.
            if (data.equals(BlackBoxConfigBase.FirstCodeKey.KEY.value())) {
                code = 200;
                message = decryptString("", 80);
            } else if (data.equals(BlackBoxConfigBase.SecondCodeKey.KEY.value())) {
                code = 200;
                message = decryptString("", 2);
            }

            // Unrecognised codes keep -1 and receive their own fallback message.
            if (code == -1) {
                message = decryptString("", 83);
            }
            result = new CodeMessage(code, message);
        }
        return result;
    }

   /**
     * 获取该配置下的所有状态码
     *
     * @return 包含状态码、状态码信息的数据对象
     */
    public CodeMessage[] getEntries() {
        // If either field is empty, both are replaced, so supplied data is never paired with the
        // default key or the other way round.
        if (TextUtils.isEmpty(configData) || TextUtils.isEmpty(configKey)) {
            configData = BlackBoxConfigBase.getDefaultData();
            configKey = BlackBoxConfigBase.getDefaultKey();
        }
        return parseEntries(configData, configKey);
    }
}
