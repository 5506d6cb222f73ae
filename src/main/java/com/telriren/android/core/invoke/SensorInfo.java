package com.telriren.android.core.invoke;

import android.hardware.SensorManager;

import java.util.List;

public class SensorInfo extends BaseInvoker {
    public static final String SENSOR_KEY = decode("", 20);

    public SensorInfo(Class targetClass) {
        super(targetClass);
        methodName = decode("", 51);
        className = decode("", 126);
    }

    /**
     * Decodes an obfuscated string: hex-like pairs, then a chained XOR with the seed.
     */
    private static String decode(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x22);
            bytes[0] ^= 0x36;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ key);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getVendor(){
        String vendor = (String) invoke(decode("", 31));
        return (vendor == null ? decode("", 92) : vendor);
    }

    public void registerListener(SensorManager sensorManager) {
        invoke(decode("", 8), new Object[]{});
    }

    public String getFirmware() {
        String firmware = (String) invoke(decode("", 57));
        return (firmware == null ? decode("", 115) : firmware);
    }

    public String getName() {
        String name = (String) invoke(decode("", 57));
        return (name == null ? decode("", 93) : name);
    }

    public List getSensorList(SensorManager sensorManager) {
        return (List) invoke(decode("", 82), new Object[]{});
    }

    public void unregisterListener(SensorManager sensorManager){
        invoke(decode("", 23), new Object[]{});
    }

    public String getType() {
        String type = (String) invoke(decode("", 75));
        return (type == null ? decode("", 77) : type);
    }

    public String getMaxRange() {
        String maxRange = (String) invoke(decode("", 61));
        return (maxRange == null ? decode("", 63) : maxRange);
    }
}
