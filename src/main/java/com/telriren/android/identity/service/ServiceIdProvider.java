/*
 * Binds to a remote service through the intent that createIntent builds. Once onServiceBound
 * receives the binder, it wraps it as IOaidService, stores it and notifies the callback. getOaid
 * asks the stored service for its value and returns null if nothing is bound yet or the remote
 * call throws. isSupported is true only when that value is non-empty, so each check is a fresh
 * remote call. getSecondaryId reads a system property instead.
 */
package com.telriren.android.identity.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.identifier.remote.service.IOaidService;
import com.telriren.android.bootstrap.config.StringUtils;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

public class ServiceIdProvider extends BaseServiceClient {
    private IOaidService service;

    private static final char[] HEX_UPPER = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
    };

    private static final char[] HEX_LOWER = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f',
    };

    private static final String ACTION_SERVICE =
            decodeString("",
                    0x42);

    public ServiceIdProvider(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    private String getServiceKey() {
        return StringUtils.getSystemProperty(decodeString("",
                0x18));
    }

    private IOaidService getService() {
        return service;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte)((("").indexOf(chars[index]) << 4) | ("").indexOf(chars[index + 1]));
            }
            // Uses the same chained scheme as the other providers, with this class's own
            // constants.
            byte xorValue = (byte) (key ^ 0x0f);
            bytes[0] = (byte) (bytes[0] ^ 0x56);
            byte prev = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ xorValue);
                prev = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @Nullable
    public String getSecondaryId() {
        return getServiceKey();
    }

    @Override
    public String getOaid() {
        try {
            // Stays null until onServiceBound has run.
            IOaidService oaidService = getService();
            if (oaidService != null) {
                // This is a cross-process call; any Throwable it raises, such as a remote or
                // dead-binder error, is caught and turned into null.
                return oaidService.getOaid();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    protected Intent createIntent() {
        // Setting both an action and a package restricts the intent to that one package.
        Intent intent = new Intent(decodeString("",
                0x5c));
        intent.setPackage(
                decodeString("",
                        0x21));
        return intent;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(getOaid());
    }

    @Override
    protected void onServiceBound(ComponentName name, IBinder service) {
        // After wrapping, getOaid can reach the remote side, and the callback is told only once
        // that is possible.
        this.service = IOaidService.Stub.asInterface(service);
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("",
                0x20);
    }
}
