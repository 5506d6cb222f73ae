package com.telriren.android.identity.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import com.telriren.android.bootstrap.config.ConfigCipher;
import com.telriren.android.collector.collectors.BaseCollector;
import com.telriren.android.collector.collectors.ServiceCallback;

import java.util.concurrent.ThreadPoolExecutor;

public class ContentProviderIdSource extends BaseCollector {

    private static final String ENCODED_89 = decodeString("", 89);
    private static final String ENCODED_88 = decodeString("", 88);
    private static final String ENCODED_78 = decodeString("", 78);
    private static final String ENCODED_13 = decodeString("", 13);
    private static final String ENCODED_5 = decodeString("", 5);
    private static final String ENCODED_93 = decodeString("", 93);
    private static final String ENCODED_115 = decodeString("", 115);
    private static final String ENCODED_5_2 = decodeString("", 5);

    public ContentProviderIdSource(Context context, ServiceCallback config) {
        super(context, config);
    }

    private String queryId(String type) {
        return queryProvider(type, "");
    }

    @Override
    @Nullable
    public String getSecondaryId() {
        return readConfig();
    }

  private String readConfig(){
    return ConfigCipher.decrypt(decodeString("", 110));
  }

    @Override
    public String getOaid() {
        return queryId(decodeString("", 50));
    }

    @Override
    public boolean isSupported() {
        try {
            String content = ConfigCipher.decrypt(decodeString("", 53));
            return decodeString("", 35).equals(content);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void setExecutor(ThreadPoolExecutor executor) {
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("", 11);
    }

    private String queryProvider(String type, String providerNo) {
        String path;
        // compiled string switch: each comparison is guarded by the hash of the expected type
        int hashCode = type.hashCode();
        if (hashCode == 3403373 && type.equals(decodeString("", 111))) {
            path = decodeString("", 16);
        } else if (hashCode == 2986299 && type.equals(decodeString("", 34))) {
            path = decodeString("", 93) + providerNo;
        } else if (hashCode == 3611910 && type.equals(decodeString("", 118))) {
            path = decodeString("", 59) + providerNo;
        } else {
            addLog(decodeString("", 110));
            return null;
        }
        Uri uri = Uri.parse(path);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable ex) {

        }

        if (cursor != null && cursor.moveToNext()) {
            String result = null;
            try {
                result = cursor.getString(cursor.getColumnIndex(decodeString("", 59)));
            } catch (Throwable ex) {
                addLog(decodeString("", 40) + getClass().getSimpleName() + decodeString("", 31) + ex);
                Log.e(decodeString("", 120), decodeString("", 18), ex);
            } finally {
                cursor.close();
            }
            return result;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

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
            int keyInt = key ^ 1;
            byte b = (byte) keyInt;
            byte tmp = (byte) (bytes[0] ^ 58);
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
}
