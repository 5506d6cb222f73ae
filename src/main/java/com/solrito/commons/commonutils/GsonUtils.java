/*
 * Wraps one shared Gson instance for converting objects and lists, and offers static org.json
 * lookups of single fields. The Gson is built lazily on first use with HTML escaping off, so
 * characters such as < and = stay literal. It also uses serializeNulls, so null fields are written
 * as JSON null instead of being dropped. Most helpers catch failures, print the stack trace and
 * return null (0 for getIntFromJson), so a caller can't tell a missing field from a failed parse.
 */
package com.solrito.commons.commonutils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class GsonUtils {
    private Gson gson = null;
    private static GsonUtils instance = new GsonUtils();

    public static Double getDoubleFromJson(String json, String key) {
        try {
            return new JSONObject(json).getDouble(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static GsonUtils getInstance() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    /**
     * A stored 0, a missing key and bad JSON all return 0.
     */
    public static int getIntFromJson(String json, String key) {
        try {
            return new JSONObject(json).getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getListFromJson(String json) {
        try {
            return new JSONObject(json).getString("list");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringFromJson(String json, String key) {
        try {
            return new JSONObject(json).getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        try {
            return getGson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike fromJson, only JsonSyntaxException is caught here, so other failures reach the
     * caller. Passing a Type, such as one from a Gson TypeToken, keeps generic arguments.
     */
    public Object fromJsonType(String json, Type type) {
        try {
            return getGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Nothing is caught here: the JSON must be an array, otherwise getAsJsonArray throws. Each
     * element is converted with cls separately, which keeps the element type that erasure would
     * lose for a generic list.
     */
    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        ArrayList<T> arrayList = new ArrayList<>();
        Iterator<JsonElement> it = new JsonParser().parse(json).getAsJsonArray().iterator();
        while (it.hasNext()) {
            arrayList.add(getGson().fromJson(it.next(), cls));
        }
        return arrayList;
    }

    public Gson getGson() {
        if (this.gson == null) {
            this.gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
        }
        return this.gson;
    }
}
