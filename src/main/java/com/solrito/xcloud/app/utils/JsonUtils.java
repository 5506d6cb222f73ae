package com.solrito.xcloud.app.utils;

import com.solrito.commons.commonutils.GsonUtils;

/**
 * Request bodies as JSON text, written with the app's one Gson ({@link GsonUtils}).
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GsonUtils.getInstance().toJson(value);
    }

    public static String toJsonString(Object value) {
        return toJson(value);
    }
}
