/*
 * Writes Android log lines under decoded tags. warn and debug are gated by the static debugEnabled
 * switch, while debugAlways logs regardless of it. Each call decodes its tag string afresh before
 * logging.
 */
package com.telriren.mobrisk.util;

import android.util.Log;

public class Logger {
    /**
     * Public and not volatile, so a change made on one thread may not be seen at once by logging
     * on another.
     */
    public static boolean debugEnabled = false;

    private static final String tag = decode("",112);


    public static void warn(String msg) {
        if(debugEnabled) {
            Log.w(decode("",21), msg);
        }
    }

    public static void debugAlways(String msg) {
        Log.d(decode("",97), msg);
    }

    // Decodes a hex string, each byte chained by XOR with the previous one and the key
    private static String decode(String input,int key) {
        try {
            String mapping = "";
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((mapping.indexOf(chars[i * 2]) << 4) | (mapping.indexOf(chars[i * 2 + 1])));
            }
            // The key is folded to a byte with this file's constant, and the first byte is XORed
            // separately with another constant before chaining.
            key = (byte)(key ^ 83);
            bytes[0] = (byte)(bytes[0] ^ 123);
            byte tmp=bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte)(tmp ^ bytes[i] ^ key);
                tmp = bytes[i];
            }
            return new String(bytes,"");
        }
        catch ( Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static void debug(String log) {
        if(debugEnabled){
            Log.d(decode("",103), log);
        }
    }
}
