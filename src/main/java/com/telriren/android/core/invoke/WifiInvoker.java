package com.telriren.android.core.invoke;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.telriren.android.security.config.ConfigSettings;

public class WifiInvoker extends BaseInvoker {

    public static final String NAME = decode("", 44);

    public WifiInvoker(Class clazz) {
        super(clazz);
        this.className = decode("", 25);
        this.methodName = decode("", 35);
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

            value = (byte) (key ^ 121);
            bytes[0] ^= 65;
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

    public String getBssid(WifiInfo wifiInfo){
        return (String)invoke(decode("", 102));
    }

    public String getLocation(Context context, LocationManager locationManager) {
        return (String)invoke(decode("", 71), context, locationManager, ConfigSettings.enableFlag06, 53);
    }

    public String getSsid(WifiInfo wifiInfo){
        return (String)invoke(decode("", 62));
    }

    public String getWifiState(WifiManager wifiManager) {
        return (String) invoke(decode("", 90));
    }
}
