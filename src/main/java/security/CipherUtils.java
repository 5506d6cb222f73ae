/*
 * Encrypts and decrypts strings with AES-GCM under a 128-bit key derived from a fixed seed.
 * encrypt puts a fresh random 12-byte IV in front of the ciphertext and its tag and then
 * Base64-encodes the result; decrypt reads that same layout back, so both sides need the key from
 * getSecretKey.
 */
package security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM of the values SecureStore keeps: a random 12-byte IV, then the sealed value with its tag,
 * as Base64 text.
 */
public final class CipherUtils {
    private static final String KEY_SEED = "storage.SecureStore";
    private static final int IV_LENGTH = 12;

    private CipherUtils() {
    }

    /** The store's key: the first 16 bytes of the SHA-256 of its seed. */
    public static byte[] getSecretKey() throws Exception {
        // The seed is constant, so every call returns the same 16 bytes, which are the first half
        // of the 32-byte digest.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
        byte[] key = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        return key;
    }

    public static String encrypt(byte[] key, String plain) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A new IV on each call means that encrypting the same text twice gives different output.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // The layout is the IV in bytes 0 to 11, followed by the ciphertext and a 16-byte tag; for
        // example, a 5-byte value gives 12+5+16 = 33 bytes before Base64.
        byte[] out = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(byte[] key, String encrypted) throws Exception {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // If the input is shorter than 12 bytes, this fails here; doFinal throws when the tag does
        // not match, for example with a different key or altered text.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, in, 0, IV_LENGTH));
        byte[] out = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(out, StandardCharsets.UTF_8);
    }
}
