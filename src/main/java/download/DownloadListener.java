package download;

/**
 * Hears how an APK download (ApkDownloader) ends: its progress in percent, the path of the file
 * when it is complete and checked, or that it failed.
 */
public interface DownloadListener {
    void onDownloadSuccess(String filePath);

    void onProgress(int progress);

    void onDownloadFailed();
}
