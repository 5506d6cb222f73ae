package com.solrito.commons.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The "sign" header of the requests that carry one: the lower-case hex MD5 of the signed values
 * in the order given (a null value as ""), then the request's timestamp and request id, all joined
 * with '&'. The server recomputes it from the same values to check that they were not altered.
 */
public final class SignUtils {
    private SignUtils() {
    }

    public static String sign(List<String> values, String timestamp, String requestId) {
        StringBuilder text = new StringBuilder();
        if (values != null) {
            for (String value : values) {
                text.append(value == null ? "" : value).append('&');
            }
        }
        text.append(timestamp).append('&').append(requestId);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String generateSign(List<String> values, String timestamp, String requestId) {
        return sign(values, timestamp, requestId);
    }
}
