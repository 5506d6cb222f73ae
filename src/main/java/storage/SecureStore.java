/*
 * Encrypts and decrypts single string values kept in a named preference space, using CipherUtils
 * with its secret key. Both methods run inside a block locked on SecureStore.class.
 */
package storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import security.CipherUtils;
import util.StringUtils;

public class SecureStore {

    public static String readSecureValue(Context context, String spaceName, String key) {
        synchronized (SecureStore.class) {
            // Returns null for a null context, an empty space name or key, a missing stored value,
            // or any error while reading or decrypting, so callers cannot tell these cases apart.
            if (context == null || StringUtils.isEmpty(spaceName) || StringUtils.isEmpty(key)) {
                return null;
            }

            try {
                String encrypted = PreferenceStore.getString(context, spaceName, key, "");
                if (!StringUtils.isEmpty(encrypted)) {
                    return CipherUtils.decrypt(CipherUtils.getSecretKey(), encrypted);
                }
            } catch (Throwable ignored) {
            }

            return null;
        }
    }

    public static void saveSecureValue(Context context, String spaceName, String key, String value) {
        synchronized (SecureStore.class) {
            if (StringUtils.isEmpty(spaceName) || StringUtils.isEmpty(key) || context == null) {
                return;
            }

            try {
                // Errors in encryption or writing are swallowed, so the caller gets no signal that
                // nothing was stored.
                String encrypted = CipherUtils.encrypt(CipherUtils.getSecretKey(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, encrypted);
                PreferenceStore.putAll(context, spaceName, map);
            } catch (Throwable ignored) {
            }
        }
    }
}
