package com.telriren.android.cache;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听收集各传感器返回数据，并记录
 */

public class MotionSensorListener implements SensorEventListener {
    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    private final DecimalFormat formatter = new DecimalFormat(decode("", 61), symbols);
    private static final List gravityRecords = new CopyOnWriteArrayList();
    private static long lastGravityTime;
    private static final List accelerometerRecords = new CopyOnWriteArrayList();
    private static long lastAccelerometerTime;
    private static final List magnetometerRecords = new CopyOnWriteArrayList();
    private static long lastMagnetometerTime;
    private static final List gyroscopeRecords = new CopyOnWriteArrayList();
    private static long lastGyroscopeTime;
    private static final List lightRecords = new CopyOnWriteArrayList();
    private static long lastLightTime;
    private static final List orientationRecords = new CopyOnWriteArrayList();
    private static long lastOrientationTime;

    private static  String decode(String str, int key) {
        try {
            int maxLength = str.length() / 2;
            char[] strbs = str.toCharArray();
            byte[] bs = new byte[maxLength];
            for (int i = 0; i < maxLength; i++) {
                int m = (i * 2);
                bs[i] = (byte) (("".indexOf(strbs[m]) << 4) | "".indexOf(strbs[m + 1]));
            }
            byte k = (byte) (key ^ 94);
            bs[0] ^= 95;
            byte t = bs[0];
            for (int p = 1; p < maxLength; p++) {
                bs[p] ^= t ^ k;
                t = bs[p];
            }
            return new String(bs, "");
        } catch (Exception n) {
            n.printStackTrace();
        }
        return "";
    }
    private void handleEvent(SensorEvent event) {
        long now = System.currentTimeMillis();
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                if (now - lastAccelerometerTime > 40L) {
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    List list = accelerometerRecords;
                    if (list.size() < 5) {
                        list.add(decode("", 126)+ formatter.format(x) + decode("", 3) + formatter.format(y) + decode("", 15) + formatter.format(z) + decode("", 74));
                    }
                    lastAccelerometerTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                if (now - lastMagnetometerTime > 80L) {
                    float x = event.values[0];
                    float y = event.values[1];
                    float z = event.values[2];
                    List list = magnetometerRecords;
                    if (list.size() < 5) {
                        list.add(decode("", 45) + formatter.format(x) + decode("", 9) + formatter.format(y) + decode("", 89) + formatter.format(z) + decode("", 23));
                    }
                    lastMagnetometerTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_GYROSCOPE:
                if (now - lastGyroscopeTime > 80L) {
                    double x = event.values[0];
                    double y = event.values[1];
                    double z = event.values[2];
                    List list = gyroscopeRecords;
                    if (list.size() < 5) {
                        list.add(decode("", 52)+ formatter.format(x) + decode("", 119) + formatter.format(y) + decode("", 74) + formatter.format(z) + decode("", 51));
                    }
                    lastGyroscopeTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_LIGHT:
                if (now - lastLightTime > 80L) {
                    int value = (int) event.values[0];
                    List list = lightRecords;
                    if (list.size() < 5) {
                        list.add(String.valueOf(value));
                    }
                    lastLightTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_GRAVITY:
                if (now - lastGravityTime > 80L) {
                    double x = event.values[0];
                    double y = event.values[1];
                    double z = event.values[2];
                    List list = gravityRecords;
                    if (list.size() < 5) {
                        list.add(decode("", 24)+ formatter.format(x) + decode("", 47) + formatter.format(y) + decode("", 23) + formatter.format(z) + decode("", 1));
                    }
                    lastGravityTime = System.currentTimeMillis();
                }
                break;

            case Sensor.TYPE_ORIENTATION:
                if (now - lastOrientationTime > 50L) {
                    double headingAngle = event.values[0];
                    double pitchAngle = event.values[1];
                    double rollAngle = event.values[2];
                    List list = orientationRecords;
                    if (list.size() < 5) {
                        list.add(decode("", 34)+ formatter.format(headingAngle) + decode("", 96) + formatter.format(pitchAngle) + decode("", 97) + formatter.format(rollAngle) + decode("", 10));
                    }
                    lastOrientationTime = System.currentTimeMillis();
                }
                break;
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values.length < 3 && event.sensor.getType() != Sensor.TYPE_LIGHT) {
            return;
        }
        try {
            handleEvent(event);
        } catch (Throwable t) {

        }
    }
}
