package com.telriren.android.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of the values the SDK keeps on the device and receives as configuration, and
 * encryption of the values it keeps. The cipher text is Base64 text; the key bytes are cut or
 * zero-padded to 16 bytes.
 */
public class CryptoUtils {

    private static SecretKeySpec keySpec(byte[] key) {
        return new SecretKeySpec(Arrays.copyOf(key, 16), "AES");
    }

    /** AES/ECB/PKCS5Padding over the whole Base64-decoded value. */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        byte[] raw = Base64.decode(data, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        return cipher.doFinal(raw);
    }

    /** AES/CBC/PKCS5Padding: the first 16 decoded bytes are the IV, the rest the cipher text. */
    public static byte[] decryptPart(byte[] data, byte[] key) throws Exception {
        byte[] raw = Base64.decode(data, Base64.NO_WRAP);
        if (raw.length <= 16) {
            throw new IllegalArgumentException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key), new IvParameterSpec(raw, 0, 16));
        return cipher.doFinal(raw, 16, raw.length - 16);
    }

    /** The form decryptPart() reads: a random 16-byte IV, then the AES/CBC/PKCS5Padding cipher text. */
    public static byte[] encryptPart(byte[] data, byte[] key) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(data);
        byte[] raw = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, raw, 16, sealed.length);
        return Base64.encode(raw, Base64.NO_WRAP);
    }

    /** decrypt() of Base64 text under a text key; "" when it cannot be decrypted. */
    public static String decrypt(String data, String key) {
        try {
            byte[] plain = decrypt(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
