package com.telriren.android.cache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.telriren.android.bootstrap.config.PermissionChecker;

public class ContentIdReader {

    private static final String DECODED_FIRST
            = decodeString("", 8);

    private static final String DECODED_SECOND
            = decodeString("", 83);

    private static final String DECODED_THIRD
            = decodeString("", 62);

    /**
     * Queries a content provider and returns the numeric value of the second column as hex,
     * or null when the check fails.
     */
    public static String readHexId(Context context) {
        boolean permitted = PermissionChecker.hasPermission(context, decodeString("", 29));
        if (!permitted) {
            return null;
        }
        String id = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse(decodeString("", 91)),
                    null, null,
                    new String[]{decodeString("", 126)}, null
            );
            if (cursor != null && cursor.moveToFirst()) {
                String ls = cursor.getString(1);
                if (!TextUtils.isEmpty(ls)) {
                    id = Long.toHexString(Long.parseLong(ls));
                }
                Log.d(decodeString("", 80), decodeString("", 106) + id);
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return id;
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by i.
    private static String decodeString(String str,int i){

        try {
            int l = str.length()/2;
            char[] data = str.toCharArray();
            byte[] ret = new byte[l];
            String d = "";
            for (int j = 0;j<l;j++){
                ret[j] = (byte)((d.indexOf(data[2*j])<<4) | d.indexOf(data[2*j+1]));
            }
            byte b = (byte)(5^i);
            ret[0] = (byte)(0x42 ^ ret[0]);
            byte ss = ret[0];
            for (int j = 1;j<l;j++){
                ret[j] = (byte)(ss^ret[j]^b);
                ss = ret[j];
            }

            return new String(ret,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
