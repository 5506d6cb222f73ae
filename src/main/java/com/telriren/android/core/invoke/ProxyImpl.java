package com.telriren.android.core.invoke;

import android.net.wifi.WifiInfo;

import com.telriren.android.security.config.ConfigSettings;

public class ProxyImpl  extends BaseInvoker {

    public static final String NAME = decode("", 45);

    public ProxyImpl(Class clazz) {
        super(clazz);
        this.className = decode("", 112);
        this.methodName = decode("", 11);
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            byte value;
            for (int i = 0; i < length; ++i) {
                value = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                bytes[i] = value;
            }

            value = (byte) (key ^ 28);
            bytes[0] ^= 99;
            byte previous = bytes[0];

            for (int i = 1; i < length; ++i) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ value);
                previous = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String checkAccess(WifiInfo wifiInfo, String s){
        return (String)invoke(decode("", 100), wifiInfo, s, ConfigSettings.enableFlag06);
    }
}
