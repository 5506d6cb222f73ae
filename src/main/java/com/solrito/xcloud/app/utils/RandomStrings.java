/*
 * Builds a string of the given length, drawing each character uniformly from a 62-character
 * alphabet of letters and digits with java.util.Random.
 */
package com.solrito.xcloud.app.utils;

import java.util.Random;

public class RandomStrings {
    public static String randomString(int length) {
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcedfghijklmnopqrstuvwxyz1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Stays empty when length is zero or negative, because the loop then never runs.
        String randomString = "";
        for (int i = 0; i < length; i++) {
            //获取0-62(不含62)的随机数
            int intRand = random.nextInt(62);
            //从第一步定义的字符串中截取一个字符（从intRand这个下标开始，截取一个字符）
            char c = str.charAt(intRand);
            sb.append(c);
            randomString = sb.toString();
        }
        //返回随机字符串
        return randomString;
    }
}
