/*
 * Moves content between content URIs, app-private storage and Base64 strings, and saves or loads
 * JPEG bitmaps in a named folder under the app's external Pictures directory. Each method stands
 * alone: none of them share state or depend on being called in any order. Most failures are
 * caught, printed, and returned to the caller as null. Callers must check for null rather than
 * expect an exception.
 */
package com.solrito.xcloud.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 是否是 Android 10（API 29）及以上
     */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 把Uri对应的内容复制成文件，保存在应用沙盒内，但是没有保存到系统图库。
     *
     * @return 复制后的文件路径，失败时返回 null
     */
    public static String copyUriToAppFiles(Context context, Uri uri) {
        // These are declared outside the try so that the finally block can close whichever ones
        // were opened before a failure.
        Cursor cursor = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            // A null projection returns every column, but only DISPLAY_NAME is read. If the query
            // returns null, the next line throws and the catch makes the method return null.
            cursor = resolver.query(uri, null, null, null, null);
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            String name = cursor.getString(nameIndex);
            // 只保留文件名部分，防止写到沙盒目录之外
            name = new File(name).getName();

            // The copy is written straight into getFilesDir() under the display name, so a later
            // copy with the same name overwrites the earlier file.
            File file = new File(context.getFilesDir(), name);
            inputStream = context.getContentResolver().openInputStream(uri);
            fos = new FileOutputStream(file);

            // available() 可能返回 0，缓冲区至少保留 1KB
            byte[] buffer = new byte[Math.max(Math.min(inputStream.available(), 1024 * 1024), 1024)];
            int length;

            while ((length = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
            cursor.close();
            inputStream.close();
            fos.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            closeQuietly(inputStream);
            closeQuietly(fos);
        }
    }

    /**
     * Closes the stream when it is non-null and prints an IOException instead of throwing it. This
     * means a failed close can neither skip the other closes in a finally block nor replace the
     * method's return value.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据 File 转 Base64
     */
    public static String encodeFileToBase64(File file) {
        if (file == null) {
            return null;
        }
        String attachment = null;
        FileInputStream inputStream = null;
        try {
            // 读取图片字节数组
            inputStream = new FileInputStream(file);
            // The whole file is held in memory at once, so memory use grows with the file size.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            // NO_WRAP yields a single line with no line breaks in the output.
            attachment = Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return attachment;
    }

    /**
     * 根据图片的路径path转Base64
     */
    public static String encodePathToBase64(String src) {
        // A null or empty path returns null before any I/O. A path that cannot be opened is caught
        // below and also yields null.
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        String attachment = null;
        FileInputStream inputStream = null;
        try {
            // 读取图片字节数组
            inputStream = new FileInputStream(src);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            // Without the NO_WRAP flag, encodeToString breaks the output into lines. So this
            // result can contain newlines, whereas encodeFileToBase64 does not.
            attachment = Base64.encodeToString(buffer, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return attachment;
    }

    /**
     * Writes the bitmap as a JPEG to <external Pictures>/<fileFolder>/<fileName>. mkdir creates
     * only that last folder level. JPEG quality is 80 when the folder already exists and 90 when
     * it was just created. Returns null on an exception, or when mkdir fails, in which case
     * nothing is written.
     */
    public static File saveBitmapToPictures(Context context, String fileFolder, String fileName, Bitmap bitmap) {
        File imageFile = null;
        try {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File picDir = new File(file + "/" + fileFolder);
            if (picDir.exists()) {
                imageFile = new File(file + "/" + fileFolder + "/" + fileName);
                FileOutputStream fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
            } else {
                if (picDir.mkdir()) {
                    imageFile = new File(file + "/" + fileFolder + "/" + fileName);
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return imageFile;
    }


    /**
     * Instance method, so it needs a FileUtils object. It scans the subfolders of the external
     * Pictures directory for one named fileFolder and decodes the file named fileName inside it.
     * It returns null for an empty fileName, when nothing matches, or when decoding fails. A null
     * fileFolder never matches, because equals(null) is false.
     */
    public Bitmap loadBitmapFromPictures(Context context,String fileFolder, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File bigFile : files) {
                            if (bigFile.isDirectory()) {     //只查找文件夹
                                if (bigFile.getName().equals(fileFolder)) {
                                    File[] bigfiles = bigFile.listFiles();
                                    if (bigfiles != null) {
                                        for (File smallFile : bigfiles) {
                                            String name = smallFile.getName();
                                            if (smallFile.isFile() && fileName.equals(name)) {
                                                String path = smallFile.getPath();
                                                // decodeFile returns null for bytes that are not an
                                                // image. Exceptions in this method are swallowed, so
                                                // the caller only ever sees a null bitmap.
                                                bitmap = BitmapFactory.decodeFile(path);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {

        }

        return bitmap;
    }
}
