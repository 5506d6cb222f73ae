package com.telriren.android.cache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telriren.android.bootstrap.config.PermissionChecker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceInfo {

    public static final String[] keyNames = new String[]{decryptString("", 68), decryptString("", 55), decryptString("", 17), decryptString("", 94), decryptString("", 115), decryptString("", 94), decryptString("", 126), decryptString("", 12), decryptString("", 108), decryptString("", 117), decryptString("", 85), decryptString("", 73), decryptString("", 70)};
    private static final String emptyFirstPlaceholder = decryptString("", 82);
    private static final String reservedToken = decryptString("", 13);
    public static final String[] fieldNames = new String[]{decryptString("", 7), decryptString("", 40), decryptString("", 17), decryptString("", 112), decryptString("", 13), decryptString("", 109), decryptString("", 78), decryptString("", 79), decryptString("", 65), decryptString("", 86), decryptString("", 80), decryptString("", 46), decryptString("", 104), decryptString("", 113), decryptString("", 27), decryptString("", 25)};
    private static HashMap stringCache = new HashMap<>();

    public static class SimSlotInfo {

        String mccMnc;
        String displayName;
        String label;
        int slot;

        String getMccMnc() {
            return this.mccMnc;
        }

        String getDisplayName() {
            return this.displayName;
        }

        int getSlot() {
            return this.slot;
        }

        public SimSlotInfo(int slot, String label, String displayName, String mccMnc) {
            this.slot = slot;
            this.label = label;
            this.displayName = displayName;
            this.mccMnc = mccMnc;
        }
    }

    public static Map buildFallbackInfo(Context context, TelephonyManager manager) {
        Map infoMap = new HashMap();
        SimSlotInfo slot0SimInfo = querySimInfo(0, context);
        String networkCountryIso = (String) getCached(keyNames[4], new NetworkCountryProvider(manager));
        infoMap.put(fieldNames[6], networkCountryIso);
        String networkOperatorName;
        String networkOperator;

        if (slot0SimInfo != null) {
            networkOperatorName = slot0SimInfo.getDisplayName();
            networkOperator = slot0SimInfo.getMccMnc();
        } else {
            networkOperatorName = (String) getCached(keyNames[5], new TelephonyNameProvider(manager));
            networkOperator = (String) getCached(keyNames[6], new TelephonyOperatorProvider(manager));
        }
        infoMap.put(fieldNames[7], networkOperatorName);
        infoMap.put(fieldNames[8], networkOperator);
        String simOperator = "";
        if (manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simOperator = (String) getCached(keyNames[7], new SimOperatorProbe(manager));
        }
        infoMap.put(fieldNames[9], simOperator);
        int phoneCount = (int) getCached(keyNames[8], new PhoneCountSupplier(manager));
        try {
            Class<?> clazz = Class.forName(decryptString("", 10));
            Method method = clazz.getDeclaredMethod(decryptString("", 19), int.class, Object.class);
            method.invoke(clazz, 46, new Object[]{phoneCount});
        } catch (Throwable th) {
        }
        infoMap.put(fieldNames[10], "" + phoneCount);
        infoMap.put(fieldNames[11], "");
        return infoMap;
    }


    public static SimSlotInfo querySimInfo(int slotIndex, Context context) {
        Uri uri = Uri.parse(decryptString("", 14));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{decryptString("", 66), decryptString("", 55), decryptString("", 48), decryptString("", 81), decryptString("", 59)}, decryptString("", 0), new String[]{String.valueOf(slotIndex)}, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            int simSlotIndex = cursor.getInt(cursor.getColumnIndex(decryptString("", 11)));
            String simDisplayName = cursor.getString(cursor.getColumnIndex(decryptString("", 102)));
            int mcc = cursor.getInt(cursor.getColumnIndex(decryptString("", 120)));
            int mnc = cursor.getInt(cursor.getColumnIndex(decryptString("", 86)));
            String mccMnc = mcc + String.format(Locale.US, decryptString("", 44), Integer.valueOf(mnc));
            if (simSlotIndex <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            SimSlotInfo simSlotInfo = new SimSlotInfo(simSlotIndex, null, simDisplayName, mccMnc);
            if (cursor != null) {
                cursor.close();
            }
            return simSlotInfo;
        } catch (Throwable th) {
            try {
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    interface Provider {
        Object compute();
    }

    private static Object invokeNoArg(Object target, Class clazz, String methodName) {
        try {
            Method method = clazz.getDeclaredMethod(methodName);
            return method.invoke(target);
        } catch (Throwable th) {
            return null;
        }
    }


    private static Object getCached(String key, Provider provider) {
        if (stringCache.containsKey(key) && !TextUtils.isEmpty(key)) {
            return stringCache.get(key);
        }
        Object value = null;
        if (provider != null) {
            value = provider.compute();
        }
        if (value != null) {
            stringCache.put(key, value);
        }

        return value;
    }


    private static String invokeForString(Object target, Class clazz, String methodName, Class[] argTypes, Object... args) {
        try {
            Method method = clazz.getDeclaredMethod(methodName, argTypes);
            Object invokeResult = method.invoke(target, args);
            if (invokeResult == null) {
                return decryptString("", 95);
            } else if (invokeResult.toString().isEmpty()) {
                return "";
            } else {
                return invokeResult.toString();
            }
        } catch (Throwable th) {
            return decryptString("", 74);
        }
    }

    // Decodes hex pairs into bytes, then undoes the chained XOR keyed by the given number.
    private static String decryptString(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int position = i * 2;
                bytes[i] = (byte) ("".indexOf(hexChars[position + 1]) | ("".indexOf(hexChars[position]) << 4));
            }

            byte xorKey = (byte) (key ^ 0x74);
            bytes[0] = (byte) (bytes[0] ^ 1);
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ previous ^ xorKey);
                previous = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    private static String joinWithSeparator(String first, String second) {
        String firstPart;
        if (first == null || "".equals(first)) {
            firstPart = decryptString("", 82);
        } else {
            firstPart = first;
        }
        String secondPart;
        if (second == null || "".equals(second)) {
            secondPart = decryptString("", 98);
        } else {
            secondPart = second;
        }
        return firstPart + decryptString("", 37) + secondPart;
    }

    public static void clearCache() {
        stringCache.clear();
    }

    // Tries several sources in turn and falls back to the plain TelephonyManager values.
    public static Map getDeviceInfo(Context context, TelephonyManager telephonyManager) {
        Map resultMap = new HashMap();
        boolean success = false;

        try {
            Class<?> infoCollectorClass = Class.forName(decryptString("", 64));
            Constructor<?> constructor = infoCollectorClass.getConstructor(Context.class);
            Object collector = constructor.newInstance(context);
            resultMap = collectFromService(context, telephonyManager, collector, infoCollectorClass);
            if (resultMap.size() > 0) {
                success = true;
            }
        } catch (Exception e) {
        }

        if (!success && PermissionChecker.isSdkAtLeast(23) && (int) getCached(keyNames[0], new PhoneCountSupplier(telephonyManager)) >= 2) {
            resultMap = collectFromService(context, telephonyManager, telephonyManager, telephonyManager.getClass());
            if (resultMap.size() > 0) {
                success = true;
            }
        }

        if (!success) {
            try {
                Class<?> telephonyManagerClass = Class.forName(decryptString("", 53));
                Object telephonyService = context.getSystemService(decryptString("", 25));
                if (telephonyService == null) {
                    telephonyService = invokeNoArg(null, telephonyManagerClass, decryptString("", 74));
                }
                resultMap = collectFromService(context, telephonyManager, telephonyService, telephonyManagerClass);
                if (resultMap.size() > 0) {
                    success = true;
                }
            } catch (ClassNotFoundException cnfe) {
            }
        }

        if (!success) {
            resultMap = buildFallbackInfo(context, telephonyManager);
        }

        resultMap.put(fieldNames[15], "");
        return resultMap;
    }

    static Map collectFromService(Context context, TelephonyManager telephonyManager, Object collector, Class clazz) {
        Map infoMap = new HashMap();
        if (decryptString("", 60).equals(clazz.getName())) {
            if ((PermissionChecker.isSdkAtLeast(23))) {
                telephonyManager.getClass();
            }
        }

        SimSlotInfo slot0SimInfo = querySimInfo(0, context);
        SimSlotInfo slot1SimInfo = querySimInfo(1, context);
        int slot0Index = 0;
        if (slot0SimInfo != null) {
            slot0Index = slot0SimInfo.getSlot();
        }
        int slot1Index = 1;
        if (slot1SimInfo != null) {
            slot1Index = slot1SimInfo.getSlot();
        }

        String networkCountry = invokeForString(collector, clazz, fieldNames[6], new Class[]{int.class}, slot0Index);
        if (decryptString("", 90).equals(networkCountry) || "".equals(networkCountry)) {
            networkCountry = (String) getCached(keyNames[4], new SimCountryProvider(telephonyManager));
        }

        String slot1NetworkCountry = invokeForString(collector, clazz, fieldNames[6], new Class[]{int.class}, slot1Index);
        infoMap.put(fieldNames[6], joinWithSeparator(networkCountry, slot1NetworkCountry));

        decryptString("", 14);
        String networkName = null;
        if (slot0SimInfo != null) {
            networkName = slot0SimInfo.getDisplayName();
        } else {
            networkName = invokeForString(collector, clazz, fieldNames[7], new Class[]{int.class}, slot0Index);
        }
        if (decryptString("", 42).equals(networkName)) {
            networkName = (String) getCached(keyNames[5], new TelephonyNameProvider(telephonyManager));
        }

        String slot1NetworkName = null;
        if (slot1SimInfo != null) {
            slot1NetworkName = slot1SimInfo.getDisplayName();
        } else {
            slot1NetworkName = "";
        }
        infoMap.put(fieldNames[7], joinWithSeparator(networkName, slot1NetworkName));

        decryptString("", 96);
        String networkInfo = null;
        if (slot0SimInfo != null) {
            networkInfo = slot0SimInfo.getMccMnc();
        } else {
            networkInfo = invokeForString(collector, clazz, fieldNames[8], new Class[]{int.class}, slot0Index);
        }
        if (decryptString("", 51).equals(networkInfo)) {
            networkInfo = (String) getCached(keyNames[6], new TelephonyOperatorProvider(telephonyManager));
        }

        String slot1NetworkInfo = null;
        if (slot1SimInfo != null) {
            slot1NetworkInfo = slot1SimInfo.getMccMnc();
        } else {
            slot1NetworkInfo = "";
        }
        infoMap.put(fieldNames[8], joinWithSeparator(networkInfo, slot1NetworkInfo));

        String simState = invokeForString(collector, clazz, fieldNames[9], new Class[]{int.class}, 0);
        if (decryptString("", 68).equals(simState)) {
            simState = (String) getCached(keyNames[7], new SimOperatorProbe(telephonyManager));
        }

        String slot1SimState = invokeForString(collector, clazz, fieldNames[9], new Class[]{int.class}, 1);
        infoMap.put(fieldNames[9], joinWithSeparator(simState, slot1SimState));

        String phoneType = null;
        phoneType = invokeForString(collector, clazz, fieldNames[10], new Class[]{int.class}, slot0Index);
        if (decryptString("", 26).equals(phoneType)) {
            phoneType = "" + getCached(keyNames[8], new PhoneCountSupplier(telephonyManager));
        }

        String slot1PhoneType = null;
        slot1PhoneType = invokeForString(collector, clazz, fieldNames[10], new Class[]{int.class}, slot1Index);
        infoMap.put(fieldNames[10], joinWithSeparator(phoneType, slot1PhoneType));
        infoMap.put(fieldNames[11], joinWithSeparator("", ""));
        return infoMap;
    }
}
