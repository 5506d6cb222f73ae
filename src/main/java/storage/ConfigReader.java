/*
 * Reads a configuration value by key, first from JumpHelper.getValue while ignoring any Throwable,
 * then, if that value is empty, from the file .SystemConfig/<key> via FileStore.
 */
package storage;

import java.io.File;

import util.StringUtils;

public final class ConfigReader {

    public static String readSystemConfig(String key) {
        String value = "";
        try {
            value = JumpHelper.getValue(key);
        } catch (Throwable ignored) {
        }

        if (StringUtils.isEmpty(value)) {
            value = FileStore.readFile(".SystemConfig" + File.separator + key);
        }
        return value;
    }
}
