/*
 * Detects a shake from accelerometer readings and calls the listener for each sample that
 * qualifies. Registration happens in the constructor and lasts until unregisterSensor is called.
 * If there is no accelerometer, nothing is registered and no shakes are reported.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeUtils implements SensorEventListener {

    private final static int SHAKE_INTERVAL_MS = 70;
    private final static int SHAKE_THRESHOLD = 5500;

    private Context context;
    private SensorManager sensorManager;
    private Sensor accelerometer;

    private OnShakeListener shakeListener;

    private float lastX, lastY, lastZ;

    private long lastTime;

    public ShakeUtils(Context context) {
        this.context = context;
        registerSensor();
    }

    public void registerSensor() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregisterSensor() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastTime;

        // Samples closer than 70 ms to the last accepted one are dropped. This also sets a minimum
        // for the time span used below.
        if (timeInterval < SHAKE_INTERVAL_MS) return;

        lastTime = currentTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // This is the change in the acceleration vector, scaled by elapsed time. A change of 50
        // over 80 ms gives 50 / 80 * 10000 = 6250, which reaches the threshold of 5500. The first
        // sample is measured from time zero, so its very large interval keeps it far below the
        // threshold.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
        double velocity = (speed / timeInterval) * 10_000.0;

        if (velocity >= SHAKE_THRESHOLD) {
            if (shakeListener != null) {
                shakeListener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void setOnShakeListener(OnShakeListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    public interface OnShakeListener {
        void onShake();
    }
}
