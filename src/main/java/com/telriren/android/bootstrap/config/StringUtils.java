package com.telriren.android.bootstrap.config;

import java.lang.reflect.Method;

/** String values of the device that the identity collectors read by name. */
public class StringUtils {

    /**
     * The value of the named system property, trimmed; "" when the name is empty, the property
     * is unset or cannot be read.
     */
    public static String getSystemProperty(String name) {
        if (name == null || name.length() == 0) {
            return "";
        }
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, name);
            return value == null ? "" : value.toString().trim();
        } catch (Throwable e) {
            return "";
        }
    }
}
