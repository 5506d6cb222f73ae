/*
 * Static byte helpers for building and printing binary payloads. They pack chars, shorts and ints
 * into small byte arrays, join arrays and draw random bytes from one shared, lazily created
 * SecureRandom. They also render results as uppercase hex or Base64. The shared generator is the
 * only state these methods keep.
 */
package app.codec;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils {
    
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public static volatile SecureRandom secureRandom;
    
    public static String encodeBase64(byte[] bytes) {
        // Flag 3 combines Base64.NO_PADDING and Base64.NO_WRAP, so the output has no trailing '='
        // and no line breaks.
        return Base64.encodeToString(bytes, 3);
    }
    
    public static SecureRandom getSecureRandom() {
        if (secureRandom != null) {
            return secureRandom;
        }
        // The volatile field lets the fast path skip the lock, and the second null check keeps
        // concurrent first callers from creating two generators.
        synchronized (ByteUtils.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
    
    public static byte[] concat(byte[]... arrays) {
        int totalLength = 0;
        for (byte[] array : arrays) {
            totalLength += array.length;
        }
        int offset = 0;
        // The first array is copied with Arrays.copyOf, padded to the full length, and later
        // arrays fill in after it: {1,2} and {3} give {1,2,0}, then {1,2,3}. With no arguments the
        // result stays null, and a null element throws when its length is read.
        byte[] result = null;
        for (byte[] array : arrays) {
            if (result == null) {
                result = Arrays.copyOf(array, totalLength);
                offset = array.length;
            } else {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }
    
    public static String toHex(byte[] bytes) {
        char[] buffer = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 255 maps the signed byte to 0..255, so both table indexes stay
            // non-negative; byte -1 becomes 255 and prints as "FF".
            int v = bytes[i] & 255;
            buffer[i * 2] = HEX_DIGITS[v >>> 4];
            buffer[i * 2 + 1] = HEX_DIGITS[v & 15];
        }
        return new String(buffer);
    }
    
    public static byte[] randomTwoBytes() {
        byte[] bytes = new byte[2];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }
    
    public static byte[] randomFourBytes() {
        byte[] bytes = new byte[4];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }
    
    public static byte[] fromByte(byte byteValue) {
        return new byte[] {((byte) byteValue)};
    }
    
    /**
     * Only the low 8 bits of each char are kept, so characters above 255 lose their high byte.
     */
    public static byte[] fromChar(char input) {
        return new byte[] {((byte) (input & 255))};
    }
    
    public static byte[] fromChars(char low, char high) {
        return new byte[] {((byte) (low & 255)), ((byte) (high & 255))};
    }
    
    // Little-endian byte order
    public static byte[] fromInt(int input) {
        // Example: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}; fromShort uses the same order for
        // its two bytes.
        return new byte[] {((byte) (input >> 0)), ((byte) (input >> 8)), ((byte) (input >> 16)), ((byte) (input >> 24))};
    }
    
    public static byte[] fromLong(long input) {
        return new byte[] {};
    }
    
    public static byte[] fromShort(short input) {
        return new byte[] {((byte) (input >> 0)), ((byte) (input >> 8))};
    }
}
