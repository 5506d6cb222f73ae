/*
 * Encrypts and decrypts UTF-8 text with AES through one shared instance, and passes ciphertext
 * around as Base64 strings. Each call builds a fresh Cipher from the key field, which buildKey
 * first right-pads with "0" to 16 characters. Failures are printed and returned as an empty string
 * instead of thrown.
 */
package com.solrito.xcloud.app.utils.encrypt;

import android.util.Base64;

import com.solrito.commons.utils.EncodeUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

  public static String TRANSFORMATION = "AES/ECB/PKCS7Padding";
  private static final String ALGORITHM = "AES";
  public static final int KEY_LENGTH = 16;

  private static final String PAD_CHAR = "0";
  private static final Charset CHARSET = StandardCharsets.UTF_8;

  private static AesCipher INSTANCE = new AesCipher();
  private String key;

  private AesCipher() {
    key = "";
  }

  private Cipher cipher(int opmode)
      throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
    // init throws InvalidKeyException unless the padded key's UTF-8 bytes number 16, 24 or 32, and
    // encrypt and decrypt turn that into an empty result.
    SecretKeySpec keySpec = buildKey(key);
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
    cipher.init(opmode, keySpec);
    return cipher;
  }

  public static AesCipher getInstance() {
    return INSTANCE;
  }

  private String randomString(int length) {
    Random random = new Random();
    StringBuffer sb = new StringBuffer();
    String randomStr = "";
    for (int i = 0; i < length; i++) {
      sb.append(
          "ABCDEFGHIJKLMNOPQRSTUVWXYZabcedfghijklmnopqrstuvwxyz1234567890".charAt(
              random.nextInt(62)));
      randomStr = sb.toString();
    }
    return randomStr;
  }

  private SecretKeySpec buildKey(String key) {
    key = padKey(key, KEY_LENGTH, PAD_CHAR);
    return new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
  }

  /**
   * Only pads and never trims: "abc" gains 13 "0" characters to reach 16, while a key of 16 or
   * more characters is returned unchanged.
   */
  private String padKey(String key, int keyLength, String padChar) {
    int len = key.length();
    if (len < keyLength) {
      StringBuilder sb = new StringBuilder();
      sb.append(key);
      for (int i = 0; i < keyLength - len; i++) {
        sb.append(padChar);
      }
      key = sb.toString();
    }
    return key;
  }

  public String decrypt(String source) {

    try {
      Cipher decipher = cipher(Cipher.DECRYPT_MODE);
      // Input is decoded as unwrapped Base64. Bad Base64, a wrong key or broken padding all land
      // in the catch and yield "", which callers cannot tell apart from an empty plaintext.
      byte[] enc = Base64.decode(source.getBytes("UTF-8"), Base64.NO_WRAP);
      byte[] cleartext = decipher.doFinal(enc);
      return new String(cleartext, StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public String encrypt(String source) {
    try {
      Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
      byte[] cleartext = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8));
      return EncodeUtils.base64EncodeBytes(cleartext);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public String getKey() {
    return key;
  }
}
