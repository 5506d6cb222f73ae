/*
 * Reads identifiers from a content provider reached through a fixed URI, using the provider's call
 * mechanism. isSupported makes a first call whose reply must carry a zero status code and a
 * boolean flag, and it caches that answer in supported. getOaid returns null until isSupported has
 * been called and returned true; after that it makes a second call and reads a string from the
 * reply. Both calls hand any exception to addError and fall back to false or null. setExecutor
 * signals the callback at once.
 */
package com.telriren.android.identity.service;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telriren.android.collector.collectors.BaseCollector;
import com.telriren.android.collector.collectors.ServiceCallback;

import java.util.concurrent.ThreadPoolExecutor;

public class ContentProviderIdProvider extends BaseCollector {

    /**
     * Parsed once when the class loads and shared by every call to the provider.
     */
    private static final Uri contentUri =
            Uri.parse(
                    decodeString("",
                            0x23));
    /**
     * Written only by isSupported and read by getOaid, so getOaid's behaviour depends on
     * isSupported having run first.
     */
    private boolean supported;

    public ContentProviderIdProvider(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    /**
     * Returns the reply's boolean under stopTrackingKey only when the status int is exactly 0. A
     * missing status reads as -1 and fails that test, while a missing flag defaults to true. Any
     * other path, including a null client or a null reply, gives false.
     */
    private boolean queryLimitTracking() {
        String queryMethod =
                decodeString("",
                        0x00);
        String stopTrackingKey =
                decodeString("",
                        0x60);
        try {
            Bundle result = null;
            // From API 17 an unstable client is used, so a crash in the provider's process
            // surfaces as an exception caught below rather than ending this process. Older
            // releases call straight through the resolver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver()
                        .acquireUnstableContentProviderClient(contentUri);
                if (client != null) {
                    result = client.call(queryMethod, null, null);
                    // close() exists only from API 24, and release() serves the earlier releases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            } else {
                result = context.getContentResolver()
                        .call(contentUri, queryMethod, null, null);
            }
            if (result != null) {
                int error = result.getInt(
                        decodeString("",
                                0x4a), -1);
                if (error == 0) {
                    return result.getBoolean(stopTrackingKey, true);
                }
            }
        } catch (Exception e) {
            // The failure is recorded by the base class, and the method still returns false.
            addError(e);
        }
        return false;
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
            // The caller's key is mixed with a constant of this class, so the same key decodes
            // differently here than in the other provider classes.
            byte xorValue = (byte) (key ^ 0x4f);
            // The first byte uses its own constant. Each later byte is XORed with the already
            // decoded previous byte, so one wrong byte corrupts every byte after it.
            bytes[0] = (byte) (bytes[0] ^ 0x5b);
            byte prev = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (prev ^ bytes[i] ^ xorValue);
                prev = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception while decoding is printed and yields an empty string instead of
            // propagating.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Follows the same client, version and status rules as queryLimitTracking, but passes arg to
     * the provider. It returns the reply's string under getKey when the status is 0 and null
     * otherwise, including when an exception was recorded.
     */
    private String callProvider(String queryMethod, String getKey, String arg) {
        try {
            Bundle result = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ContentProviderClient client = context.getContentResolver()
                        .acquireUnstableContentProviderClient(contentUri);
                if (client != null) {
                    result = client.call(queryMethod, arg, null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        client.close();
                    } else {
                        client.release();
                    }
                }
            } else {
                result = context.getContentResolver()
                        .call(contentUri, queryMethod, arg, null);
            }
            if (result != null) {
                int error = result.getInt(
                        decodeString("",
                                0x5d), -1);
                if (error == 0) {
                    return result.getString(getKey);
                }
            }
        } catch (Exception e) {
            addError(e);
        }
        return null;
    }


    @Override
    @Nullable
    public String getOaid() {
        // Without a true result from an earlier isSupported call, no provider call is made.
        if (!supported) {
            return null;
        }
        return callProvider(
                decodeString("",
                        0x02),
                decodeString("",
                        0x03), null);
    }

    @Override
    public boolean isSupported() {
        supported = queryLimitTracking();
        return supported;
    }

    @Override
    public void setExecutor(ThreadPoolExecutor executor) {
        // The executor is not used, and the callback learns straight away that this provider is
        // ready.
        callback.onInfoReady(this);
    }

    @Override
    public String getSource() {
        return decodeString("",
                0x32);
    }
}
