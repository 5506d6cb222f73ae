/*
 * Encrypts a string with the RSA public key of the current environment and returns the ciphertext
 * as one line of Base64. The Base64, X.509-encoded key is read afresh on each call.
 */
package com.solrito.xcloud.app.utils.encrypt;

import android.util.Base64;

import com.solrito.commons.api.ApiConfig;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts the per-request AES key with the backend's RSA public key (ApiConfig, per
 * environment), Base64 encoded, for EncryptedRequest.
 */
public class KeyEncryptor {
    private static final KeyEncryptor INSTANCE = new KeyEncryptor();

    public static KeyEncryptor getInstance() {
        return INSTANCE;
    }

    public String encrypt(String source) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey(), Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        // With PKCS#1 v1.5 padding, the UTF-8 input may be at most the key's byte length minus 11,
        // or doFinal throws.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static String publicKey() {
        switch (ApiConfig.environment) {
            case DEBUG:
                return ApiConfig.rsaKeyA;
            case PRE:
                return ApiConfig.rsaKeyB;
            case UAT:
                return ApiConfig.rsaKeyC;
            // Any environment other than the three named here gets rsaKeyD.
            default:
                return ApiConfig.rsaKeyD;
        }
    }
}
