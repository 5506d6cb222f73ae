package com.telriren.android.cache;

import android.content.Context;
import android.text.TextUtils;

import com.telriren.android.bootstrap.config.ConfigHelper;
import com.telriren.android.bootstrap.config.FileUtils;
import com.telriren.android.threading.util2.PreferenceHelper;

import java.io.File;

public class TokenStore {

    private static final String TAG = decrypt("", 22);
    private static final String FILE_NAME = decrypt("", 71);
    private static final String KEY = decrypt("", 4);

    private static final TokenStore INSTANCE = new TokenStore();


    private static String readStoredValue(Context context) {
        final String token = PreferenceHelper.getString2(context,
            ConfigHelper.resolveKey(decrypt("", 106)),
            "");
        return TextUtils.isEmpty(token) ? null : token;
    }

    static void saveStoredValue(Context context, String tk) {
        PreferenceHelper.putString2(context, ConfigHelper.resolveKey(decrypt("", 63)), tk);
    }

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    /*
        XOR解密
    */
    private static String decrypt(String outline, int mask) {
        try {
            int len = outline.length() / 2;
            final char[] content = outline.toCharArray();
            final byte[] decryptedContent = new byte[len];

            for (int byIndex = 0; byIndex < len; ++byIndex) {
                int idx1 = "".indexOf(content[byIndex * 2]) << 4;
                int idx2 = "".indexOf(content[byIndex * 2 + 1]);
                decryptedContent[byIndex] = (byte) (idx1 | idx2);
            }

            byte key = (byte) (mask ^ 50);
            decryptedContent[0] ^= 72;

            byte lastByte = decryptedContent[0];
            for (int byIndex = 1; byIndex < len; ++byIndex) {

                decryptedContent[byIndex] =
                    (byte) (lastByte ^ decryptedContent[byIndex] ^ key);
                lastByte = decryptedContent[byIndex];
            }

            return new String(decryptedContent, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return "";
    }

    private static String readFromFile(Context context) {
        File target = new File(context.getFilesDir().getAbsolutePath(),
            ConfigHelper.resolveKey(decrypt("", 123)));
        return FileUtils.readFileText(target);

    }

    static void writeToFile(Context context, String info) {
        File target = new File(context.getFilesDir().getAbsolutePath(),
            ConfigHelper.resolveKey(decrypt("", 71)));
        FileUtils.writeFile(target, info);

    }

    String token = null;

    private TokenStore() {

    }

    public void startBackgroundWrite(Context context) {
        if (TextUtils.isEmpty(token)) {
        } else {
            Thread thread = new Thread(new WriteTask(this, context));
            thread.setName(decrypt("", 42));
            thread.start();
        }
    }

    public String getToken(Context context) {
        if (context == null) {
            return null;
        }

        ConfigHelper.syncStoredValue(context, decrypt("", 52));
        if (TextUtils.isEmpty(this.token)) {
            this.token = readStoredValue(context);
        }

        ConfigHelper.moveFile(context,
            new File(context.getFilesDir().getAbsolutePath(),
                decrypt("", 8)).getAbsolutePath(),
            decrypt("", 36));

        if (TextUtils.isEmpty(this.token)) {
            this.token = readFromFile(context);
        }
        return this.token;
    }

    public void setToken(String tk) {
        if (TextUtils.isEmpty(tk)) {
            return;
        }
        this.token = tk;
    }
}
