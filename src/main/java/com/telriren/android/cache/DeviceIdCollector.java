package com.telriren.android.cache;

import android.content.Context;
import android.text.TextUtils;

import com.telriren.android.security.config.ConfigSettings;
import com.telriren.android.threading.util2.PreferenceHelper;
import com.telriren.android.net.ThreadManager.NamedThreadFactory;
import com.telriren.android.bootstrap.config.ConfigHelper;
import com.telriren.android.bootstrap.config.FileUtils;
import com.telriren.android.bootstrap.config.StringUtils2;
import com.telriren.android.shell.common.BlackBoxConfigBase;
import com.telriren.android.shell.common.HelperJNI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Device ID collector.
 *
 * <h1>Description</h1>
 * This class reads stored device identifiers, decodes them, picks the most
 * frequent one and persists it again in the background.
 *
 * <h1>Scope of Function</h1>
 * - Gathers candidate identifiers from a settings store and a file in the app's files directory.
 * - Decodes them using a key obtained from the native layer.
 * - Resolves conflicting identifiers using a frequency-based aggregation logic.
 * - Falls back to a token from the native layer if no identifier could be decoded.
 * - Persists the chosen identifier asynchronously.
 */
public class DeviceIdCollector {

    private static int errorFlags;

    private static String deviceIds;

    public static String getDeviceIds() {
        return deviceIds;
    }

    private static String encryptWithKey(int i, String plainText) {
        if (plainText == null) return null;
        Object keyObj = HelperJNI.invokeNative(3, new Object[]{});
        if (keyObj == null) return null;
        String keyValue = (String) keyObj;

        try {
            byte[] plainBytes = plainText.getBytes(DeviceIdCollector.decodeString("", 6));
            byte[] cipherBytes = com.telriren.android.core.CryptoUtils.encryptPart(plainBytes, keyValue.getBytes(DeviceIdCollector.decodeString("", 31)));
            return new String(cipherBytes, DeviceIdCollector.decodeString("", 49));
        } catch (Exception e) {
            return null;
        }

    }

    private static void runLocked(Context context, String deviceInfo) {
        ReentrantLock lock = new ReentrantLock();

        try{
            if (lock.tryLock(500, TimeUnit.MILLISECONDS)) {
                HelperJNI.invokeNative(69, new Object[]{});

            }
        }catch (Throwable ex){

        }
        lock.unlock();



    }

    /**
     * Loads a device ID token from the native layer.
     * Used when none of the stored identifiers could be decoded.
     */
    private static String loadNativeToken() {
        Object cacheObj = HelperJNI.invokeNative(2, new Object[]{});
        return cacheObj == null ? null : (String) cacheObj;
    }

    private static String decryptIdPart(int i, String cipherText){
        Object keyObj = HelperJNI.invokeNative(3, new Object[]{});
        if (keyObj == null) return null;
        String keyValue = (String)keyObj;
        if (TextUtils.isEmpty(cipherText)) return null;
        try {
            byte[] cipherBytes = cipherText.getBytes(DeviceIdCollector.decodeString("", 73));
            byte[] plainBytes = com.telriren.android.core.CryptoUtils.decryptPart(cipherBytes, keyValue.getBytes(DeviceIdCollector.decodeString("", 88)));
            return new String(plainBytes, DeviceIdCollector.decodeString("", 98));
        } catch (Throwable ex) {
            BlackBoxConfigBase.log(BlackBoxConfigBase.Tags.DECRYPT_FAILED, ex.getMessage());
            // marks a failed decode of source i
            DeviceIdCollector.errorFlags = (16 << i) | DeviceIdCollector.errorFlags;
            return null;
        }
    }

    private static String readSettingValue(Context context) {
        String value = PreferenceHelper.getString2(context, ConfigHelper.resolveKey(DeviceIdCollector.decodeString("", 89)), "");
        return "".equals(value) ? null : value;
    }

    static int getErrorFlags() {
        return errorFlags;
    }

    public static String collectDeviceId(Context context) {
        errorFlags = 0;
        ConfigHelper.moveFile(context, new File(context.getFilesDir().getAbsolutePath(), DeviceIdCollector.decodeString("", 73)).getAbsolutePath(), DeviceIdCollector.decodeString("", 63));
        ConfigHelper.syncStoredValue(context, DeviceIdCollector.decodeString("", 73));

        String[] configValues = new String[4];
        String[] idValues = new String[4];

        configValues[0] = "";
        configValues[1] = readSettingValue(context);
        configValues[2] = loadFromFile(context);

        // waits at most 300 ms for the fourth value
        if (ConfigSettings.enableFlag32) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory());
            Future<?> future =  executor.submit(new IdFetchTask(configValues, context));

            try {
                future.get(300L, TimeUnit.MILLISECONDS);
                future.isDone();
            } catch (Throwable ex) {

            }

