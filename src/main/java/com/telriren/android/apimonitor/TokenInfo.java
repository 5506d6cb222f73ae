/*
 * Pairs a label with a timestamp; toString joins the timestamp, a separator string built by
 * decode, and the label.
 */
package com.telriren.android.apimonitor;

import androidx.annotation.NonNull;

public class TokenInfo {

    private String label;
    private long timestamp;

    public TokenInfo(String label, long t) {
        this.label = label;
        this.timestamp = t;
    }

    /**
     * Turns each pair of characters into one byte from their positions in a lookup string, the
     * first giving the high nibble. The first byte is XORed with a constant, and each later byte
     * is XORed with the previous output and a key-derived byte. Any exception, including input
     * shorter than two characters, prints a stack trace and yields the empty string.
     */
    private static String decode(String s, int key) {
        try {
            int N = s.length() / 2;
            char[] s1 = s.toCharArray();
            byte[] s2 = new byte[N];
            for (int i = 0; i < N; i++) {
                int d1 = "".indexOf(s1[2 * i]) << 4;
                int d2 = "".indexOf(s1[2 * i + 1]);
                s2[i] = (byte) (d1 | d2);
            }
            byte k1 = (byte) (key ^ 46);
            s2[0] = (byte) (s2[0] ^ ((byte) 24));
            byte c = s2[0];
            for (int i = 1; i < N; i++) {
                c = (byte) (c ^ s2[i] ^ k1);
                s2[i] = c;
            }
            return new String(s2, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @NonNull
    public String toString() {
        String decoded = decode("", 66);
        return timestamp + decoded + label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }
}
