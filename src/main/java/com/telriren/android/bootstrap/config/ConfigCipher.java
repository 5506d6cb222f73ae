package com.telriren.android.bootstrap.config;

/**
 * The identity collectors pass their encoded constants through here. The constants are blank in
 * this build and nothing is decoded: a value is returned as it is given.
 */
public class ConfigCipher {

    public static String decrypt(String value) {
        return value;
    }
}
