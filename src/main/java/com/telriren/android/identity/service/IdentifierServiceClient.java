/*
 * Provider that binds to an explicitly named remote component and reads the identifier through
 * ConfigService. After BaseServiceClient connects, onServiceBound stores the interface and
 * notifies the callback. getOaid and isSupported each make a remote fetchDetail call with this
 * app's package name, and they give null or false until binding succeeds or when the call fails.
 */
package com.telriren.android.identity.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.config.service.ConfigService;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

public class IdentifierServiceClient extends BaseServiceClient {

    private ConfigService idService;
    private Context context2;

    public IdentifierServiceClient(Context context, ServiceCallback callback) {
        super(context, callback);
        context2 = context;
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
            // The mask is key ^ 0x28, and the first byte is XORed with 0x60 alone. For key 48 the
            // mask is 0x30 ^ 0x28 = 0x18.
            byte mask = (byte) (key ^ 0x28);
            bytes[0] ^= 0x60;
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

        if (context2 == null) return null;
        try {
            // Any Throwable from the remote call, including a dead binder, is turned into null.
            return idService.fetchDetail(context2.getPackageName());
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent();
        // An explicit component name makes the bind target one package and class, with no action
        // resolution.
        intent.setComponent(new ComponentName(decode("", 48),
                decode("", 84)));
        return intent;
    }

    @Override
    public boolean isSupported() {
        String id = getOaid();
        // Supported means the remote call currently returns a non-empty id, so every check costs
        // one IPC round trip.
        return !TextUtils.isEmpty(id);
    }

    @Override
    protected void onServiceBound(ComponentName name, IBinder service) {
        idService = ConfigService.Stub.asInterface(service);
        // The callback is notified only after idService is set, so it can call getOaid right away.
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decode("", 118);
    }
}
