package com.solrito.xcloud.app.upgrade;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.solrito.commons.bean.VersionDetail;
import com.solrito.xcloud.app.base.AppApplication;
import com.solrito.xcloud.app.fragment.utils.UpgradeManager;
import com.solrito.xcloud.app.utils.ApkDownloader;

import download.DownloadListener;

/**
 * Acts on the newer version the backend offered (AppApplication.versionDetail): without a
 * listener it shows the upgrade dialog; with one (the dialog's upgrade button) it downloads the
 * package and reports to the listener. Nothing happens while no newer version is known.
 */
public final class UpgradeHelper {
    private UpgradeHelper() {
    }

    public static void checkUpgrade(Context context, DownloadListener listener) {
        VersionDetail version = AppApplication.versionDetail;
        if (version == null || context == null) {
            return;
        }
        if (listener == null) {
            if (context instanceof FragmentActivity) {
                UpgradeManager.Companion.create((FragmentActivity) context).showDialog(version, null);
            }
            return;
        }
        if (AppApplication.isDownloading) {
            return;
        }
        ApkDownloader.DownloadConfig config = new ApkDownloader.DownloadConfig();
        config.url = version.getDownloadUrl();
        config.fileName = "app-" + version.getVersion() + ".apk";
        config.title = version.getVersion();
        config.description = version.getUpdateDesc();
        config.md5 = version.getFileEncrypt();
        config.showProgress = true;
        ApkDownloader downloader = new ApkDownloader(context, config);
        downloader.setListener(listener);
        AppApplication.isDownloading = true;
        downloader.start();
    }
}
