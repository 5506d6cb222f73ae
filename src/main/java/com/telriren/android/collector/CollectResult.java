/*
 * Holds one snapshot of identifier values copied from an InfoProvider, or a stack trace when
 * reading a provider failed, stamped with the milliseconds since collection began. ResultQueue
 * drops results that isEmpty reports as empty and ranks the rest by hasData, and toJson nests the
 * provider fields in one wrapping object under encoded key names.
 */
package com.telriren.android.collector;

import android.text.TextUtils;

import com.telriren.android.collector.collectors.InfoProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectResult {

    private final boolean empty;

    public String oaid;

    public String source;

    public String log;

    public long timestamp;

    public String imei;

    public String deviceId;

    public String secondaryId;

    private CollectResult(final InfoProvider provider, final long time) {
        empty = false;
        oaid = provider.getOaid();
        source = provider.getSource();
        secondaryId = provider.getSecondaryId();
        log = provider.getLog();
        timestamp = time;
    }

    /**
     * Error results carry only the trace in log, so they count as non-empty and are kept, but they
     * never count as having data.
     */
    private CollectResult(final String stackTrace, final long time) {
        empty = false;
        log = stackTrace;
        timestamp = time;
    }

    static CollectResult fromCollector(final InfoProvider provider, long time) {
        return new CollectResult(provider, time);
    }

    static CollectResult fromError(final String stackTrace, long time) {
        return new CollectResult(stackTrace, time);
    }

    /**
     * Maps each pair of characters to one byte through an alphabet lookup (high nibble, then low),
     * then undoes a chained XOR: the first byte is XORed with a fixed value and each later byte
     * with the previous output byte and a key derived from seed. Any failure prints the trace and
     * returns an empty string.
     */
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

    /**
     * Only the three strong identifiers count here, not secondaryId or log, which is what lets
     * ResultQueue put these results first.
     */
    boolean hasData() {
        return oaid != null || deviceId != null || imei != null;
    }

    /**
     * Returns null for an empty result or when a put fails; deviceId and imei are not written.
     */
    public JSONObject toJson() {
        if (!isEmpty()) {
            try {
                JSONObject innerObject = new JSONObject();
                innerObject.put(decode("", 111),
                        oaid);
                innerObject.put(decode("", 3),
                        source);
                innerObject.put(decode("", 17), secondaryId);
                innerObject.put(decode("", 3), log);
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
        return oaid == null && deviceId == null && imei == null &&
                TextUtils.isEmpty(secondaryId) && TextUtils.isEmpty(log);
    }
}
