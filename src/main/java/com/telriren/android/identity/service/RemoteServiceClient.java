/*
 * Reads a code string and an active flag from a remote query service reached through an explicit
 * intent. createIntent supplies that intent, built from decoded action and package names, to the
 * BaseServiceClient machinery. onServiceBound stores the IRemoteQuery wrapper and then notifies
 * the callback. Until then remoteService is null, and getOaid and isSupported return null and
 * false. Both also catch any Throwable from the remote calls and fall back to those same values.
 */
package com.telriren.android.identity.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.example.ipc.query.IRemoteQuery;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

public class RemoteServiceClient extends BaseServiceClient{
    /**
     * Null until onServiceBound runs; every reader checks for null first.
     */
    private IRemoteQuery  remoteService;

    public RemoteServiceClient(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    /**
     * Same pair-to-byte and chained-XOR decoding as the other helpers, with 0x5c for the first
     * byte and k XOR 0x42 as the key. Failures print the stack trace and return an empty string.
     */
    private static String decodeString(String str, int k) {
        try
        {
            int i = 0;
            int j = str.length() / 2;
            char[] ach = str.toCharArray();
            byte[] abyte0 = new byte[j];
            for (i = 0; i < j; i++)
            {
                int l = "".indexOf(ach[(i * 2)]);
                abyte0[i] = (byte)("".indexOf(ach[(i * 2 + 1)]) | l << 4);
            }

            byte byte0 = (byte)(k ^ 0x42);
            abyte0[0] = (byte)(abyte0[0] ^ 0x5c);
            byte byte1 = abyte0[0];
            for (i = 1; i < j; i++)
            {
                abyte0[i] = (byte)((abyte0[i] ^ byte1) ^ byte0);
                byte1 = abyte0[i];
            }

            String str1 = new String(abyte0, "");
            str = str1;
            return str;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        str = "";

        return str;
    }

    /**
     * Returns getCode from the remote service, or null when the service is not bound yet or the
     * call throws anything, RemoteException included.
     */
    @Nullable
    @Override
    public String getOaid() {
        String oaid = null;
        if (remoteService != null) {
            try {
                oaid = remoteService.getCode();
            } catch (Throwable ignore) {
            }
        }
        return oaid;
    }

    @Override
    protected Intent createIntent() {
        // setPackage makes the intent explicit, so it resolves only within the one decoded
        // package.
        Intent intent = new Intent(decodeString("", 24));
        intent.setPackage(decodeString("", 53));
        return intent;
    }

    /**
     * Reports the remote isActive flag; an unbound service or any Throwable reads as false.
     */
    @Override
    public boolean isSupported() {
        boolean active = false;
        if (remoteService != null) {
            try {
                active = remoteService.isActive();
            } catch (Throwable ignore) {
            }
        }
        return active;
    }

    @Override
    protected void onServiceBound(ComponentName componentName, IBinder iBinder) {
        // Assigned before the callback fires, so a callback that calls getOaid or isSupported sees
        // the bound service.
        remoteService = IRemoteQuery.Stub.asInterface(iBinder);
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("", 72);
    }
}
