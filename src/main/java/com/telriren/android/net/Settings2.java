/*
 * Mutable static strings for a base URL, access key and user token; all start empty and any code
 * can reassign them.
 */
package com.telriren.android.net;

public class Settings2 {

    public static String baseUrl = "";
    public static String accessKey = "";
    public static String userToken = "";

}
