/*
 * Maps a code string to a sign type and hands that type to a class found by reflection. It then
 * makes a second static reflective call with the app context, 0, a decoded string and the app's
 * version name. Five decoded codes are recognised and checked in order, and the first match wins.
 * An unknown code is logged as a warning with the code appended, and nothing is invoked. A null or
 * empty code returns at once.
 */
package com.telriren.mobrisk.bridge;

import android.text.TextUtils;

import com.telriren.mobrisk.util.AppContext;
import com.telriren.mobrisk.util.AppVersion;
import com.telriren.mobrisk.util.Logger;
import com.telriren.mobrisk.util.Reflect;

public class ReportDispatcher {

    // Hex-decodes the input and undoes a chained XOR derived from the key.
    private static String decode(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] src = encrypted.toCharArray();
            byte[] data = new byte[len];

            for(int i = 0; i < len; ++i) {
                data[i] = (byte)("".indexOf(src[i * 2]) << 4 | "".indexOf(src[i * 2 + 1]));
            }

            // The chain uses data[i - 1], which has already been decoded in place, so each output
            // byte depends on the one before it.
            byte seed = (byte)(key ^ 51);
            data[0] = (byte)(data[0] ^ 126);

            for(int i = 1; i < len; ++i) {
                data[i] = (byte)(data[i] ^ data[i - 1] ^ seed);
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void dispatchCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            String signType = null;
            if (code.equals(decode("", 42))) {
                signType = decode("", 29);
            } else if (code.equals(decode("", 0))) {
                signType = decode("", 91);
            } else if (code.equals(decode("", 107))) {
                signType = decode("", 48);
            } else if (code.equals(decode("", 125))) {
                signType = decode("", 98);
            } else if (code.equals(decode("", 20))) {
                signType = decode("", 71);
            }

            if (signType == null) {
                Logger.warn(decode("", 85) + code);
            } else {
                try {
                    // Both calls sit in one try, so if the first throws, the second is skipped.
                    // Any Throwable, Errors included, is discarded.
                    Reflect.invokeByClassName(decode("", 103), null, decode("", 46), signType);
                    Reflect.invokeByClassName(decode("", 80), null, decode("", 94), AppContext.getContext(), 0, decode("", 8), AppVersion.getVersionName(AppContext.getContext()));
                } catch (Throwable e) {
                    // Failures while dispatching are ignored.
                }

            }
        }
    }
}
