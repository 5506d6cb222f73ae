package com.telriren.android.bootstrap.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.telriren.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentDetector {

    private static final EnvironmentDetector INSTANCE = new EnvironmentDetector();
    private android.content.Context context;

    private EnvironmentDetector() {

    }

    /**
     * Collects the class names of a reflectively obtained object, of the object it returns
     * and of its proxy invocation handler, if any.
     */
    private JSONObject collectProxyInfo() {
        Method reflectMethod = null;
        Class reflectCls = null;
        try {
            reflectCls = Class.forName(decryptString("", 23));
            reflectMethod = reflectCls.getDeclaredMethod(decryptString("", 107));
        } catch (Throwable throwable) {
        }

        if (reflectCls == null || reflectMethod == null) {
            return null;
        }

        Object activityThreadObj = null;
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            try {
                Class activityThreadCls = Class.forName(decryptString("", 58));
                Field activityProcField = activityThreadCls.getDeclaredField(decryptString("", 22));
                activityProcField.setAccessible(true);
                activityThreadObj = activityProcField.get(activityThreadCls);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        } else {
            try {
                Class activityThreadCls = Class.forName(decryptString("", 54));
                Field activityThreadField = activityThreadCls.getDeclaredField(decryptString("", 26));
                activityThreadField.setAccessible(true);
                activityThreadObj = activityThreadField.get(activityThreadCls);
            } catch (Exception ex) {
            }
        }

        if (activityThreadObj == null) {
            return null;
        }

        Object iInterfaceObj = null;
        try {
            iInterfaceObj = reflectMethod.invoke(activityThreadObj);
        } catch (Exception ex) {
        }

        Class iInterfaceCls = null;
        if (iInterfaceObj != null) {
            iInterfaceCls = iInterfaceObj.getClass();
        }

        Class invocationClass = null;
        Object invocationHandlerObj = null;
        if (iInterfaceObj != null && iInterfaceCls != null) {
            try {
                Method getInvocationHandlerMethod = iInterfaceCls.getDeclaredMethod(decryptString("", 57));
                invocationHandlerObj = getInvocationHandlerMethod.invoke(iInterfaceObj);
            } catch (Throwable t) {
            }
        }

        if (invocationHandlerObj != null) {
            invocationClass = invocationHandlerObj.getClass();
        }

        Class proxyInvocationHandlerClass = null;
        if (iInterfaceObj instanceof Proxy) {
            try {
                InvocationHandler proxyInvocationHandler = Proxy.getInvocationHandler(iInterfaceObj);
                proxyInvocationHandlerClass = proxyInvocationHandler.getClass();
            } catch (Throwable e) {
            }
        }

        JSONObject proxyObj = new JSONObject();
        try {
            if (iInterfaceCls != null && !decryptString("", 18).equals(iInterfaceCls.getName())) {
                proxyObj.put(decryptString("", 38), iInterfaceCls.getName());
            }
            if (invocationHandlerObj != null && !decryptString("", 4).equals(invocationClass.getName())) {
                proxyObj.put(decryptString("", 80), invocationClass.getName());
            }
            if (proxyInvocationHandlerClass != null) {
                proxyObj.put(decryptString("", 113), proxyInvocationHandlerClass.getName());
            }
        } catch (Exception ex) {
        }

        return proxyObj;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private JSONObject collectFileInfo(String dataDir) {
        JSONObject object = new JSONObject();
        String filePathStr = "";
        FileOutputStream testFileOutputStream = null;
        try {
            try {
                String testFileName = decryptString("", 12);
                filePathStr = dataDir + File.separator + testFileName;
                testFileOutputStream = new FileOutputStream(filePathStr);
                FileDescriptor fileDescriptor = testFileOutputStream.getFD();
                Field fdField = fileDescriptor.getClass().getDeclaredField(decryptString("", 45));
                fdField.setAccessible(true);
                Integer fdInt = (Integer) fdField.get(fileDescriptor);
                String pid_fd = String.format(Locale.US, decryptString("", 86), fdInt);

                java.nio.file.Path filePath = Paths.get(pid_fd);
                java.nio.file.Path symbolicLinkPath = Files.readSymbolicLink(filePath);
                String symbolicString = symbolicLinkPath.toString();
                int lastIndex = symbolicString.lastIndexOf(File.separator);

                // the descriptor's link target should end with the file just created
                if (!symbolicString.substring(lastIndex).equals(File.separator + testFileName)) {
                    object.put(decryptString("", 16), decryptString("", 32) + File.separator + testFileName + decryptString("", 40) + symbolicString.substring(symbolicString.lastIndexOf(File.separator)));
                    return object;
                } else {
                    String realApkPath = symbolicString.replace(testFileName, decryptString("", 81));

                    File realApkFile = new File(realApkPath);
                    if (realApkFile.canRead()) {
                        object.put(decryptString("", 77), decryptString("", 106));
                        return object;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    object.put(decryptString("", 100), e.getMessage());
                } catch (JSONException je) {
                    je.printStackTrace();
                }
                return object;
            }
        } finally {
            try {
                if (testFileOutputStream != null) {
                    testFileOutputStream.close();
                }
                if (!TextUtils.isEmpty(filePathStr)) {
                    File testFile = new File(filePathStr);
                    if (testFile.exists()) {
                        testFile.delete();
                    }
                }
            } catch (Exception e) {
            }
        }

        return null;
    }

    private static JSONObject collectSuspiciousFiles() {
        JSONObject object = new JSONObject();
        String currentPid = readProcessId();

        if (currentPid == null || currentPid.length() == 0) {
            return null;
        }

        String readMapsResult = (String) HelperJNI.invokeNative(34, new Object[]{});
        if (TextUtils.isEmpty(readMapsResult)) {
            return null;
        }
        String resultArray[] = readMapsResult.split(decryptString("", 11));

        if (resultArray == null || resultArray.length <= 0) {
            return null;
        }

        String trueFilePath = null;

        int matchResultCount = 0;

        for (int i = 0; i < resultArray.length; i++) {

            if (resultArray[i].contains(currentPid)) {

                String realFileName = resultArray[i].substring(
                        resultArray[i].lastIndexOf(decryptString("", 7)) <= 0 ? 0 : (resultArray[i].lastIndexOf(decryptString("", 7)) + 1),
                        resultArray[i].length()
                );

                trueFilePath = String.format(Locale.US, decryptString("", 2), realFileName);

                File file = new File(trueFilePath);
                if (file.exists()) {
                    try {
                        object.put(decryptString("", 41), currentPid);
                        object.put(decryptString("", 53) + i, file.getAbsolutePath());
                        object.put(decryptString("", 8) + i + decryptString("", 39), resultArray[i]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    matchResultCount++;
                }
            }
        }

        if (matchResultCount > 1) {
            return object;
        }

        return null;
    }

    public static EnvironmentDetector getInstance() {
        return INSTANCE;
    }

    private static String decryptString(String src, int e) {
        try {
            int len = src.length() / 2;
            final char[] chars = src.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
            }
            byte d = (byte) (e ^ 0x11);
            bytes[0] ^= 0x3c;
            // each byte is chained with the previously decoded byte
            byte lastXor = bytes[0];
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (lastXor ^ bytes[i] ^ d);
                lastXor = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static String readProcessId() {
        String procStatus = new String(FileUtils.readBytes(decryptString("", 66)));

        if (procStatus.length() == 0) {
            return null;
        }

        int leftBound = procStatus.lastIndexOf(decryptString("", 10));
        int rightBound = procStatus.lastIndexOf(decryptString("", 107));

        if (leftBound < 0) {
            return null;
        }

        if (rightBound <= 0) {
            rightBound = procStatus.length();
        }

        leftBound += 4;

        String pidLine = procStatus.substring(leftBound, rightBound);

        try {
            String currentPid = pidLine.replaceAll(decryptString("", 61), "");

            if (isNumeric(currentPid)) {
                int pid = Integer.valueOf(currentPid);
                currentPid = String.format(Locale.US, decryptString("", 94), pid - 10000);
                return currentPid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Returns the collected results as a JSON array string, or null when nothing was collected.
     */
    public String collectEnvironmentReport(Context context) {
        String deviceInfo = null;
        this.context = context.getApplicationContext();

        try {
            JSONObject mapsObject = collectSuspiciousFiles();
            String envSus = (String) HelperJNI.invokeNative(25, new Object[]{});

            JSONObject procObject = new JSONObject();
            JSONObject proxyObject = collectProxyInfo();

            JSONObject fileIOObject = null;
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                fileIOObject = collectFileInfo(this.context.getApplicationInfo().dataDir);
            }

            procObject.put(decryptString("", 26), envSus);

            if (mapsObject == null && envSus == null && proxyObject == null && fileIOObject == null) {
                return null;
            }
            JSONArray array = new JSONArray();

            if (mapsObject != null && mapsObject.length() != 0) {
                array.put(mapsObject);
            }
            if (envSus != null && envSus.length() != 0) {
                array.put(procObject);
            }
            if (proxyObject != null && proxyObject.length() != 0) {
                array.put(proxyObject);
            }
            if (fileIOObject != null && fileIOObject.length() != 0) {
                array.put(fileIOObject);
            }

            if (array.length() == 0) {
                return null;
            }
            deviceInfo = array.toString();
        } catch (Exception ex) {
        }

        return deviceInfo;
    }
}
