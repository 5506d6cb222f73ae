/*
 * Bridges risk reporting to classes that are looked up by reflection under names decoded at run
 * time. getDeviceInfo calls a static method with the application context and returns its string.
 * setErrorCallback and setRiskCallback wrap a callback in a dynamic proxy (ErrorCodeHandler or
 * RiskHandler) and register it, or pass null when no callback is given. sendOptions flattens a
 * TDRiskOption into a key/value map and hands that map, with an env string, to a static method. On
 * failure, three of the four public methods turn the Throwable into JSON through buildErrorJson
 * and log it.
 */
package com.telriren.mobrisk.bridge;

import android.text.TextUtils;

import com.telriren.mobrisk.TDErrorCodeCallback;
import com.telriren.mobrisk.TDRiskCallback;
import com.telriren.mobrisk.TDRiskOption;
import com.telriren.mobrisk.handler.ErrorCodeHandler;
import com.telriren.mobrisk.handler.RiskHandler;
import com.telriren.mobrisk.util.AppContext;
import com.telriren.mobrisk.util.Logger;
import com.telriren.mobrisk.util.Reflect;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RiskReporter {
    public static String getDeviceInfo() {
        try {
            // The null target makes this a static call, and its result is cast to String, so a
            // result of any other type throws into the catch.
            return (String) Reflect.invokeByClassName(decodeString("", 32), null, decodeString("", 124),
                    AppContext.getContext());
        } catch (Throwable e) {
            // Reflect.rethrow sees the error first; only if it returns does the error become a
            // JSON string, which is logged and returned in place of device info.
            Reflect.rethrow(e);
            String errorJsonStr = String.valueOf(buildErrorJson(e));
            Logger.warn(decodeString("", 103) + errorJsonStr);
            return errorJsonStr;
        }
    }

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
            int byteLen = len / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[byteLen];
            String charTable = "";

            for (int i = 0; i < byteLen; ++i) {
                int highNibble = charTable.indexOf(chars[i*2]) << 4;
                int lowNibble = charTable.indexOf(chars[(i*2)+1]);
                data[i] = (byte)(highNibble | lowNibble);
            }

            // These constants differ from LivenessLauncher's, so the two decoders give different
            // output for the same input.
            byte xorKey = (byte)(key ^ 0xA);
            data[0] = (byte)(data[0] ^ 0x33);
            byte prev = data[0];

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

    /**
     * This method never throws: a failure while filling the object yields an empty JSONObject,
     * which callers turn into the string "{}".
     */
    private static JSONObject buildErrorJson(Throwable e) {
        try {
            JSONObject jsonObject = new JSONObject();
            // getLocalizedMessage may be null, and org.json's put with a null value removes the
            // key instead of storing it.
            jsonObject.put(decodeString("", 82), e.getLocalizedMessage());
            jsonObject.put(decodeString("", 105), e.getClass().getName());
            StackTraceElement[] stackTraceElements = e.getStackTrace();
            // 记录第一个匹配的调用栈帧
            for (StackTraceElement stackTrace : stackTraceElements) {
                // getStackTrace puts the innermost frame at index 0, so the frame recorded is the
                // deepest one that matches.
                if (stackTrace.getClassName().contains(decodeString("", 125))) {
                    jsonObject.put(decodeString("", 91), stackTrace.toString());
                    break;
                }
            }
            return jsonObject;
        } catch (Throwable throwable) {
            return new JSONObject();
        }
    }

    public static void setErrorCallback(TDErrorCodeCallback callback) {
        try {
            Class errorType = Class.forName(decodeString("", 23));
            Class errorHandlerInterface = Class.forName(decodeString("", 85));

            Object errorHandler = null;
            if (callback != null) {
                // The proxy is created only for a non-null callback; a null callback is passed on
                // as null.
                errorHandler = Proxy.newProxyInstance(errorType.getClassLoader(),
                        new Class[]{errorHandlerInterface}, new ErrorCodeHandler(callback));
            }

            // The interface is named as the parameter type explicitly, since a null argument has
            // no class to match on.
            Reflect.invokeMethod(errorType, null, decodeString("", 91), new Class[]{errorHandlerInterface},
                    new Object[]{errorHandler});
        } catch (Throwable e) {
            // Unlike the other methods that catch errors, this one never calls rethrow, so every
            // failure here is only logged.
            String errorJsonStr = String.valueOf(buildErrorJson(e));
            Logger.warn(decodeString("", 4) + errorJsonStr);
        }
    }

    public static void setRiskCallback(TDRiskCallback callback) {
        try {
            Class riskReport = Class.forName(decodeString("", 13));
            Class riskHandlerInterface = Class.forName(decodeString("", 52));

            Object riskHandler = null;
            if (callback != null) {
                riskHandler = Proxy.newProxyInstance(riskReport.getClassLoader(),
                        new Class[]{riskHandlerInterface}, new RiskHandler(callback));
            }
            Reflect.invokeMethod(riskReport, null, decodeString("", 93), new Class[]{riskHandlerInterface},
                    new Object[]{riskHandler});
        } catch (Throwable e) {
            // If rethrow returns, a non-null callback also receives the error JSON through
            // onEvent, so the caller learns about a failed registration through the callback
            // itself.
            Reflect.rethrow(e);
            if (callback != null) {
                String errorJsonStr = String.valueOf(buildErrorJson(e));
                Logger.warn(decodeString("", 57) + errorJsonStr);
                callback.onEvent(errorJsonStr);
            }
        }
    }

    public static void sendOptions(TDRiskOption tdRiskOption) {
        try {
            Class riskReport = Class.forName(decodeString("", 93));

            // The values are mixed Objects: strings, numbers and booleans share one map.
            Map<String, Object> options = new HashMap<>();

            // 填充基本配置项
            options.put(decodeString("", 10) , tdRiskOption.getPartnerCode());
            options.put(decodeString("", 105) , tdRiskOption.getCountry()    );
            options.put(decodeString("", 73) , tdRiskOption.getAppKey()     );
            // Both the key and the value here are decoded constants, not option fields.
            options.put(decodeString("", 77)  , decodeString("", 27)         );

            // 按平台区分的配置项
            if(decodeString("", 104).equals(tdRiskOption.getPlatform()))  {
                options.put(decodeString("", 61), decodeString("", 93));
            }
            else {
                options.put(decodeString("", 106) , decodeString("", 82));
            }

            // 可选配置项（仅当值不为空时添加）
            if (!TextUtils.isEmpty(tdRiskOption.getEnterpriseUrl())) {
                options.put(decodeString("", 54) , tdRiskOption.getEnterpriseUrl());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getDomain())) {
                options.put(decodeString("", 12) , tdRiskOption.getDomain());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getAppName())) {
                options.put(decodeString("", 83) , tdRiskOption.getAppName());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getClientKey())) {
                options.put(decodeString("", 22) , tdRiskOption.getClientKey());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getCustomProcessName())) {
                options.put(decodeString("", 1) , tdRiskOption.getCustomProcessName());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getChannel())) {
                options.put(decodeString("", 74) , tdRiskOption.getChannel());
            }
            if (!TextUtils.isEmpty(tdRiskOption.getCollectLevel())) {
                options.put(decodeString("", 42) , tdRiskOption.getCollectLevel());
            }
            // Numeric options treat 0 as unset, unlike LivenessLauncher, where negatives mean
            // unset; a waitTime of 0 leaves the key out, while -1 is still sent.
            if (0 != tdRiskOption.getHttpTimeOut()) {
                options.put(decodeString("", 92) , tdRiskOption.getHttpTimeOut());
            }
            if (0 != tdRiskOption.getBlackBoxMaxSize()) {
                options.put(decodeString("", 120) , tdRiskOption.getBlackBoxMaxSize());
            }
            if (0 != tdRiskOption.getWaitTime()) {
                options.put(decodeString("", 125)  , tdRiskOption.getWaitTime());
            }

            // 布尔类型配置项
            if (tdRiskOption.getForceTLSVersion()) {
                options.put(decodeString("", 109) , false);
            }
            if (tdRiskOption.getDebugger()) {
                options.put(decodeString("", 123) , true);
            }
            if (tdRiskOption.getRunningTasks()) {
                options.put(decodeString("", 32) , false);
            }
            if (tdRiskOption.getInstallPackageList()) {
                options.put(decodeString("", 73) , false);
            }
            if (tdRiskOption.getGPS()) {
                options.put(decodeString("", 108) , true);
            }
            if (tdRiskOption.getReadPhone()) {
                options.put(decodeString("", 65) , false);
            }
            if (tdRiskOption.getSensor()) {
                options.put(decodeString("", 34) , false);
            }

            if (tdRiskOption.getAlwaysDemotion()) {
                // The getter's own value is stored here, and it is always true at this point.
                options.put(decodeString("", 82) , tdRiskOption.getAlwaysDemotion());
            }
            if (tdRiskOption.getUseDemotionData()) {
                options.put(decodeString("", 110) , tdRiskOption.getUseDemotionData());
            }

            // 禁用选项（取反逻辑）
            if (!tdRiskOption.isWifiMacDisable()) {
                // Each disable flag writes one entry either way, chosen between two decoded keys
                // with values true or false.
                options.put(decodeString("", 0), true);
            } else {
                options.put(decodeString("", 7)  , false);
            }

            if (!tdRiskOption.isGoogleAidDisable()) {
                options.put(decodeString("", 59) , true);
            } else {
                options.put(decodeString("", 123) , false);
            }

            if (!tdRiskOption.isOaidDisable()) {
                options.put(decodeString("", 30) , true);
            } else {
                options.put(decodeString("", 52) , false);
            }

            if (!tdRiskOption.isStorageIdDisable()) {
                options.put(decodeString("", 5), true);
            } else {
                options.put(decodeString("", 126), false);
            }

            // 配置屏蔽项和自定义信息
            options.put(decodeString("", 57) , tdRiskOption.getOptionsMask()        );
            options.put(decodeString("", 92) , tdRiskOption.getCustomMessage()      );
            options.put(decodeString("", 117) , tdRiskOption.getSupportForCredit()   );

            // env falls back to an empty string, so the String parameter always receives a
            // non-null value.
            String env = "";
            if (!TextUtils.isEmpty(tdRiskOption.getEnv())) {
                env = tdRiskOption.getEnv();
            }
            // 只记录配置项名称，避免密钥写入日志
            Logger.debug(decodeString("", 110) + options.keySet().toString());
            // The method is matched by the declared types String and Map, not by the runtime class
            // HashMap.
            Reflect.invokeMethod(riskReport, null, decodeString("", 3), new Class[]{String.class, Map.class},
                    new Object[]{env, options});
        } catch (Throwable e) {
            // Errors go only to Reflect.rethrow; if it returns, the options are dropped without
            // any log entry.
            Reflect.rethrow(e);
        }
    }
}
