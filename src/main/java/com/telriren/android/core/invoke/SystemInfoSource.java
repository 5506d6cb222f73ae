package com.telriren.android.core.invoke;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public class SystemInfoSource extends BaseInvoker {

    public static final String NAME = decode("", 111);

    public SystemInfoSource(Class clazz) {
        super(clazz);
        this.className = decode("", 45);
        this.methodName = decode("", 86);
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

            value = (byte) (key ^ 124);
            bytes[0] ^= 10;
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

    public String getImei(Context context) {
        return (String)invoke(decode("", 119));
    }

    public HashMap getExtras() {
        return null;
    }

    public Map getCellInfo(Context context, TelephonyManager telephonyManager) {
        return (Map) invoke(decode("", 36), context, getExtras(), telephonyManager);
    }
}
