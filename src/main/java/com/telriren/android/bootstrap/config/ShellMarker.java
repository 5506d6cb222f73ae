package com.telriren.android.bootstrap.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telriren.android.shell.common.DeviceInfoCollector;
import com.telriren.android.threading.util.HashUtils;
import com.telriren.android.shell.common.HelperJNI;
import com.telriren.android.net.Settings2;

import java.io.File;

public class ShellMarker {

    private final static String fileName = decodeString("", 19);

    public static boolean removeMarker(Context context) {
        return FileUtils.deleteFile(markerFile(context));
    }

    private static File markerFile(Context context) {
        return new File(context.getFilesDir().getAbsolutePath(),
                appendDigest(decodeString("", 69)));
    }

    @NonNull
    private static String appendDigest(String str) {
        return str + decodeString("",79) + HashUtils.hashString(
                Settings2.userToken + decodeString("",14) + Settings2.accessKey);
    }

    // Hex-decodes the input and undoes its chained XOR.
    private static String decodeString(String encodedStr, int key) {
        String decodedStr = "";
        int len = 0;
        try {
            len = encodedStr.length() / 2;
            char[] chars = encodedStr.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                b[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            byte keybyte = (byte) (0x6f ^ key);
            b[0] ^= 0x31;
            byte temp = b[0];

            for (int i = 1; i < len; i++) {
                b[i] = (byte) (temp ^ b[i] ^ keybyte);
                temp = b[i];
            }

            decodedStr = new String(b, "");

        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return decodedStr;
    }

    public static void triggerNativeCheck() {
        synchronized (DeviceInfoCollector.lock) {
            HelperJNI.invokeNative(80, new Object[0]);
        }
    }

    public static boolean markerExists(Context context) {
        return markerFile(context).exists();
    }
}
