package crypto;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES (DESede, ECB, PKCS5 padding) under a 24-character key; cipher text is Base64 text.
 * Returns null when a value cannot be (de)ciphered; the name says which value in the log.
 */
public final class TriDesCipher {
    private static final String TAG = "TriDesCipher";

    private TriDesCipher() {
    }

    private static String run(int mode, String key, byte[] input, String name) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
            byte[] out = cipher.doFinal(input);
            return mode == Cipher.ENCRYPT_MODE
                    ? Base64.encodeToString(out, Base64.NO_WRAP)
                    : new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.w(TAG, String.valueOf(name), e);
            return null;
        }
    }

    public static String encrypt(String key, String value, String name) {
        if (value == null) {
            return null;
        }
        return run(Cipher.ENCRYPT_MODE, key, value.getBytes(StandardCharsets.UTF_8), name);
    }

    public static String decrypt(String key, String value, String name) {
        if (value == null) {
            return null;
        }
        try {
            return run(Cipher.DECRYPT_MODE, key, Base64.decode(value, Base64.NO_WRAP), name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
