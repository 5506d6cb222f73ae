/*
 * Keeps JSON text as AES-encrypted cache files in the app's external "dataCache" directory and
 * reads them or bundled assets back. Writers encrypt the whole string and write it as UTF-8 bytes.
 * Readers load the text through TextFileReader and decrypt it. Every method catches its exceptions
 * and only prints them, so callers get no error signal; a failed read returns an empty string.
 */
package com.solrito.xcloud.app.utils;

import android.content.Context;

import com.solrito.commons.api.ApiFeatureFlags;
import com.solrito.xcloud.app.utils.encrypt.AesCipher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class CmsDataCache {

    /**
     * Cache file names meant for the fileName argument and for finding the files again; they are
     * public and not final.
     */
    public static String CMS_LIST_FILE = "cmslist.txt";
    public static String CMS_TOP_FILE = "cmstop.txt";
    public static String CMS_BOTTOM_FILE = "cmsbottom.txt";
    public static String CMS_FLOAT_FILE = "cmsfloat.txt";
    public static String CMS_MODULE_FILE = "cmsModule.txt";
    public static String CMS_LIST_MINE_FILE = "cmslist_mine.txt";

    public static void saveEncryptedFile(Context context, String fileJson, String fileName) {

        // Nothing is written while ApiFeatureFlags.isBlocked() is true.
        if (ApiFeatureFlags.isBlocked()) {
            return;
        }
        File file = new File(context.getExternalFilesDir("dataCache"), fileName);

        try {
            String encryptedContent = AesCipher.getInstance().encrypt(fileJson);
            // Opening the stream truncates an existing file, so each save replaces the previous
            // content whole.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(encryptedContent.getBytes("UTF-8"));
                fileOutputStream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same write as saveEncryptedFile but without the blocked check, so it writes whatever that
     * flag says.
     */
    public static void saveEncryptedFileUnchecked(Context context, String fileJson, String fileName) {

        File file = new File(context.getExternalFilesDir("dataCache"), fileName);

        try {
            String encryptedContent = AesCipher.getInstance().encrypt(fileJson);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(encryptedContent.getBytes("UTF-8"));
                fileOutputStream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any failure in reading or decrypting returns an empty string; TextFileReader drops line
     * breaks, so only ciphertext that does not depend on them decrypts correctly.
     */
    public static String readEncryptedFile(Context context, File file) {

        try {
            String originalData = new TextFileReader().readFileText(context, file);

            return AesCipher.getInstance().decrypt(originalData);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

    /**
     * Decrypts a bundled asset the same way; an unreadable asset or a decrypt error gives an empty
     * string.
     */
    public static String readEncryptedAsset(Context context, String assetName) {

        try {
            String originalData = new TextFileReader().readAssetText(context, assetName);

            return AesCipher.getInstance().decrypt(originalData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