            executor.shutdown();
        } else {
            configValues[3] = null;
        }

        for(int index = 1; index < 4; ++index) {
            String val = configValues[index];
            if (val == null || val.length() == 0) {
                errorFlags |= 1 << index;
            }
        }

        StringBuilder deviceIdsBuilder = new StringBuilder();
        String finalIdValue;
        idValues[0] = null;
        idValues[1] = decryptIdPart(1, configValues[1]);
        idValues[2] = decryptIdPart(2, configValues[2]);
        idValues[3] = null;

        if (StringUtils2.allBlank(idValues)) {
            finalIdValue = loadNativeToken();
            Thread persistThread = new Thread(new PersistTask(context, finalIdValue));
            persistThread.setName(DeviceIdCollector.decodeString("", 41));
            persistThread.start();
            deviceIdsBuilder.append(DeviceIdCollector.decodeString("", 95));
        } else {
            Map<String, Integer> counts = new HashMap<>();

            for (int i=0;i<4;i++){
                String candidate = idValues[i];
                if (!TextUtils.isEmpty(candidate) && !DeviceIdCollector.decodeString("", 71).equals(candidate)) {
                    counts.put(candidate, counts.containsKey(candidate) ? counts.get(candidate) + 1 : 1);
                }
            }

            TreeMap<String, Integer> sorted = new TreeMap(new CountComparator(counts));
            sorted.putAll(counts);
            finalIdValue = sorted.isEmpty() ? loadNativeToken() : sorted.firstKey();

            Thread persistThread = new Thread(new PersistTask(context, finalIdValue));
            persistThread.setName(DeviceIdCollector.decodeString("", 10));
            persistThread.start();

            if (idValues[1] != null && !finalIdValue.equals(idValues[1])) {
                errorFlags |= 0x200;
            }

            if (idValues[2] != null && !finalIdValue.equals(idValues[2])) {
                errorFlags |= 0x400;
            }
            if (!TextUtils.isEmpty(idValues[1])) {
                deviceIdsBuilder.append(idValues[1]);
            }
            deviceIdsBuilder.append(DeviceIdCollector.decodeString("", 11));
            if (!TextUtils.isEmpty(idValues[2])) {
                deviceIdsBuilder.append(idValues[2]);
            }


        }
        String decryptedPart4 = null;
        if (ConfigSettings.enableFlag32) {
            decryptedPart4 = decryptIdPart(3, configValues[3]);
        }

        if (!TextUtils.isEmpty(decryptedPart4)) {
            deviceIdsBuilder.append(DeviceIdCollector.decodeString("", 68));
            deviceIdsBuilder.append(DeviceIdCollector.decodeString("", 105));
            deviceIdsBuilder.append(decryptedPart4);
        } else if (deviceIdsBuilder.toString().equals(DeviceIdCollector.decodeString("", 53))) {
            deviceIdsBuilder.delete(0, deviceIdsBuilder.length());
        }

        DeviceIdCollector.deviceIds = deviceIdsBuilder.toString();
        return finalIdValue;
    }


    /**
     * Internal runner for asynchronously persisting device IDs to various storage mediums.
     */
    static class PersistTask implements Runnable {
        private String deviceId;
        private Context context;

        PersistTask(Context context, String deviceId) {
            this.deviceId = deviceId;
            this.context = context;
        }

        @Override
        public void run() {
            // 逻辑：加密并持久化存储到多种不同的介质
            try {
                String storedId;

                storedId = DeviceIdCollector.encryptWithKey(1, deviceId);
                DeviceIdCollector.saveToProvider(context, storedId);


                storedId = DeviceIdCollector.encryptWithKey(2, deviceId);
                DeviceIdCollector.saveToFile(context, storedId);


                if (ConfigSettings.enableFlag32) {
                    storedId = DeviceIdCollector.encryptWithKey(3, deviceId);
                    runLocked(context, storedId);
                }
            } catch (Exception e) {
                // 忽略写入失败
            }
        }
    }

    /**
     * Decodes an obfuscated string: table lookup of character pairs followed by a chained XOR.
     */
    private static String decodeString(String input, int seed) {
        try {
            int len = input.length();
            int halfLen = len / 2;
            char[] chars = input.toCharArray();
            byte[] buffer = new byte[halfLen];

            // 查表解码
            for (int i = 0; i < halfLen; i++) {
                buffer[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }

            // 异或解密逻辑
            buffer[0] = (byte) (buffer[0] ^ 0x7a);
            byte prev = buffer[0];
            byte dynamicKey = (byte) (seed ^ 0x21);

            for (int i = 1; i < halfLen; i++) {
                buffer[i] = (byte) (prev ^ buffer[i] ^ dynamicKey);
                prev = buffer[i];
            }

            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Reads a device ID from the native layer.
     */
    static String readCachedToken(Context context) {
        ReentrantLock lock = new ReentrantLock();

        try {
            if (lock.tryLock(500L, TimeUnit.MILLISECONDS)) {
                Object value = HelperJNI.invokeNative(70, null);
                if (value != null) {
                    String cachedId = (String)value;
                    lock.unlock();
                    return cachedId;
                }
            }
        } catch (Throwable ex) {
        }

        lock.unlock();
        return null;
    }

    private static synchronized void saveToFile(Context context, String content) {
        // 逻辑：将内容写入本地文件
        File configFile = new File(context.getFilesDir().getAbsolutePath(), ConfigHelper.resolveKey(DeviceIdCollector.decodeString("", 31)));
        FileUtils.writeFile(configFile, content);
    }

    private static synchronized String loadFromFile(Context context) {
        return FileUtils.readFileText(new File(context.getFilesDir().getAbsolutePath(), ConfigHelper.resolveKey(DeviceIdCollector.decodeString("", 73))));
    }

    private static void saveToProvider(Context context, String config) {

        PreferenceHelper.putString2(context, ConfigHelper.resolveKey(DeviceIdCollector.decodeString("", 74)), config);

    }
}
