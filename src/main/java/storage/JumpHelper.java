package storage;

import java.lang.reflect.Method;

/** Reads a value of the system configuration (a system property) by its key. */
final class JumpHelper {
    private JumpHelper() {
    }

    static String getValue(String key) throws Exception {
        Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
        return (String) get.invoke(null, key);
    }
}
