/*
 * Caches values in the store returned by BaseApp.getUserLoginStore, and layers JSON-backed page
 * and element caches on top of it. put picks the store's encode overload from the value's runtime
 * type, and get picks the decoder from the type of the default. A value must therefore be read
 * back with a default of the same type it was written with. Page setup and element beans pass
 * through GsonUtils: they are serialized to JSON strings on write and parsed back on read.
 */
package com.solrito.commons.commonutils;

import android.os.Parcelable;

import com.solrito.commons.base.BaseApp;
import com.solrito.commons.bean.ElementBean;
import com.solrito.commons.bean.homebean.PageSetupBean;

import java.util.Set;

public class CmsCacheUtils {
    public static final String allElementKey = "allElement";
    public static final String emptyKey = "";
    public static final String minePageSetUpKey = "mine_cmsPageSetUp";
    public static final String userLoginDataKey = "user_login_data";

    /**
     * The checks run in order, so an Integer goes to the int encoder. Any type not listed is
     * stored as its toString text, and a null value is stored as an empty string.
     */
    public static <T> void put(String key, T value) {
        if (value instanceof String) {
            BaseApp.getUserLoginStore().encode(key, (String) value);
        } else if (value instanceof Integer) {
            BaseApp.getUserLoginStore().encode(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            BaseApp.getUserLoginStore().encode(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            BaseApp.getUserLoginStore().encode(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            BaseApp.getUserLoginStore().encode(key, ((Long) value).longValue());
        } else if (value instanceof Double) {
            BaseApp.getUserLoginStore().encode(key, ((Double) value).doubleValue());
        } else if (value instanceof Set) {
            BaseApp.getUserLoginStore().encode(key, (Set<String>) (Set) value);
        } else if (value instanceof Parcelable) {
            BaseApp.getUserLoginStore().encode(key, (Parcelable) value);
        } else {
            BaseApp.getUserLoginStore().encode(key, value == null ? "" : value.toString());
        }
    }

    /**
     * A null default is treated as a string read. For a Parcelable default only its class is used,
     * to name the type to decode, and the default itself is not passed on. A default of any other
     * unlisted type returns null without reading the store.
     */
    public static <T> T get(String key, T defaultValue) {
        if ((defaultValue instanceof String) || defaultValue == null) {
            return (T) BaseApp.getUserLoginStore().decodeString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(BaseApp.getUserLoginStore().decodeInt(key, ((Integer) defaultValue).intValue()));
        } else if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(BaseApp.getUserLoginStore().decodeBool(key, ((Boolean) defaultValue).booleanValue()));
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(BaseApp.getUserLoginStore().decodeFloat(key, ((Float) defaultValue).floatValue()));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(BaseApp.getUserLoginStore().decodeLong(key, ((Long) defaultValue).longValue()));
        } else if (defaultValue instanceof Double) {
            return (T) Double.valueOf(BaseApp.getUserLoginStore().decodeDouble(key, ((Double) defaultValue).doubleValue()));
        } else if (defaultValue instanceof Set) {
            return (T) BaseApp.getUserLoginStore().getStringSet(key, (Set<String>) (Set) defaultValue);
        } else {
            if (defaultValue instanceof Parcelable) {
                Parcelable parcelable = (Parcelable) defaultValue;
                return (T) BaseApp.getUserLoginStore().decodeParcelable(key, parcelable.getClass());
            }
            return null;
        }
    }

    public static void putAllElement(String json) {
        put(allElementKey, json);
    }

    /**
     * getPageSetup reads the same key that this method writes. The mine page setup is kept apart
     * under minePageSetUpKey.
     */
    public static void putPageSetup(PageSetupBean pageSetupBean) {
        put("", GsonUtils.getInstance().toJson(pageSetupBean));
    }

    public static void putMinePageSetup(PageSetupBean pageSetupBean) {
        put(minePageSetUpKey, GsonUtils.getInstance().toJson(pageSetupBean));
    }

    /**
     * When nothing is stored, the empty default is handed to the parser. Parse failures are caught
     * in GsonUtils.fromJson and come back as null.
     */
    public static ElementBean getElement() {
        return GsonUtils.getInstance().fromJson(get(allElementKey, ""), ElementBean.class);
    }

    public static PageSetupBean getPageSetup() {
        return GsonUtils.getInstance().fromJson(get("", ""), PageSetupBean.class);
    }

    public static PageSetupBean getMinePageSetup() {
        return GsonUtils.getInstance().fromJson(get(minePageSetUpKey, ""), PageSetupBean.class);
    }

    /**
     * These entries are overwritten with empty strings rather than removed, so a later get returns
     * the empty string, not the caller's default.
     */
    public static void clearCmsPageCache() {
        put(minePageSetUpKey, "");
        put("member_cms_cache", "");
    }

    /**
     * Wipes the whole user login store, including user_login_data and every CMS entry, not only
     * the page caches.
     */
    public static void clearAll2() {
        BaseApp.getUserLoginStore().clearAll();
    }
}
