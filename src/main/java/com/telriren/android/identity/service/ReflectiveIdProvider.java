/*
 * Gathers identifiers without binding to a service. getOaid uses reflection to invoke a method on
 * an instance of a class loaded by name in the constructor. getSecondaryId joins four system
 * properties into one string. If loading throws anything, providerClass or providerInstance is
 * left null and getOaid returns null. setExecutor notifies the callback immediately.
 */
package com.telriren.android.identity.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telriren.android.bootstrap.config.StringUtils;
import com.telriren.android.collector.collectors.BaseCollector;
import com.telriren.android.collector.collectors.ServiceCallback;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public class ReflectiveIdProvider extends BaseCollector {
    /**
     * Set once in the constructor. It can be non-null while providerInstance is null, if
     * instantiation failed after the class loaded.
     */
    private Class providerClass;
    private Object providerInstance;

    public ReflectiveIdProvider(Context context, ServiceCallback callback) {
        super(context, callback);
        loadProviderClass();
    }
    /**
     * Returns null only when the id, suffix and prefix properties are all empty. Otherwise it
     * concatenates the prefix, disabled, id and suffix values with fixed separators between them,
     * keeping whatever each lookup returned, empty pieces included.
     */
    private String buildIdString() {
        String idField = StringUtils.getSystemProperty(decodeString("", 0x2a));
        String suffixField = StringUtils.getSystemProperty(decodeString("",
                0x46));
        String prefixField = StringUtils.getSystemProperty(decodeString("",
                0x2c));

        if (TextUtils.isEmpty(prefixField)
                        && TextUtils.isEmpty(suffixField)
                        && TextUtils.isEmpty(idField)) {
            return null;
        }
        // Read only after the emptiness check and not part of it, so this property alone never
        // makes the result non-null.
        String disabledField = StringUtils.getSystemProperty(decodeString("", 0x4f));
        return prefixField
                + decodeString("",
                        0x50)
                + disabledField
                + decodeString("",
                        0x79)
                + idField
                + decodeString("",
                        0x33)
                + suffixField;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte)((("").indexOf(chars[index]) << 4) | ("").indexOf(chars[index + 1]));
            }
            // Uses the same chained scheme as the other providers, with this class's own two
            // constants.
            byte xorValue = (byte) (key ^ 0x30);
            bytes[0] = (byte) (bytes[0] ^ 0x71);
            byte prev = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ xorValue);
                prev = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("PrivateApi")
    private void loadProviderClass() {
        try {
            String className =
                    decodeString("",
                            0x7e);
            providerClass = Class.forName(className);
            // newInstance needs an accessible no-argument constructor. Any failure, including a
            // class that cannot be found, is swallowed and leaves the fields as they were.
            providerInstance = providerClass.newInstance();
        } catch (Throwable t) {
        }
    }

    @Override
    @Nullable
    public String getSecondaryId() {
        return buildIdString();
    }

    @Override
    public String getOaid() {
        if (providerInstance == null) {
            return null;
        }

        try {
            // The method is looked up again on every call. Any lookup or invocation error, or a
            // result that is not a String, ends in null.
            Method method = providerClass.getDeclaredMethod(
                    decodeString("", 0x02), Context.class);
            return (String) method.invoke(providerInstance, context);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public boolean isSupported() {
        // True as soon as the class has loaded, even if providerInstance stayed null; in that case
        // getOaid still returns null.
        return providerClass != null || providerInstance != null;
    }

    @Override
    public void setExecutor(ThreadPoolExecutor executor) {
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("",
                0x32);
    }
}
