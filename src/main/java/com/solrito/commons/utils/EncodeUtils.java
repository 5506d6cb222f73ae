/*
 * Thin wrappers over URLDecoder and Android's Base64 that never throw on bad input. Each one
 * starts from an empty string, prints the stack trace of any exception, and returns the empty
 * string when the call fails. Base64 uses NO_WRAP throughout, so encoded output has no line
 * breaks.
 */
package com.solrito.commons.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class EncodeUtils {
    public static String urlDecode(String decodedStr) {
        String res = "";

        // Null is caught here. The Base64 methods instead get a NullPointerException inside their
        // try and return the empty string the same way.
        if (decodedStr == null)
            return res;

        try {
            // URLDecoder also turns '+' into a space, so "a+b%21" becomes "a b!". A malformed
            // escape such as "%zz" throws, which yields the empty string.
            res = URLDecoder.decode(decodedStr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    public static String base64Decode(String decodedStr) {
        String res = "";

        try {
            byte[] t_res = Base64.decode(decodedStr.getBytes("UTF-8"), Base64.NO_WRAP);
            // The decoded bytes are read with the platform default charset, which on Android is
            // UTF-8.
            res =  new String(t_res);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    public static String base64DecodeBytes (byte[] bytes) {
        String res = "";

        try {
            res =  new String(Base64.decode(bytes, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    public static String base64Encode (String encodeStr) {
        String res ="";

        try {
            res = Base64.encodeToString(encodeStr.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    public static String base64EncodeBytes (byte[] bytes) {
        String res ="";

        try {
            res = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    public static void printDemo(String[] args)
    {
        try {
            byte[] data = "123456aas".getBytes("UTF-8");
            String encode = Base64.encodeToString(data, Base64.NO_WRAP);
            System.out.println(encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
