package storage;

import android.os.Environment;

import java.io.File;

/** Files kept in the shared storage, read by their path under its root. */
final class FileStore {
    private FileStore() {
    }

    /** The text of the file; "" when it does not exist or cannot be read. */
    static String readFile(String relativePath) {
        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, relativePath);
        return util.FileUtils.readFile(file.getParent(), file.getName());
    }
}
