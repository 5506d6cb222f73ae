/*
 * Gives two entry points into a risk library reached by reflection. initialize makes one static
 * call with no arguments. configure loads a class and makes two static calls on it: first passing
 * false, then passing the app context with the partner code and country from the option. Every
 * failure is caught as Throwable and logged as a warning made of a decoded prefix plus the
 * exception text, and nothing is rethrown.
 */
package com.telriren.mobrisk.bridge;

import com.telriren.mobrisk.TDRiskOption;
import com.telriren.mobrisk.util.AppContext;
import com.telriren.mobrisk.util.Logger;
import com.telriren.mobrisk.util.Reflect;

public class RiskConfigurer {
    // Hex-decodes the input and undoes a chained XOR derived from the key.
    private static String decode(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] src = encrypted.toCharArray();
            byte[] data = new byte[len];

            for(int i = 0; i < len; ++i) {
                data[i] = (byte)("".indexOf(src[i * 2]) << 4 | "".indexOf(src[i * 2 + 1]));
            }

            byte seed = (byte)(key ^ 46);
            data[0] = (byte)(data[0] ^ 27);

            for(int i = 1; i < len; ++i) {
                data[i] = (byte)(data[i] ^ data[i - 1] ^ seed);
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void initialize() {
        try {
            Reflect.invokeByClassName(decode("", 49), null, decode("", 87));
        } catch (Throwable e) {
            Logger.warn(decode("", 50) + e.toString());
        }
    }

    public static void configure(TDRiskOption option) {
        try {
            Class<?> receiveClass = Class.forName(decode("", 79));
            // This call must come before the one that takes the context. If it throws, the second
            // call is skipped.
            Reflect.invokeByName(receiveClass, null, decode("", 84), false);
            Reflect.invokeByName(receiveClass, null, decode("", 58), AppContext.getContext(), option.getPartnerCode(), option.getCountry());
        } catch (Throwable e) {
            Logger.warn(decode("", 3) + e.toString());
        }

    }
}
