/*
 * Provider that binds to a remote identifier service using an action, an explicit class, and an
 * extra that carries this app's package name, and it starts that service once bound. getOaid and
 * isSupported each ask the bound IRemoteService directly. They return null and false before
 * binding or when the call throws.
 */
package com.telriren.android.identity.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.example.ipc.service.IRemoteService;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

public class ServiceStartingIdClient extends BaseServiceClient {

    private IRemoteService idService;

    public ServiceStartingIdClient(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    // Decodes an encoded string constant; returns "" on failure.
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 75 the mask is 0x4B ^ 0x67 = 0x2C, and the first byte is XORed with 0x12.
            byte mask = (byte) (key ^ 0x67);
            bytes[0] ^= 0x12;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @Nullable
    public String getOaid() {
        if (idService == null) return null;


        try {
            // Any Throwable from the remote call becomes null, the same result as the unbound
            // case.
            return idService.getIdentifier();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent(decode("", 75));
        intent.setClassName(decode("", 36),
                decode("", 99));
        // The service receives the caller's package name as an extra on the bind intent.
        intent.putExtra(decode("", 11), context.getPackageName());
        return intent;
    }

    @Override
    public boolean isSupported() {

        boolean ready = false;
        try {
            // Readiness is asked of the service itself. If the call throws, ready stays false.
            if (idService != null)
                ready = idService.isReady();
            else
                ready = false;

        } catch (Throwable e) {
        }
        return ready;
    }

    @Override
    protected void onServiceBound(ComponentName name, IBinder service) {
        idService = IRemoteService.Stub.asInterface(service);
        // The callback is notified before the start request, so the caller may query while
        // startRemoteService is still running on this worker thread.
        callback.onInfoReady(this);
        startRemoteService();
    }

    @Override
    public String getSource() {
        return decode("", 72);
    }

    private void startRemoteService() {
        try {
            Intent intent = new Intent(decode("", 5));
            intent.setClassName(decode("", 17), decode("", 77));
            intent.putExtra(decode("", 103), context.getPackageName());
            // From Build.VERSION_CODES.O on, an app that may be in the background must call
            // startForegroundService. Earlier versions use plain startService.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }
        } catch (Throwable e) {
            // starting the service is best effort; failures are ignored
        }
    }
}
