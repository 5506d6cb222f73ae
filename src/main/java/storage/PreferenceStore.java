/*
 * Reads and writes string values in a private SharedPreferences file named by spaceName.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Values kept in a named preference file (a "space"). */
final class PreferenceStore {
    private PreferenceStore() {
    }

    static String getString(Context context, String spaceName, String key, String defaultValue) {
        return context.getSharedPreferences(spaceName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    static void putAll(Context context, String spaceName, Map<String, String> values) {
        // All entries go into one editor and a single apply, so they are committed together and
        // asynchronously with no success result; an empty map still calls apply.
        SharedPreferences.Editor editor = context.getSharedPreferences(spaceName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
