/*
 * Reads and writes two session values, a pick-up phone string and the user info JSON, through the
 * key-value get and put inherited from SpUtils. getUserInfo parses the stored JSON into a
 * UserInfoBean on every call. The Context overload ignores its argument and does the same.
 */
package com.solrito.commons.utils;

import android.content.Context;

import com.solrito.commons.bean.homebean.UserInfoBean;
import com.solrito.commons.commonutils.GsonUtils;
import com.solrito.commons.commonutils.SpUtils;

public class UserSessionStore extends SpUtils {

    public static String getPickUpPhone() {
        return get("pick_up_phone", "");
    }

    public static void setPickUpPhone(String v) {
        put("pick_up_phone", v);
    }

    public static UserInfoBean getUserInfo() {
        return GsonUtils.getInstance().fromJson(get("user_info_key", ""), UserInfoBean.class);
    }

    public static void setUserInfoJson(String v) {
        put("user_info_key", v);
    }

    @Deprecated()
    public static UserInfoBean getUserInfo(Context context) {
        return GsonUtils.getInstance().fromJson(get("user_info_key", ""), UserInfoBean.class);
    }

}
