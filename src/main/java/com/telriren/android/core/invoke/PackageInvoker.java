package com.telriren.android.core.invoke;

import android.content.Context;

public class PackageInvoker  extends BaseInvoker {

    public static final String NAME = decode("", 53);

    public PackageInvoker(Class clazz) {
        super(clazz);
        this.className = decode("", 43);
        this.methodName = decode("", 25);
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

            value = (byte) (key ^ 82);
            bytes[0] ^= 40;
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

    public void record(Context context, int flag, String message1, String message2) {
        invoke(decode("", 106), context, flag, message1, message2);
    }

    public void clear(String tag) {
        invoke(decode("", 0));
    }
}
