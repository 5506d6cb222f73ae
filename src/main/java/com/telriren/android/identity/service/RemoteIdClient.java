package com.telriren.android.identity.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ixsavo.identifier.binder.IRemoteService;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

public class RemoteIdClient extends BaseServiceClient {

    private IRemoteService remoteService;

    private static String decodeString(String encryptStr, int key) {

        try {
            int length = encryptStr.length() / 2;
            char[] charArray = encryptStr.toCharArray();
            String encrypt = "";
            byte[] bytes = new byte[length];
            int high;
            for (int i = 0; i < length; i++) {
                high = encrypt.indexOf(charArray[i * 2]) << 4;
                bytes[i] = (byte) (high | encrypt.indexOf(charArray[i * 2 + 1]));
            }
            int keyInt = key ^ 41;
            byte b = (byte) keyInt;
            byte tmp = (byte) (bytes[0] ^ 118);
            bytes[0] = tmp;
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (tmp ^ bytes[i] ^ b);
                tmp = bytes[i];
            }
            String decryptStr = new String(bytes, "");
            return decryptStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public RemoteIdClient(Context context, ServiceCallback config) {
        super(context, config);
    }

    @Nullable
    @Override
    public String getOaid() {
        IRemoteService service = this.remoteService;
        if (service != null) {
            try {
                return service.getOaid();
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent(decodeString("", 114));
        intent.setComponent(new ComponentName(decodeString("", 107), decodeString("", 89)));
        return intent;
    }

    @Override
    public boolean isSupported() {
        IRemoteService service = this.remoteService;
        if (service != null) {
            try {
                return service.isSupported();
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    @Override
    protected void onServiceBound(ComponentName name, IBinder service) {
        remoteService = IRemoteService.Stub.asInterface(service);
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("", 68);
    }
}
