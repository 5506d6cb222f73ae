/*
 * Static helpers that add query parameters to URLs and start activities with Intents. Each URL
 * helper chooses '?' or '&' as the joiner from whether the URL already has a '?' and how it ends,
 * then appends values without URL-encoding. buildUrlWithParams adds parameters chosen by numeric
 * option codes, some read from SpUtils and others from its arguments. The start helpers differ
 * only in the Intent flags and extras they set.
 */
package com.solrito.xcloud.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solrito.commons.commonutils.DateUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * 页面跳转及url拼接工具类
 */
public class NavigationUtils {
    /**
     * The public constructor always throws, so any attempt to instantiate the class fails.
     */
    public NavigationUtils() {
        //工具类不能实例化
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * activity 退出
     */
    public static void finishActivity(@NonNull Activity mActivity) {
        mActivity.finish();
    }

    /**
     * 按options中的参数类型给url拼接参数
     */
    public static String buildUrlWithParams(String url, List<Integer> options, String memberID, String latitude,
                                            String longitude, String menuID, String productid) {
        // A blank URL returns an empty string. A null or empty options list returns the URL
        // unchanged.
        if (StringUtils.isBlank(url)) {
            return "";
        }
        if (options != null && options.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // No '?' gives a '?' joiner. A URL ending with '?' gets no joiner. Any other URL that
            // contains '?' gets '&'.
            if (!url.contains("?")) {
                buffer.append("?");
            } else {
                if (!url.endsWith("?")) {
                    buffer.append("&");
                }
            }
            // Codes are checked in this fixed order whatever the list order, and each appends
            // 'name=value&'. Unknown codes are ignored, and a repeated code has no extra effect.
            if (options.contains(2)) {
                //地图定位
                buffer.append("latitude=" + latitude + "&longitude=" + longitude + "&");
            }
            if (options.contains(3)) {
                //城市
                buffer.append("city=" + SpUtils.get("address", "上海") + "&");
            }
            if (options.contains(4)) {
                //菜单ID
                buffer.append("menu=" + menuID + "&");
            }
            if (options.contains(5)) {
                buffer.append("productid=" + productid + "&");
            }
            if (options.contains(6)) {
                buffer.append("storecode=" + SpUtils.get("StoreCode", "") + "&");
            }
            if (options.contains(7)) {
                buffer.append("citycode=" + SpUtils.get("CityCode", "") + "&");
            }
            if (options.contains(12)) {
                buffer.append("channel=AndroidApp&");
            }
            if (options.contains(13)) {
                buffer.append("appVersion=" + com.blankj.utilcode.util.AppUtils.getAppVersionName() + "&");
            }
            if (options.contains(14)) {
                buffer.append("time=" + DateUtils.formatYearMonthCompact(new Date()) + "&");
            }
            // memberId is appended last and without a trailing '&', so it always ends the query
            // when code 1 is present.
            if (options.contains(1)) {
                buffer.append("memberId=" + memberID);
            }
            String param = buffer.toString();
            // If no code matched and the joiner was '?', the URL is returned as is. With an '&'
            // joiner, for example 'a?x=1' with options [99], param is '&', the trim below empties
            // it, and the result is 'a?x=1'.
            if ("?".equals(param)) {
                return url;
            }
            // Drops the trailing '&' left by the last parameter. For example, 'h.com' with options
            // [4, 12] and menu 'm' gives 'h.com?menu=m&channel=AndroidApp'.
            if (param.endsWith("&")) {
                param = param.substring(0, param.length() - 1);
            }
            return url + param;
        }
        return url;
    }

    /**
     * 给url追加一个参数
     * 如果有 '?' 就在末尾追加
     * 没有就new一个 '?' 开头
     */
    public static String appendParam(String url, String param) {
        // Unlike buildUrlWithParams, a URL already ending in '&' gets no extra joiner; for
        // example, 'a?b=1' plus 'c=2' gives 'a?b=1&c=2'. url must be non-null.
        StringBuffer result = new StringBuffer(url);
        if (!url.contains("?")) {
            result.append("?");
        } else {
            if (!url.endsWith("?") && !url.endsWith("&")) {
                result.append("&");
            }
        }
        result.append(param);
        return result.toString();
    }

    /**
     * 衔接token
     */
    public static String appendToken(String url, String token) {
        // A blank token leaves the URL unchanged. Otherwise the token is joined with '&' whenever
        // any '?' is present, even a trailing one, so 'a?' gives 'a?&token=t'.
        if (StringUtils.isBlank(token)) {
            return url;
        }
        String result = "";
        if (url.contains("?")) {
            result = url + "&token=" + token;
        } else {
            result = url + "?token=" + token;
        }
        return result;
    }

    /**
     * 首页打点
     *
     * @param homeIndexName 行名称
     * @param homeIndex     点击顺序
     * @param url           跳转url
     */
    public static String appendHomeIndex(String homeIndexName, int homeIndex, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // A URL that already carries utm_homeIndex is returned as is, so the tag is never added
        // twice.
        if (url.contains("utm_homeIndex=")) {
            return url;
        }
        StringBuffer result = new StringBuffer(url);
        if (!url.contains("?")) {
            result.append("?");
        } else {
            if (!url.endsWith("?")) {
                result.append("&");
            }
        }
        result.append("utm_homeIndex=");
        result.append("home_" + homeIndexName);

        // Pads the index to three digits for 0 to 99: 7 gives '_007' and 12 gives '_012', while
        // 100 gives '_0100'.
        if (homeIndex > 9) {
            result.append("_0");
        } else {
            result.append("_00");
        }
        result.append(homeIndex);

        return result.toString();
    }

    public static String buildIdTokenUrl(String preUrl, String id, String token) {
        // preUrl must already end with its joiner, such as '?' or '&', because no separator is
        // added before 'id='.
        return preUrl + "id=" + id + "&token=" + token;
    }

    /**
     * startActivity
     *
     * @param context 上下文
     * @param clazz   目标activity
     */
    public static void startActivity(@NonNull Context context, @NonNull Class<?> clazz) {
        startActivityWithExtras(context, clazz, null);
    }

    /**
     * startActivity
     *
     * @param context 上下文
     * @param clazz   目标activity
     * @param extras  携带的参数
     */
    public static void startActivityWithExtras(@NonNull Context context, @NonNull Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        // A null Bundle starts the activity with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * 以新任务栈 startActivity
     *
     * @param context 上下文
     * @param clazz   目标activity
     * @param extras  携带的参数
     */
    public static void startNewTaskActivity(@NonNull Context context, @NonNull Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setFlags replaces any other flags. FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context
        // start the activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * startActivityClearTop
     */
    public static void startActivityClearTop(@NonNull Context context, @NonNull Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of the target in the task is brought
        // forward and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

}
