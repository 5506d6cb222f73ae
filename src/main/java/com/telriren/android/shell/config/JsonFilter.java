package com.telriren.android.shell.config;

import android.text.TextUtils;

import org.json.JSONObject;

/** Turns a report into text, leaving out the fields a configuration names. */
public class JsonFilter {

    /**
     * The JSON text of json without the fields listed in excludedKeys (comma separated);
     * with no list, all of json.
     */
    public static String trimJson(JSONObject json, String excludedKeys) {
        if (!TextUtils.isEmpty(excludedKeys)) {
            for (String key : excludedKeys.split(",")) {
                json.remove(key.trim());
            }
        }
        return json.toString();
    }
}
