/*
 * Fixed build settings: release build type, debugging off, empty base URL.
 */
package com.solrito.cmb;

public final class CMBConfig {
    public static final boolean DEBUG = false;
    public static final String BASE_URL = "";
    public static final String BUILD_TYPE = "release";
}
