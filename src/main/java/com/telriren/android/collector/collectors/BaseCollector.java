/*
 * Base for identifier providers: it holds the Android context and the callback to notify, and
 * keeps a message list that addLog and addError append to and getLog joins into one text. It
 * returns a null secondary id, so subclasses only answer the other InfoProvider queries.
 */
package com.telriren.android.collector.collectors;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollector implements InfoProvider {

    private final static String tag = decode("", 125);
    protected Context context;
    protected ServiceCallback callback;

    private List<String> messages = new ArrayList<>();

    public BaseCollector(Context context, ServiceCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    // Decodes an encoded string constant; returns "" on failure.
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Each output byte is built from two input characters: the first one's position in
                // the lookup alphabet gives the high four bits, and the second one's position
                // gives the low four bits.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 125 the mask is 0x7D ^ 0x40 = 0x3D. From the second byte on, each byte is
            // XORed with this mask and with the decoded byte before it, so the bytes must be
            // processed in order.
            byte mask = (byte) (key ^ 0x40);
            bytes[0] ^= 0x1a;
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
    public String getSecondaryId() {
        return null;
    }

    @Override
    @Nullable
    public String getLog() {
        StringBuilder sb = new StringBuilder();
        for (String message : messages) {
            sb.append(message);
            sb.append('\n');
        }
        String log = sb.toString();
        // Every message adds a newline, so the text is empty only when nothing was recorded, and
        // then null is returned. Messages "a" and "b" give "a\nb\n".
        return TextUtils.isEmpty(log) ? null : log;
    }


    public void addError(Exception e) {
        // String concatenation appends the exception's toString text after a fixed decoded prefix.
        messages.add(decode("", 18) + e);
    }

    public void addLog(String log) {
        messages.add(log);
    }
}
