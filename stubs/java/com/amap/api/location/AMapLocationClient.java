// Stand-in for the AMap location SDK's client (com.amap.api:location). The served SDK locates
// through a device's GPS, cell and Wi-Fi radios, which a JVM has none of. This one reports the
// position that a test gives through setTestLocation(...), or the system property "amap.location"
// ("lat,lon,province,city,district,street,streetNumber,adCode,cityCode,address") gives; with
// neither it reports error 13 (no position could be had), and without the location permission
// error 12, as the SDK does. Answers arrive on the main thread; with isOnceLocation one a start,
// else one every interval until stopLocation.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation testLocation;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** For tests: the position every client reports from now on (null: none can be had). */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        main.post(this::report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) return;
        listener.onLocationChanged(locate());
        if (option.isOnceLocation()) started = false;
        else main.postDelayed(this::report, option.getInterval());
    }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation("lbs");
        boolean permitted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        AMapLocation given = testLocation != null ? testLocation : fromProperty(System.getProperty("amap.location"));
        if (!permitted) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            result.setErrorInfo("缺少定位权限");
        } else if (given == null) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            result.setErrorInfo("定位失败，未获得卫星、基站或WIFI信息");
        } else {
            result = given;
            if (!option.isNeedAddress()) {
                result.setAddress("");
            }
        }
        result.setTime(System.currentTimeMillis());
        return result;
    }

    private static AMapLocation fromProperty(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        String[] f = value.split(",", -1);
        try {
            AMapLocation l = new AMapLocation("lbs");
            l.setLatitude(Double.parseDouble(f[0].trim()));
            l.setLongitude(Double.parseDouble(f[1].trim()));
            if (f.length > 2) l.setProvince(f[2]);
            if (f.length > 3) l.setCity(f[3]);
            if (f.length > 4) l.setDistrict(f[4]);
            if (f.length > 5) l.setStreet(f[5]);
            if (f.length > 6) l.setNumber(f[6]);
            if (f.length > 7) l.setAdCode(f[7]);
            if (f.length > 8) l.setCityCode(f[8]);
            if (f.length > 9) l.setAddress(f[9]);
            return l;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
