package com.telriren.android.shell.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.telriren.android.bootstrap.config.AppInfo;
import com.telriren.android.bootstrap.config.EmulatorDetector;
import com.telriren.android.bootstrap.config.EnvironmentDetector;
import com.telriren.android.bootstrap.config.RemoteConfigLoader;
import com.telriren.android.bootstrap.config.SignatureUtils;
import com.telriren.android.bootstrap.config.TokenManager;
import com.telriren.android.cache.DeviceInfo;
import com.telriren.android.collector.ResultQueue;
import com.telriren.android.collector.TrustCollector;
import com.telriren.android.threading.util.HashUtils;
import com.telriren.android.threading.util2.ContextHolder;
import com.telriren.android.shell.config.SettingsReader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeviceInfoCollector {
    /** Held while the native layer checks the app's shell marker. */
    public static final Object lock = new Object();
    private static boolean foundLibMarker = false;
    private static boolean foundDataMarker = false;

    public static String getMetaChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString(decodeString("",42));
        } catch (Exception e) {
            return null;
        }
    }

    private static String getRuntimeInfo(Context context) {
        String runtimeLibInfo = "";
        try {
            runtimeLibInfo = System.getProperty(decodeString("",106));
        } catch (Exception e) {
            e.printStackTrace();
            runtimeLibInfo +=decodeString("",46);
        }
        try {
            decodeString("",54);
            Method mGetLib = ClassLoader.class.getDeclaredMethod(decodeString("",53), String.class);
            ClassLoader cl = context.getClassLoader();
            Object rtlibInfo = mGetLib.invoke(cl, decodeString("",26));
            if(rtlibInfo != null){
                return runtimeLibInfo + decodeString("",62) + rtlibInfo.toString();
            }
            else {
                return decodeString("",81);
            }
        } catch (Exception e) {
            return runtimeLibInfo + e.getMessage();
        }
    }

    static String getSignatureHash(Context context) {
        if (context == null)return "";
        String pkg = context.getPackageName();
        try {
            PackageInfo pi = (PackageInfo) SignatureUtils.reflectCall(SignatureUtils.methodNames[1], new PackageInfoHandler(context, pkg));
            byte[] data = pi.signatures[0].toByteArray();
            return HashUtils.hashBytes(data).substring(0,32);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    private static String getRuntimeProp(Context context) {
        try {
            return SignatureUtils.readRuntimeValue(context, decodeString("",123));
        } catch (Throwable e) {
            return e.getMessage();
        }
    }

    private static String getDefaultKey() {
        return decodeString("",93);
    }

    public static String getMetaAppKey(Context context) {
        String result;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            result = info.metaData.getString(decodeString("",101));
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    public static String buildDeviceReport(Context context,long seed) {
        String manufactue = Build.BRAND; // 厂商
        String model = Build.MODEL;		// 型号
        int sdk = Build.VERSION.SDK_INT;	// Android软件版本号
        String abis = sdk<21 ? Arrays.toString(new String[]{Build.CPU_ABI, Build.CPU_ABI2}):Arrays.toString(Build.SUPPORTED_ABIS);

        scanAppDirs(context);

        // 获取sign
        String sign = getSignatureHash(context);

        String settings = SettingsReader.getSetting(context);
        String fallback_settings = SettingsReader.getFallbackSetting(context);
        String fingerPrint = Build.FINGERPRINT;
        String isApkDebugable = AppInfo.isDebuggable(context) + "";

        // 标记文件扫描结果
        String libmarker = foundLibMarker+"";
        String datamarker = foundDataMarker+"";

        // apk二进制解析
        String apkinfo = countAbiEntries(context) + "";

        String defaultKey = getDefaultKey();

        String libinfo = getRuntimeInfo(context);

        String cpuarch = getLibDirName(context);
        String propinfo = getRuntimeProp(context);

        StringBuilder builder = new StringBuilder();
        builder.append(manufactue);builder.append(decodeString("",24));builder.append(model);builder.append(decodeString("",28));
        builder.append(sdk);builder.append(decodeString("",91));builder.append(sign);builder.append(decodeString("",123));
        builder.append(abis);builder.append(decodeString("",89));builder.append(settings);builder.append(decodeString("",113));
        builder.append(fallback_settings);builder.append(decodeString("",19));builder.append(fingerPrint);builder.append(decodeString("",15));
        builder.append(isApkDebugable);builder.append(decodeString("",92));builder.append(libmarker);builder.append(decodeString("",36));
        builder.append(datamarker);builder.append(decodeString("",10));builder.append(apkinfo);builder.append(decodeString("",21));
        builder.append(defaultKey);builder.append(decodeString("",52));builder.append(libinfo);builder.append(decodeString("",44));
        builder.append(cpuarch);builder.append(decodeString("",39));builder.append(decodeString("",100));
        builder.append(decodeString("",17));builder.append(propinfo);builder.append(decodeString("",48));
        return xorString(builder.toString(),seed);
    }

    // Decodes an obfuscated string constant (pairs of alphabet characters, then chained XOR).
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x62);
            bytes[0] ^= 0x59;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String xorString(String data, long key) {
        char[] buf = data.toCharArray();
        for (int i = 0; i < buf.length; ++i) {
            buf[i] = (char)(buf[i] ^ key);
        }
        return new String(buf);
    }

    private static void scanFileForMarker(File file, int level) {
        if(file == null)return;
        if(file.isFile()) {
            String name = file.getName();
            if(decodeString("",122).equals(name)) {
                if(level == 0)foundLibMarker = true;
                else if(level == 1)foundDataMarker = true;
                return;
            }
        }
        else if(file.isDirectory()){
            File[] sub = file.listFiles();
            if(sub != null) {
                for(File item: sub)scanFileForMarker(item,level);
            }
        }
    }

    private static void scanAppDirs(Context context) {
        if(context == null) return;
        ApplicationInfo info = context.getApplicationInfo();
        List<File> list = new ArrayList<File>();
        list.add(new File(info.nativeLibraryDir));
        list.add(new File(info.dataDir));
        for(int i=0; i<list.size(); i++) {
            scanFileForMarker(list.get(i),i);
        }
    }

    /**
     * Builds a bit mask of which of the five listed entries exist in the APK,
     * skipping entries whose names contain the excluded part.
     */
    private static int countAbiEntries(Context context) {
        if(context==null)return -1;
        int index = 0;
        String packageCodePath = context.getPackageCodePath();
        ZipFile zipFile = null;
        String armk10 = decodeString("",73);
        String armk11 = decodeString("",117);
        String armk12 = decodeString("",87);
        String armk13 = decodeString("",126);
        String armk14 = decodeString("",25);
        String metainf = decodeString("",94);
        String[] abiList = new String[]{armk10,armk11,armk12,armk13,armk14};
        try {
            zipFile = new ZipFile(packageCodePath);
            Enumeration<? extends ZipEntry> entryEnumeration = zipFile.entries();
            while(entryEnumeration.hasMoreElements()) {
                ZipEntry entry = entryEnumeration.nextElement();
                String etname = entry.getName() ;
                if(etname.contains(metainf)) continue;
                for(int i=0; i<abiList.length;++i) {
                    if(entry.getName().equals(abiList[i])) {
                        index += 1 << i;
                        break;
                    }
                }
            }
            return index;
        } catch (IOException ioException) {
            if(zipFile != null)try {
                zipFile.close();
            } catch (IOException e1) {

            }
            return 0;
        } finally {
            if(zipFile != null)try {
                zipFile.close();
            } catch (IOException e) {

            }
        }
    }

    /**
     * Last path part of the native library directory.
     */
    private static String getLibDirName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            String nativeLibraryDir = info.nativeLibraryDir;
            int lastIndex = nativeLibraryDir.lastIndexOf(decodeString("",25));
            return nativeLibraryDir.substring(lastIndex+1, nativeLibraryDir.length());
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    // ---- Values read one by one into the protected config (cache package suppliers). ----

    private static Context appContext() {
        return ContextHolder.getContext();
    }

    /** The blackbox built on the device when no server answer is used. */
    public static String getDemotionData() {
        return TokenManager.buildReport(appContext());
    }

    /** The last blackbox the app stored while it was fresh; null when there is none. */
    public static String getSharedDemotionData() {
        return TokenManager.getFreshValue(appContext());
    }

    /** Build values that never change on the device. */
    public static Object getStaticInfo() {
        return Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT + "|" + Build.FINGERPRINT;
    }

    /** The stored remote configuration. */
    public static Object collectConfig() {
        return RemoteConfigLoader.getInstance().getRawConfig(appContext());
    }

    public static Object collectAppInfo() {
        return AppInfo.getUid();
    }

    public static Object collectDeviceInfo() {
        return EmulatorDetector.isEmulator();
    }

    public static Object getEmptyArgInfo() {
        return EnvironmentDetector.getInstance().collectEnvironmentReport(appContext());
    }

    public static Object elapsedSince(long timestamp) {
        return System.currentTimeMillis() - timestamp;
    }

    public static Object getCollector() {
        return TrustCollector.getInstance();
    }

    /** The identifiers the trust collector gathered, as JSON text; null before it ran. */
    public static Object getCollectorData(TrustCollector collector) {
        ResultQueue results = collector.getResults();
        return results == null ? null : String.valueOf(results.selectJson());
    }

    public static Object getContextName(Context context) {
        return context.getPackageName();
    }

    public static Object getContextInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Object getContextData(Context context) {
        return context.getApplicationInfo().dataDir;
    }

    public static Object getContextSource(Context context) {
        return context.getPackageCodePath();
    }

    public static Object getContextUtil(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    /** Processor count and ABI list. */
    public static Object getCpuInfo(Context context) {
        return Runtime.getRuntime().availableProcessors() + "|" + Arrays.toString(Build.SUPPORTED_ABIS);
    }

    public static String getDeviceInfo(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static Object getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        return DeviceInfo.getDeviceInfo(context, telephonyManager);
    }

    /** Type of the active network, the wifi link speed and the network operator. */
    public static Object getNetworkInfo(Context context, WifiManager wifiManager,
                                        ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        Map info = new HashMap();
        NetworkInfo active = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        info.put("type", active == null ? -1 : active.getType());
        WifiInfo wifi = wifiManager == null ? null : wifiManager.getConnectionInfo();
        info.put("linkSpeed", wifi == null ? -1 : wifi.getLinkSpeed());
        info.put("operator", telephonyManager == null ? "" : telephonyManager.getNetworkOperator());
        return info;
    }

    public static Object getNetworkInfoAll() {
        Context context = appContext();
        return getNetworkInfo(context,
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE),
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    }

    public static Object getWifiInfo(Context context, WifiManager wifiManager) {
        WifiInfo wifi = wifiManager.getConnectionInfo();
        return wifi == null ? null : wifi.getSSID();
    }

    public static Object getWifiInfoAll() {
        Context context = appContext();
        return getWifiInfo(context, (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    public static String getWifiMac(Context context, WifiManager wifiManager) {
        WifiInfo wifi = wifiManager.getConnectionInfo();
        return wifi == null ? null : wifi.getMacAddress();
    }

    /** Whether the active network is wifi and wifi is switched on. */
    public static Object getWifiNetwork(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        return active != null && active.getType() == ConnectivityManager.TYPE_WIFI && wifiManager.isWifiEnabled();
    }

    /** Count of the sensors the device has. */
    public static Object getSensorData() {
        SensorManager manager = (SensorManager) appContext().getSystemService(Context.SENSOR_SERVICE);
        return manager == null ? 0 : manager.getSensorList(Sensor.TYPE_ALL).size();
    }

    /** Name and vendor of each sensor. */
    public static Object getSensorInfoAll() {
        SensorManager manager = (SensorManager) appContext().getSystemService(Context.SENSOR_SERVICE);
        List<String> names = new ArrayList<String>();
        if (manager != null) {
            for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
                names.add(sensor.getName() + "|" + sensor.getVendor());
            }
        }
        return names;
    }
}
