package com.telriren.android.shell.common;

import com.telriren.android.threading.util2.Logger;

import org.json.JSONObject;

/**
 * What the blackbox code parser and the native bridge share: the keys of the status codes (encoded
 * constants, blank in this build), the ids that go into the token report, and error reporting.
 * Error reports stay on the device (the SDK's report server is not reached from this build).
 */
public class BlackBoxConfigBase {

    /** Keys of the entries of a blackbox code string. */
    public enum EntryKey {
        CODE_100, CODE_101, CODE_102, CODE_200_A, CODE_200_B, CODE_200_C, CODE_200_D,
        CODE_201, CODE_202, CODE_203, CODE_301, CODE_302, CODE_400;

        public String value() {
            return "";
        }
    }

    /** Status messages of a blackbox request. */
    public enum StatusKey {
        STATUS_A, STATUS_B, STATUS_C;

        public String value() {
            return "";
        }
    }

    public enum FirstCodeKey {
        KEY;

        public String value() {
            return "";
        }
    }

    public enum SecondCodeKey {
        KEY;

        public String value() {
            return "";
        }
    }

    public enum Tags {
        DECRYPT_FAILED
    }

    /** Where native failures are reported: the code they are reported under. */
    public static class RemoteService {
        public final int reportCode;

        RemoteService(int reportCode) {
            this.reportCode = reportCode;
        }
    }

    public static final RemoteService remoteService = new RemoteService(1);

    private static volatile String primaryId;
    private static volatile String secondaryId;

    /** The device id and the identifiers the trust collector found, set when they are collected. */
    public static void setIds(String primary, String secondary) {
        primaryId = primary;
        secondaryId = secondary;
    }

    public static String getPrimaryId() {
        return primaryId;
    }

    public static String getSecondaryId() {
        return secondaryId;
    }

    /** Blackbox code data used when none is configured (blank in this build). */
    public static String getDefaultData() {
        return "";
    }

    public static String getDefaultKey() {
        return "";
    }

    /** Message, class and first frame of a throwable. */
    public static JSONObject toJson(Throwable e) {
        JSONObject json = new JSONObject();
        try {
            json.put("message", e.getMessage());
            json.put("type", e.getClass().getName());
            StackTraceElement[] frames = e.getStackTrace();
            if (frames != null && frames.length > 0) {
                json.put("at", frames[0].toString());
            }
        } catch (Throwable ignored) {
        }
        return json;
    }

    /** Logs a failure under the given report code. */
    public static void report(int code, JSONObject extra) {
        Logger.error(code + " " + extra);
    }

    public static void log(Tags tag, String message) {
        Logger.info(tag + " " + message);
    }
}
