package com.telriren.android.collector;

import android.text.TextUtils;

import com.telriren.android.collector.collectors.InfoProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectResult {

    private final boolean empty;

    public String errorMessage;

    public String stackTrace;

    public String serial;

    public long timestamp;

    public String imei;

    public String deviceId;

    public String androidId;

    private CollectResult(final InfoProvider provider, final long time) {
        empty = false;
        errorMessage = provider.getOaid();
        stackTrace = provider.getSource();
        androidId = provider.getSecondaryId();
        serial = provider.getLog();
        timestamp = time;
    }

    private CollectResult(final String stackTrace, final long time) {
        empty = false;
        serial = stackTrace;
        timestamp = time;
    }

    static CollectResult fromCollector(final InfoProvider provider, long time) {
        return new CollectResult(provider, time);
    }

    static CollectResult fromError(final String stackTrace, long time) {
        return new CollectResult(stackTrace, time);
    }

    private static String decode(String str, int seed) {
        try {
            int bytelen = str.length() / 2;
            char[] cs = str.toCharArray();
            byte[] bs = new byte[bytelen];
            int i = 0;
            while (i < bytelen) {
                int index = i * 2;
                int b = "".indexOf(cs[index]) << 4
                        | "".indexOf(cs[(index + 1)]);
                bs[i] = ((byte) b);
                i++;
            }
            byte key = (byte) (seed ^ 0x1f);
            bs[0] ^= 32;
            int j = bs[0];
            for (i = 1; i < bytelen; i++) {
                int k = bs[i];
                bs[i] = ((byte) (j ^ k ^ key));
                j = bs[i];
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    boolean hasData() {
        return errorMessage != null || deviceId != null || imei != null;
    }

    public JSONObject toJson() {
        if (!isEmpty()) {
            try {
                JSONObject innerObject = new JSONObject();
                innerObject.put(decode("", 111),
                        errorMessage);
                innerObject.put(decode("", 3),
                        stackTrace);
                innerObject.put(decode("", 17), androidId);
                innerObject.put(decode("", 3), serial);
                innerObject.put(decode("", 13), timestamp);
                JSONObject outerObject = new JSONObject();
                outerObject.put(decode("", 93), innerObject);
                return outerObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    boolean isEmpty() {
        return errorMessage == null && deviceId == null && imei == null &&
                TextUtils.isEmpty(androidId) && TextUtils.isEmpty(serial);
    }
}
