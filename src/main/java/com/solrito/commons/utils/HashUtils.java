/*
 * Hex digest helpers with three different ways of failing. md5 and sha1 go through
 * hashWithAlgorithm, which throws on blank text, hashes the UTF-8 bytes, formats them with toHex,
 * and returns null if the algorithm or charset is missing. md5Hex formats its own digest and
 * returns an empty string on those failures. md5File streams a file in 1 KB chunks, returns null
 * when the path is not a regular file, and returns an empty string on any error.
 */
package com.solrito.commons.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static String hashWithAlgorithm(String txt, String hashType) {
        // Text that is empty after trimming is rejected, but the untrimmed text is what gets
        // hashed, so " a" and "a" give different digests.
        if (txt == null || "".equals(txt.trim())) {
            throw new IllegalArgumentException("请输入要加密的内容");
        }
        if (hashType == null || "".equals(hashType.trim())) {
            hashType = "md5";
        }

        try {
            // Algorithm names match case-insensitively, so "md5" and "sha-1" resolve the same way
            // as "MD5" and "SHA-1".
            MessageDigest md = MessageDigest.getInstance(hashType);
            md.update(txt.getBytes("UTF8"));

            return toHex(md.digest());
        } catch (NoSuchAlgorithmException nsaEx) {
            nsaEx.printStackTrace();
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
        }

        return null;
    }

    public static String md5File(File file) {
        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest;
        FileInputStream in = null;

        byte buffer[] = new byte[1024];
        int len;

        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }

            // toString(16) drops leading zeros, so a digest whose first byte is 0x0a yields 31
            // characters rather than the 32 that md5Hex gives.
            BigInteger bigInt = new BigInteger(1, digest.digest());

            return bigInt.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";
    }

    /**
     * A null s throws a NullPointerException, because only the digest and encoding exceptions are
     * caught.
     */
    public static String md5Hex(String s) {
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");

            algorithm.update(s.getBytes("UTF-8"));

            byte[] messageDigest = algorithm.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                int v = b & 0xFF;
                // A single-digit byte gets a leading 0, so 0x0a becomes "0a" and the result keeps
                // 32 characters.
                if (Integer.toHexString(v).length() == 1) {
                    hexString.append(0);
                    hexString.append(Integer.toHexString(v));
                } else {
                    hexString.append(Integer.toHexString(v));
                }
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

        }

        return "";
    }

    private static String toHex(byte[] dig) {
        StringBuffer tmpResult = new StringBuffer();
        for (int i = 0; i < dig.length; i++) {
            // OR-ing with 0x100 forces three hex digits, and substring keeps the last two: 0x0f
            // becomes "10f" and then "0f".
            tmpResult.append(Integer.toHexString(0x100 | (dig[i] & 0xff)).substring(1, 3));
        }

        return tmpResult.toString();
    }

    public static String md5(String txt) {
        return hashWithAlgorithm(txt, "md5");
    }

    public static String sha1(String txt) {
        return hashWithAlgorithm(txt, "sha-1");
    }
}
