/*
 * Writes one value, encrypted with CipherUtils and its secret key, into a named preference space.
 * It returns without writing on a null context or an empty space name or key, and it swallows any
 * error.
 */
package storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import security.CipherUtils;
import util.StringUtils;

public final class SecureStoreWriter {

    /**
     * static synchronized locks SecureStoreWriter.class, which is a different monitor from the one
     * SecureStore uses.
     */
    public static synchronized void writeSecureValue(Context context, String spaceName, String key, String value) {
        if (StringUtils.isEmpty(spaceName) || StringUtils.isEmpty(key) || context == null) {
            return;
        }

        try {
            String encrypted = CipherUtils.encrypt(CipherUtils.getSecretKey(), value);
            Map<String, String> map = new HashMap<>();
            map.put(key, encrypted);
            PreferenceStore.putAll(context, spaceName, map);
        } catch (Throwable ignored) {
        }
    }
}
