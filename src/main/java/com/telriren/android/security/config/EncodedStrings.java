/*
 * Builds a table of string constants, each decoded once by the private decode method when the
 * class initializes, in declaration order. Each field is independent, so their textual order does
 * not matter. Because the values come from a method call or from null, none is a compile-time
 * constant, so any read from another class, such as ConfigSettings, forces this class to
 * initialize first. The decoder turns pairs of characters into bytes, then reverses a chained XOR
 * whose mask depends on the key passed for each field.
 */
package com.telriren.android.security.config;

public class EncodedStrings {
    public static final String stringConstant01 = decode("", 81);
    public static final String stringConstant02 = decode("", 31);
    public static final String stringConstant03 = decode("", 19);
    public static final String stringConstant04 = decode("", 21);
    public static final String stringConstant05 = decode("", 70);
    public static final String stringConstant06 = decode("", 93);
    public static final String stringConstant07 = decode("", 68);
    public static final String stringConstant08 = decode("", 26);
    public static final String stringConstant09 = decode("", 63);
    public static final String stringConstant10 = decode("", 69);
    public static final String stringConstant11 = decode("", 123);
    public static final String stringConstant12 = decode("", 47);
    public static final String stringConstant13 = decode("", 54);
    public static final String stringConstant14 = decode("", 108);
    public static final String stringConstant15 = decode("", 9);
    public static final String stringConstant16 = decode("", 71);
    public static final String stringConstant17 = decode("", 3);
    public static final String stringConstant18 = decode("", 69);
    public static final String stringConstant19 = decode("", 123);
    public static final String stringConstant20 = decode("", 105);
    /**
     * Declared before stringConstant21, which has no effect because no field depends on another.
     */
    public static final String stringConstant22 = decode("", 12);
    public static final String stringConstant21 = decode("", 119);
    public static final String stringConstant23 = decode("", 97);
    public static final String stringConstant24 = decode("", 93);
    public static final String stringConstant25 = decode("", 54);
    public static final String stringConstant26 = decode("", 89);
    public static final String stringConstant27 = decode("", 71);
    public static final String stringConstant28 = decode("", 109);
    public static final String stringConstant29 = decode("", 120);
    public static final String stringConstant30 = decode("", 84);
    public static final String stringConstant31 = decode("", 48);
    public static final String stringConstant32 = decode("", 26);
    public static final String stringConstant33 = decode("", 36);
    public static final String stringConstant34 = decode("", 18);
    public static final String stringConstant35 = decode("", 20);
    public static final String stringConstant36 = decode("", 42);
    public static final String stringConstant37 = decode("", 81);
    public static final String stringConstant38 = decode("", 106);
    public static final String stringConstant39 = decode("", 62);
    public static final String stringConstant40 = decode("", 48);
    public static final String stringConstant41 = decode("", 98);
    public static final String stringConstant42 = decode("", 15);
    public static final String stringConstant43 = decode("", 68);
    public static final String stringConstant44 = decode("", 44);
    public static final String stringConstant45 = decode("", 119);
    public static final String stringConstant47 = decode("", 71);
    public static final String stringConstant46 = decode("", 67);
    /**
     * The constants from here down are null. ConfigSettings copies them into its own mutable
     * fields, which therefore also start null.
     */
    public static final String stringConstant49 = null;
    public static final String stringConstant50 = null;
    public static final String stringConstant51 = null;
    public static final String stringConstant52 = null;
    public static final String stringConstant53 = null;
    public static final String stringConstant54 = null;
    public static final String stringConstant55 = null;

    // Maps each character pair to one byte, then undoes a chained XOR.
    private static String decode(String encoded, int key) {
        try {
            // Two input characters make one output byte, so any odd trailing character is ignored.
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] output = new byte[len];
            for (int i = 0; i < len; ++i) {
                // The position of the first character in the lookup string becomes the high four
                // bits.
                int high = "".indexOf(chars[i * 2]) << 4;
                // The position of the second character fills the low four bits.
                output[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
            }
            // The per-field mask is the key XOR 0x6f, a different constant from ConfigSettings;
            // for key 81 it is 81 ^ 0x6f = 62.
            byte key1 = (byte) (key ^ 0x6f);
            // The first byte uses the fixed 0x38 rather than the key, and it starts the chain.
            output[0] ^= 0x38;
            byte xor = output[0];
            for (int i = 1; i < len; ++i) {
                // Each byte is XORed with the previous decoded byte and the mask, so decoding must
                // run from left to right.
                output[i] = (byte) (xor ^ output[i] ^ key1);
                // The running value is updated to the decoded byte, not the raw input byte.
                xor = output[i];
            }
            return new String(output, "");
        } catch (Exception e) {
            // Any failure is printed and gives an empty string, so the class still initializes; a
            // caller cannot tell this from a value that is really empty.
            e.printStackTrace();
            return "";
        }
    }
}
