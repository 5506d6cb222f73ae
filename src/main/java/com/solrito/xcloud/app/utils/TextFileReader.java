/*
 * Reads a whole text file, either from the APK assets or from a File, into one string using the
 * platform default charset. Lines are joined with their line breaks removed. On an IOException the
 * method returns whatever it read before the error, which may be empty.
 */
package com.solrito.xcloud.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class TextFileReader {
    /**
     * Example: an asset holding the lines "ab" and "cd" returns "abcd".
     */
    public String readAssetText(Context context, String filePathInAssets) {
        StringBuilder content = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(filePathInAssets)))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    content.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }

    public String readFileText(Context context, File file) {
        StringBuilder fileText = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();

            // try-with-resources closes both streams, even when reading fails midway.
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    fileText.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileText.toString();
    }
}
