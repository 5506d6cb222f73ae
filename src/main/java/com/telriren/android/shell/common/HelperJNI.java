package com.telriren.android.shell.common;

import org.json.JSONObject;

public class HelperJNI {

    public static native Object n0(int code,Object object);

    public static Object invokeNative(int code, Object object) {
        Object result = null;
        JSONObject extra = null;
        try {
            result = n0(code,object);
        }catch (Throwable e) {
            if(e instanceof UnsatisfiedLinkError) {
                try{
                    System.loadLibrary(decodeString("",53));
                    return n0(code,object);
                }catch (Throwable e2) {
                    extra = BlackBoxConfigBase.toJson(e2);
                }
            }
            else {
                extra = BlackBoxConfigBase.toJson(e);
            }
            BlackBoxConfigBase.report(BlackBoxConfigBase.remoteService.reportCode,extra);
        }
        return result;
    }

    // Decodes an obfuscated string constant (pairs of alphabet characters, then chained XOR).
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x45);
            bytes[0] ^= 5;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
