package log;

/** Sends the pending logs of an uploader on the thread it runs on. */
final class UploadTask implements Runnable {
    private final LogUploader uploader;

    UploadTask(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        try {
            LogUploader.uploadLogs(uploader);
        } catch (Throwable ignored) {
        }
    }
}
