package com.telriren.android.common.config;

/**
 * ServiceProbe passes its encoded constants through here. The constants are blank in this build
 * and nothing is decoded: a value is returned as it is given.
 */
public class ConfigDecoder {

    public static String decodeString(String value) {
        return value;
    }
}
