/*
 * Holds process-wide, mutable default settings as public static fields: strings, flags, limits and
 * timeouts that any code can read or reassign at run time. Several string defaults are copied from
 * EncodedStrings when this class initializes; because those fields are not compile-time constants,
 * the first use of this class also initializes EncodedStrings and runs its decoding. One value is
 * decoded locally by the private decode helper.
 */
package com.telriren.android.security.config;

public class ConfigSettings {
    /**
     * Computed once, during static initialization, by the local decode, whose constants differ
     * from the decoder in EncodedStrings.
     */
    public static String platform = decode("", 94);
    /**
     * Copied from EncodedStrings when this class initializes, so it starts null; later changes to
     * this field do not reach EncodedStrings.
     */
    public static String environment = EncodedStrings.stringConstant53;
    public static int waitTime = 1000;
    public static String enterpriseUrl = EncodedStrings.stringConstant50;
    public static String settingName05 = EncodedStrings.stringConstant49;
    public static boolean enableFlag06 = true;
    public static boolean enableFlag07 = true;
    public static boolean enableFlag08 = false;
    /**
     * Integer.MAX_VALUE sets no practical upper bound on the size.
     */
    public static int blackBoxMaxSize = Integer.MAX_VALUE;  // 2147483647
    public static String domain = EncodedStrings.stringConstant52;
    public static String settingName11 = EncodedStrings.stringConstant54;
    public static boolean enableFlag12 = true;
    public static boolean enableFlag13 = true;
    public static boolean enableFlag14 = true;
    public static boolean enableFlag15 = false;
    public static boolean enableFlag16 = true;
    /**
     * Starts null rather than empty, so readers must check for null before use.
     */
    public static String customFilePath = null;
    public static String settingName18 = EncodedStrings.stringConstant51;
    public static boolean enableFlag19 = true;
    public static boolean enableFlag20 = false;
    /**
     * 15000 ms is 15 seconds.
     */
    public static int httpTimeoutMs = 15000;
    public static String apkSignedSha256 = "";
    public static String settingName23 = "";
    public static boolean enableFlag24 = false;
    public static int collectLevel = 0;
    public static String settingName26 = EncodedStrings.stringConstant55;
    public static String settingName27 = "";
    public static String settingName28 = "";
    public static String country = "";
    public static boolean enableFlag30 = false;
    public static boolean enableFlag31 = true;
    public static boolean enableFlag32 = true;
    public static boolean enableFlag33 = true;
    public static boolean enableFlag34 = false;
    public static boolean enableFlag35 = true;
    public static boolean enableFlag36 = true;
    public static boolean enableFlag37 = true;
    public static boolean enableFlag21 = false;
    public static boolean enableFlag22 = false;
    public static boolean enableFlag23 = false;
    public static boolean enableFlag25 = false;
    public static boolean enableFlag26 = false;
    public static boolean enableFlag27 = false;
    public static boolean enableFlag28 = false;
    public static boolean enableFlag29 = false;
    public static String partnerCode = "";
    public static String appName = "";
    public static String appKey = "";
    public static String customProcessName = "";
    public static String customMessage = "";
    public static String applicationIdSha256 = "";
    public static String settingSecret = "";
    public static String altSecret = "";
    public static String settingKeyA = "";
    public static boolean systemInfoEnabled = true;
    public static boolean processNameEnabled = true;
    public static boolean useSystemProxy = true;
    public static boolean customTlsEnabled = false;


    // Maps each character pair to one byte, then undoes a chained XOR.
    private static String decode(String encoded, int key) {
        try {
            // An odd character count drops the last character, because integer division rounds
            // down.
            int len = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] output = new byte[len];
            for (int i = 0; i < len; ++i) {
                // The first character's position in the lookup string supplies the high four bits.
                int high = "".indexOf(chars[i * 2]) << 4;
                // The second character's position fills the low four bits, giving one byte per
                // pair.
                output[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
            }
            // The mask comes from the caller's key; for key 94 it is 124 ^ 94 = 34.
            byte key1 = (byte) (124 ^ key);
            // The first byte is unmasked with the fixed 0x30 alone and seeds the chain.
            output[0] ^= 0x30;
            byte xor = output[0];
            for (int i = 1; i < len; ++i) {
                // xor holds the previously decoded byte, so each byte depends on every byte before
                // it; an error in one pair spreads to the rest.
                output[i] = (byte) (xor ^ output[i] ^ key1);
                xor = output[i];
            }
            return new String(output, "");
        } catch (Exception e) {
            // Any failure, such as an index out of range or an unsupported charset name, is
            // printed and turned into an empty result instead of failing class initialization.
            e.printStackTrace();
            return "";
        }
    }
}
