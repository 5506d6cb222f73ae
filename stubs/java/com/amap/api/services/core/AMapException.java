// Stand-in for AMap search SDK's AMapException (com.amap.api:search); see poisearch.PoiSearch.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1804;

    public AMapException(String message) {
        super(message);
    }
}
