package com.telriren.android.identity.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.text.service.TextService;
import com.telriren.android.collector.collectors.BaseServiceClient;
import com.telriren.android.collector.collectors.ServiceCallback;

public class ActivityIdClient extends BaseServiceClient {

    private TextService textService;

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
            int keyInt = key ^ 106;
            byte b = (byte) keyInt;
            byte tmp = (byte) (bytes[0] ^ 93);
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

    public ActivityIdClient(Context context, ServiceCallback config) {
        super(context, config);
    }

    @Nullable
    @Override
    public String getOaid() {
        TextService service = this.textService;
        if (service != null) {
            try {
                return service.getLabel();
            } catch (Throwable ignored) {
                addLog(decodeString("", 55));
            }
        }
        return null;
    }

    @Override
    protected Intent createIntent() {
        Intent intent = new Intent();
        intent.setClassName(decodeString("", 14), decodeString("", 0));
        return intent;
    }

    @Override
    public boolean isSupported() {
        return textService != null;
    }

    @Override
    protected void onServiceBound(ComponentName name, IBinder service) {
        textService = TextService.Stub.asInterface(service);
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("", 75);
    }
}
