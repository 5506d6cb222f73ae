/*
 * Launches a captcha from a library that is found only at run time. It builds an options object by
 * reflection, copies the settings from the TDRiskOption into it, wraps the caller's callback in a
 * dynamic proxy, and asks a builder on the captcha class to show the captcha on the given
 * activity. Every class and method name is computed at call time by decode. The static launched
 * flag and lastLaunchTime are shared by all calls and form a one-second guard against repeated
 * launches. Any exception along the way is printed and swallowed, and launched is left as it was.
 */
package com.telriren.mobrisk.bridge;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.telriren.mobrisk.TDRiskCaptchaCallback;
import com.telriren.mobrisk.TDRiskOption;
import com.telriren.mobrisk.handler.CaptchaHandler;
import com.telriren.mobrisk.util.Reflect;

import java.lang.reflect.Proxy;

public class CaptchaLauncher {
    /**
     * Set only after the whole reflective chain in launch returns without throwing. It is never
     * reset here, so after the first success the one-second window alone decides whether later
     * calls proceed.
     */
    public static boolean launched = false;
    /**
     * Stamped before the reflective calls, so a failed attempt updates it too. Because launched
     * stays false after a failure, the next call still passes the guard.
     */
    private static long lastLaunchTime;

    // Hex-decodes the input and undoes a chained XOR derived from the key.
    private static String decode(String encrypted, int key) {
        try {
            int l = encrypted.length() / 2;
            char[] c = encrypted.toCharArray();
            byte[] it = new byte[l];

            for(int i = 0; i < l; ++i) {
                it[i] = (byte)("".indexOf(c[i * 2]) << 4 | "".indexOf(c[i * 2 + 1]));
            }

            // The key gives a mask byte j. The first byte is only XORed with a fixed constant, and
            // each later byte is XORed with j and with the byte before it that has already been
            // decoded, so one bad byte corrupts everything after it.
            int j = (byte)(key ^ 60);
            it[0] = (byte)(it[0] ^ 23);
            int last = it[0];

            for(int i = 1; i < l; ++i) {
                it[i] = (byte)(last ^ it[i] ^ j);
                last = it[i];
            }

            return new String(it, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static void launch(Activity activity, TDRiskOption option, TDRiskCaptchaCallback callback) {
        // Ignore repeated launches within one second of a successful one.
        if (!launched || SystemClock.elapsedRealtime() - lastLaunchTime > 1000L) {
            lastLaunchTime = SystemClock.elapsedRealtime();
            String className = decode("", 2);

            try {
                Class<?> optionClass = Class.forName(className);

                Object optionInstance = optionClass.newInstance();
                Reflect.invokeByName(optionClass, optionInstance, decode("", 81), option.getPartnerCode());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 120), option.getAppName());
                String lang = option.getLanguage();
                // The language is forwarded only as a positive int parsed from a non-empty string
                // of digits. For example, "3" is sent as 3, while "0" or "en" are skipped. A digit
                // string too long for an int throws in parseInt, and the outer catch aborts the
                // launch.
                if (!TextUtils.isEmpty(lang) && TextUtils.isDigitsOnly(lang)) {
                    int langId = Integer.parseInt(lang);
                    if (langId > 0) {
                        Reflect.invokeByName(optionClass, optionInstance, decode("", 13), langId);
                    }
                }

                Reflect.invokeByName(optionClass, optionInstance, decode("", 31), option.getOpenLog());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 71), option.getNoFMDevice());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 58), option.getNeedSeqid());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 104), option.getTapToClose());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 68), option.getHideLoadHud());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 69), option.getHideWebCloseButton());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 72), option.getSkipCaptcha());
                Reflect.invokeByName(optionClass, optionInstance, decode("", 7), option.getMfaId());

                className = decode("", 68);
                Class<?> captchaClass = Class.forName(className);

                className = decode("", 11);
                Class<?> callbackClass = Class.forName(className);

                // The proxy implements the callback interface, using the captcha class's loader,
                // and routes every call to a CaptchaHandler that wraps the caller's callback.
                Object proxy = Proxy.newProxyInstance(captchaClass.getClassLoader(), new Class[]{callbackClass}, new CaptchaHandler(callback));

                // Calls the method named by the same key as the setter used for the app name, this
                // time with no argument. The result becomes the second argument of the static
                // builder call that follows.
                Object appId = Reflect.invokeByName(optionClass, optionInstance, decode("", 120));
                Object captchaBuilder = Reflect.invokeByName(captchaClass, null, decode("", 30), activity, appId, proxy);
                // The country must be non-null, because addParameter calls equals on it.
                addParameter(captchaBuilder, option.getCountry());

                Reflect.invokeByName(captchaClass, captchaBuilder, decode("", 70));
                // Reached only when the builder's final call has returned without an exception.
                launched = true;
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }

    /**
     * Picks a pair of method-name strings by matching country against three decoded values,
     * checked in order, with a fallback pair for any other value. It then makes one reflective
     * call on the builder that passes the second name first, then the first name, then 1. A null
     * country throws a NullPointerException, which propagates to launch's catch.
     */
    private static void addParameter(Object builder, String country) {
        String methodName2, methodName1;
        if (country.equals(decode("", 43))) {
            methodName1 = decode("", 11);
            methodName2 = decode("", 80);
        } else if (country.equals(decode("", 14))) {
            methodName1 = decode("", 55);
            methodName2 = decode("", 16);
        } else if (country.equals(decode("", 95))) {
            methodName1 = decode("", 53);
            methodName2 = decode("", 4);
        } else {
            methodName1 = decode("", 104);
            methodName2 = decode("", 63);
        }

        Reflect.invokeByClassName(decode("", 63), builder, decode("", 81), methodName2, methodName1, 1);
    }
}
