/*
 * Gets a signing result from a class loaded at run time and turns it into a TDAPISignResult. sign
 * calls a static method that takes a Context and a String. A null result yields a failure result
 * with an empty first value, code 4002 and a decoded message. Otherwise parseResult reads three
 * values from the returned object through no-argument reflective calls.
 */
package com.telriren.mobrisk.bridge;

import android.content.Context;

import com.telriren.mobrisk.TDAPISignResult;
import com.telriren.mobrisk.util.Reflect;

public class SignProvider {

    // Hex-decodes the input and undoes a chained XOR derived from the key.
    private static String decode(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] src = encrypted.toCharArray();
            byte[] data = new byte[len];

            for(int i = 0; i < len; ++i) {
                data[i] = (byte)("".indexOf(src[i * 2]) << 4 | "".indexOf(src[i * 2 + 1]));
            }

            byte seed = (byte)(key ^ 32);
            data[0] = (byte)(data[0] ^ 24);

            for(int i = 1; i < len; ++i) {
                data[i] = (byte)(data[i] ^ data[i - 1] ^ seed);
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static final String signerClassName = decode("", 11);
    private static final String signerMethodName = decode("", 77);
    /**
     * Used both by failureResult and as the fallback when the returned error code is null.
     */
    private static int failureCode = 4002;
    private static String failureMessage = decode("", 117);

    private static TDAPISignResult failureResult() {
        return new TDAPISignResult("", failureCode, failureMessage);
    }

    public static TDAPISignResult sign(Context context, String signature) {
        Object result = Reflect.invokeMethodOfClass(decode("", 3), null, decode("", 27), new Class[]{Context.class, String.class}, new Object[]{context, signature});
        return result != null ? parseResult(result) : failureResult();
    }

    private static TDAPISignResult parseResult(Object result) {
        String appId = (String)Reflect.invokeByClassName(decode("", 105), result, decode("", 38));
        Object errorCode = Reflect.invokeByClassName(decode("", 32), result, decode("", 12));
        String errorMsg = (String)Reflect.invokeByClassName(decode("", 3), result, decode("", 23));
        // A null error code becomes 4002. A non-null value must be an Integer, or the cast throws
        // a ClassCastException that is not caught here.
        int intCode = errorCode != null ? (Integer) errorCode : failureCode;
        return new TDAPISignResult(appId, intCode, errorMsg);
    }
}
