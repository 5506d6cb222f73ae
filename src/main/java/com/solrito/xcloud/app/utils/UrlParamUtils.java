/*
 * String helpers for URLs: taking the part before the query, reading one query parameter, matching
 * a URL against a '#'-separated list stored in SpUtils, and extracting a domain with a regex. A
 * further helper takes a string's last five characters. Each returns a fixed string rather than
 * null when input is missing or nothing matches.
 */
package com.solrito.xcloud.app.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {
    public static String getUrlBase(String originUrl) {
        // Without a '?' the result is empty rather than the whole URL; 'a/b?x=1' gives 'a/b'.
        if(originUrl == null || !originUrl.contains("?")){
            return "";
        }
        int queryStart=originUrl.indexOf("?");
        return originUrl.substring(0,queryStart);
    }

    /**
     * Returns '1' when url exactly equals one of the stored '#'-separated entries and '-1' when
     * nothing is stored. It returns '0' for a null url or no match.
     */
    public static String getMarketFlag(String url){
        if(url == null){
            return "0";
        }
        String marketUrls = SpUtils.get("web_zhx_market", "");
        if(StringUtils.isBlank(marketUrls)){
            return "-1";
        }

        if (Arrays.asList(marketUrls.split("#")).contains(url)) {
            return "1";
        }
        return "0";

    }

    /**
     * Empty input, or input shorter than five characters, gives an empty string; 'abcdefg' gives
     * 'cdefg'.
     */
    public static String lastFiveChars(String input) {
        if (!TextUtils.isEmpty(input) && input.length() >= 5) {
            return input.substring(input.length() - 5);
        } else {
            return "";
        }
    }

    public static String extractDomain(String url){
        if(url == null){
            return "0";
        }

        if (RegexUtils.isURL(url)) {
            Pattern pattern = Pattern.compile("(?<=http://|\\.)[^.]*?\\.(com|cn|net|org|biz|info|cc|tv)"
                    , Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return "0";
    }

    public static String getQueryParam(String originUrl, String target){
        if(originUrl == null || !originUrl.contains("?")){
            return "";
        }
        // Only the first '?' splits the URL. A missing name returns an empty string, the same as
        // an empty value.
        int queryStart=originUrl.indexOf("?");
        String params = originUrl.substring(queryStart+1);
        String[] strings = params.split("&");
        for(String s:strings){
            // Uses the first pair whose name is target, with 'target=' removed. For example,
            // 'a?id=7&b=2' with 'id' gives '7'.
            if(s.startsWith(target + "=")){
                return s.substring(target.length() + 1);
            }
        }
        return "";
    }
}
