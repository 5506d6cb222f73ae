/*
 * Launches a liveness flow through reflection. startLiveness loads a class by a name that
 * decodeString produces at run time, creates an instance of it, and copies each TDRiskOption field
 * onto it through named method calls. It then wraps the caller's TDRiskLivenessCallback in a
 * dynamic proxy backed by LivenessHandler, builds a config object, and passes the context, config
 * and proxy to static methods on a second loaded class. A static timestamp throttles launches, and
 * any failure is printed and swallowed, so the caller gets no error signal.
 */
package com.telriren.mobrisk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;

import com.telriren.mobrisk.TDRiskLivenessCallback;
import com.telriren.mobrisk.TDRiskOption;
import com.telriren.mobrisk.handler.LivenessHandler;
import com.telriren.mobrisk.util.AppContext;
import com.telriren.mobrisk.util.Reflect;

import java.lang.reflect.Proxy;

public class LivenessLauncher {
    /**
     * Elapsed-realtime milliseconds of the last accepted launch. It starts at 0, so the first call
     * passes the throttle once the device has been up for more than a second.
     */
    private static long lastLaunchTime = 0;

    /**
     * 字符串解码
     *
     * @param encrypted 编码后的字符串
     * @param key       解码密钥
     * @return 解码后的字符串
     */
    private static String decodeString(String encrypted, int key) {
        try {
            int len = encrypted.length();
            // Two input characters make one byte, so a trailing odd character is ignored.
            int byteLen = len / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[byteLen];
            String charTable = "";

            for (int i = 0; i < byteLen; ++i) {
                // Each character's position in charTable is its 4-bit value, and the first
                // character of a pair gives the high nibble.
                int highNibble = charTable.indexOf(chars[i*2]) << 4;
                int lowNibble = charTable.indexOf(chars[(i*2)+1]);
                data[i] = (byte)(highNibble | lowNibble);
            }

            // These mixing constants differ from RiskReporter's, so the two decoders give
            // different output for the same input.
            byte xorKey = (byte)(key ^ 0x3B);
            data[0] = (byte)(data[0] ^ 0x3E);
            byte prev = data[0];

            // Each later byte is XORed with the previous decoded byte and the key byte, so every
            // byte depends on all the bytes before it; for example, prev 0x41, input 0x52 and key
            // byte 0x10 give 0x41^0x52^0x10 = 0x03.
            for (int i = 1; i < data.length; ++i) {
                data[i] = (byte)((prev ^ data[i]) ^ xorKey);
                prev = data[i];
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void startLiveness(TDRiskOption option, String callbackId,
                                     TDRiskLivenessCallback callback) {
        // 距上次启动不足 1 秒时忽略本次调用
        if (SystemClock.elapsedRealtime() - lastLaunchTime > 1000) {
            // The timestamp is taken before the reflective work, so a launch that fails still
            // blocks another attempt for one second.
            lastLaunchTime = SystemClock.elapsedRealtime();

            try {
                Class clazz = Class.forName(decodeString("", 52));
                // newInstance needs an accessible no-argument constructor; otherwise it throws
                // into the catch below.
                Object instance = clazz.newInstance();

                // 构建初始化语句
                Reflect.invokeByName(clazz, instance, decodeString("", 30), option.getPartnerCode());
                Reflect.invokeByName(clazz, instance, decodeString("", 9), option.getPartnerKey());
                if (!TextUtils.isEmpty(option.getEnv())) {
                    Reflect.invokeByName(clazz, instance, decodeString("", 38), option.getEnv());
                }
                String language = option.getLanguage();
                // TextUtils.isDigitsOnly skips numeric codes, so "en" is passed on while "86" is
                // left out.
                if (!TextUtils.isEmpty(language) && !TextUtils.isDigitsOnly(language)) {
                    Reflect.invokeByName(clazz, instance, decodeString("", 98), option.getLanguage());
                }
                Reflect.invokeByName(clazz, instance, decodeString("", 64), option.getCountry());
                Reflect.invokeByName(clazz, instance, decodeString("", 95), option.isShowReadyPage());
                Reflect.invokeByName(clazz, instance, decodeString("", 106), option.isPlayAudio());
                Reflect.invokeByName(clazz, instance, decodeString("", 28), option.isShowSuccessResultPage());
                Reflect.invokeByName(clazz, instance, decodeString("", 80), option.isShowFailResultPage());
                Reflect.invokeByName(clazz, instance, decodeString("", 119), option.getlivenessDetectionThreshold());
                // A negative timing value counts as unset and leaves the target's default in
                // place; zero is still sent.
                if (option.getLivenessHttpTimeOut() >= 0)
                    Reflect.invokeByName(clazz, instance, decodeString("", 57), option.getLivenessHttpTimeOut());
                if(option.getFaceMissingInterval() >= 0)
                    Reflect.invokeByName(clazz, instance, decodeString("", 54), option.getFaceMissingInterval());
                if(option.getPrepareStageTimeout() >= 0)
                    Reflect.invokeByName(clazz, instance, decodeString("", 88), option.getPrepareStageTimeout());
                if(option.getActionStageTimeout() >= 0)
                    Reflect.invokeByName(clazz, instance, decodeString("", 97), option.getActionStageTimeout());

                // 构建回调
                Class callbackClass = Class.forName(decodeString("", 101));
                Class callbackInterface = Class.forName(decodeString("", 118));
                // The proxy is defined in callbackClass's class loader, and every interface call
                // on it goes to LivenessHandler.
                Object callbackProxy = Proxy.newProxyInstance(callbackClass.getClassLoader(),
                        new Class[]{callbackInterface},
                        new LivenessHandler(callback));

                // This no-argument call reads the values set above, so it must run after all the
                // setters.
                Object config =
                        Reflect.invokeByName(clazz, instance, decodeString("", 32));
                Reflect.invokeByName(callbackClass, null, decodeString("", 83),
                        AppContext.getContext(), config);
                // The interface is given as the parameter type explicitly because a proxy's
                // runtime class is a generated class, not the interface itself.
                Reflect.invokeMethod(callbackClass, null, decodeString("", 119),
                        new Class[]{callbackInterface}, new Object[]{callbackProxy});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
