package com.telriren.android.threading.util2;

import java.io.Closeable;

/**
 * Utility methods for using Java I/O library.
 */
public final class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

}
