/*
 * Downloads an APK through the system DownloadManager, follows its progress, checks its MD5 and
 * then either starts the installer or posts a notification to install it. start() passes the
 * config to startDownload. startDownload enqueues the request into the app's external "apk"
 * directory and registers a receiver for completed downloads. If showProgress is set, it also
 * posts a poller that re-posts itself on the handler every 2000 ms. The poller reports progress,
 * and the receiver's call to checkDownloadStatus decides the outcome, then unregisters the
 * receiver and stops polling. config, downloadId and apkPath are shared state: startDownload sets
 * them and the later steps read them.
 */
package com.solrito.xcloud.app.utils;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.solrito.commons.commonutils.DeviceIdUtils;
import com.solrito.commons.utils.HashUtils;
import com.solrito.xcloud.app.R;
import com.solrito.xcloud.app.base.AppApplication;

import java.io.File;
import java.io.IOException;
import java.util.List;

import download.DownloadListener;

/**
 * 下载工具类
 */
public class ApkDownloader {
    private static final String TAG = "j";

    /**
     * Used for system services, file paths, receiver registration and starting the installer; the
     * one-argument constructor leaves config null, so start() does nothing for such an instance.
     */
    private Context context;


    /**
     * Fetched in startDownload; checkDownloadProgress and checkDownloadStatus query it without a
     * null check, so they rely on a download having been enqueued first.
     */
    private DownloadManager downloadManager;
    /**
     * Registered in startDownload for every completed download on the device; the id comparison
     * inside keeps only this instance's download.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Reports the broadcast to the analytics tracking helper before any filtering by id.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // 如果收到广播
            if (intent != null && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId) {
                Log.d(TAG, "BroadcastReceiver intent-------" + intent.getAction());
                // Only a successful or failed status leads to action there; any other status
                // leaves the receiver registered.
                checkDownloadStatus();
            }
        }
    };

    /**
     * A single Runnable instance, so removeCallbacks in stopPolling cancels exactly what
     * handler.post queued.
     */
    private StatusPoller poller = new StatusPoller();
    /**
     * Absolute target path, set in startDownload before enqueueing; read again for the MD5 check
     * and the install.
     */
    private String apkPath;
    /**
     * Zero means nothing has been enqueued, matching STATUS_NONE.
     */
    private long downloadId;
    /**
     * Shared with checkDownloadProgress, which increments its retryCount on each poll that has no
     * known total size.
     */
    private DownloadConfig config;
    private DownloadListener listener;

    private static final int STATUS_NONE = 0;

    /**
     * Consecutive message codes: progress is 10001, success 10002 and failure 10003.
     */
    private static final int MSG_PROGRESS = 10001;
    private static final int MSG_SUCCESS = MSG_PROGRESS + 1;
    private static final int MSG_FAILED = MSG_SUCCESS + 1;
    /**
     * Number of polls without a known total size after which failure is reported.
     */
    private static final int MAX_RETRY = 3;

    /**
     * Bound to the Looper of the thread that builds this object. Callers pass messages to
     * handleMessage directly instead of sending them, so each listener callback runs synchronously
     * inside the calling check method.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.d(TAG, "processHandler=======" + handler.getLooper().getThread().getName());
            switch (msg.what) {
                case MSG_FAILED:
                    if (listener != null) {
                        listener.onDownloadFailed();
                    }
                    break;
                case MSG_SUCCESS:
                    if (listener != null) {
                        // obj carries apkPath, which is set only on the success path.
                        String data = (String) msg.obj;
                        listener.onDownloadSuccess(data);
                    }
                    break;
                case MSG_PROGRESS:
                    Log.d(TAG, "processHandler msg info=======" + msg.arg1 + "===========" + msg.arg2);
                    if (listener != null) {
                        // arg1 is bytes downloaded and arg2 the total, which is above zero because
                        // progress is only sent when total > 0; for example 2,500,000 of
                        // 10,000,000 gives 25.0, truncated to 25.
                        float progress = (msg.arg1 * 1.0f / msg.arg2) * 100;
                        int progressInt = (int) progress;
                        listener.onProgress(progressInt);
                    }
                    break;
            }
        }
    };

    /**
     * Settings filled in by the caller: start() requires url, and fileName falls back to the last
     * URL segment. For success, md5 must equal the downloaded file's hash. title and description
     * apply only with showNotification, and showProgress turns polling on.
     */
    public static class DownloadConfig {
        public String url;
        public String fileName;
        public String title;
        public String description;
        public String md5;
        public boolean showNotification;
        public boolean showProgress;
        public int retryCount = 0;
    }

    /**
     * Re-posts itself 2000 ms after each check, so polling goes on until stopPolling removes it
     * from the handler.
     */
    private class StatusPoller implements Runnable {
        @Override
        public void run() {
            checkDownloadProgress();
            handler.postDelayed(this, 2000);
        }
    }

    /**
     * Reads bytes so far and total size for downloadId and turns them into a progress or failure
     * message; a cursor without a row sends nothing.
     */
    private void checkDownloadProgress() {
        if (downloadId != STATUS_NONE) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                int downloaded = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int total = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                Log.d(TAG, "checkDownProcess=========" + status);
                Log.d(TAG, "totalSize=====" + total);
                Message message = Message.obtain();
                // The total stays unknown until the size is reported, so such polls count toward
                // the retry limit instead of reporting progress.
                if (total > 0) {
                    message.what = MSG_PROGRESS;
                    message.arg1 = downloaded;
                    message.arg2 = total;
                    handler.handleMessage(message);
                } else {
                    // 下载重试
                    config.retryCount++;
                    // retryCount starts at 0, so the third poll without a total reaches 3 and
                    // reports failure to the listener.
                    if (config.retryCount >= MAX_RETRY) {
                        message.what = MSG_FAILED;
                        message.arg1 = downloaded;
                        message.arg2 = total;
                        handler.handleMessage(message);
                    }
                }
            }
            // Closed whether or not a row was found.
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Called from the completion receiver; reads the status for downloadId and, on success,
     * compares the file's MD5 with config.md5 before installing.
     */
    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);//筛选下载任务，传入任务ID，可变参数
        Cursor cursor = downloadManager.query(query);
        Message message = Message.obtain();
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            Log.d(TAG, "checkStatus status-------" + status);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL: {
                    String fileEncrypt = config.md5;
                    String downloadMD5 = HashUtils.md5File(new File(apkPath));
                    // TextUtils.equals is case-sensitive, so config.md5 must use the same letter
                    // case as HashUtils output; a mismatch skips the install and reports failure.
                    if (TextUtils.equals(downloadMD5, fileEncrypt)) {
                        Log.d(TAG, "apk fileEncrypt=====" + fileEncrypt);
                        Log.d(TAG, "apk MD5Util.getFileMD5=====" + downloadMD5);
                        Log.d(TAG, "DownloadManager.STATUS_SUCCESSFUL");
                        // The install step runs before the success message, so the listener hears
                        // of success only after the installer or notification was started.
                        installApk(context, apkPath);
                        message.what = MSG_SUCCESS;
                        message.obj = apkPath;
                    } else {
                        message.what = MSG_FAILED;
                    }
                    // The cursor is closed inside each final branch; the isClosed check below then
                    // keeps it from being closed a second time.
                    cursor.close();
                    // Unregistering in both final branches means later completion broadcasts are
                    // no longer handled by this instance.
                    context.unregisterReceiver(downloadReceiver);
                    stopPolling();
                    handler.handleMessage(message);
                    break;
                }
                case DownloadManager.STATUS_FAILED: {
                    // A toast is shown before cleanup and the failure callback.
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    cursor.close();
                    context.unregisterReceiver(downloadReceiver);
                    stopPolling();
                    message.what = MSG_FAILED;
                    handler.handleMessage(message);
                    break;
                }
            }
        }
        // Covers any other status and an empty cursor, where no branch above closed it.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    private void startDownload(DownloadConfig config) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(config.url));
        // Downloads are not allowed while roaming.
        request.setAllowedOverRoaming(false);
        //在通知栏中显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Title, description and the downloads UI listing apply only with showNotification; the
        // system notification is visible either way.
        if (config.showNotification) {
            if (!TextUtils.isEmpty(config.title)) {
                request.setTitle(config.title);
            }
            if (!TextUtils.isEmpty(config.description)) {
                request.setDescription(config.description);
            }
            request.setVisibleInDownloadsUi(true);
        }
        String fileName = config.fileName;
        if (TextUtils.isEmpty(fileName)) {
            // Example: a url ending in "a/b/app.apk" with no fileName saves as app.apk; a url with
            // no slash gives lastIndexOf -1, so the whole url is used as the name.
            fileName = config.url.substring(config.url.lastIndexOf("/") + 1);
        }
        // Saved in the app-specific external "apk" directory, which installApk later exposes
        // through FileProvider on newer systems.
        File file = new File(context.getExternalFilesDir("apk"), fileName);
        request.setDestinationUri(Uri.fromFile(file));

        apkPath = file.getAbsolutePath();
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            // 加入下载队列，下载到指定文件
            downloadId = downloadManager.enqueue(request);
            // Polling starts only if an id came back and showProgress is set.
            if (downloadId != STATUS_NONE) {
                if (config.showProgress) {
                    // 开始轮询下载进度
                    handler.post(poller);
                }
            }
        }

        // Registered after downloadId is stored, so the id check in onReceive compares against the
        // current download.
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Finds mipmap/ic_launcher in this app's package by name; getIdentifier returns 0 if no such
     * resource exists.
     */
    private int getAppIconResId() {
        String appIcon = "ic_launcher";
        String packageName = context.getPackageName();
        return context.getResources().getIdentifier(appIcon, "mipmap", packageName);
    }

    /**
     * 修改安装包权限
     *
     * @param absPath 文件路径
     */
    private void chmodFile(String absPath) {
        // Makes the APK readable by everyone (ownerOnly false) and writable only by its owner; the
        // boolean results of both calls are ignored.
        File apkFile = new File(absPath);
        try {
            apkFile.setReadable(true, false);
            apkFile.setWritable(true, true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void stopPolling() {
        // 关闭监控线程
        AppApplication.isDownloading = false;
        if (config.showProgress) {
            handler.removeCallbacks(poller);
        }
    }

    public ApkDownloader(Context context) {
        this.context = context;
    }

    public ApkDownloader(Context context, DownloadConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 安装apk
     *
     * @param context 上下文引用
     * @param apkPath apk路径
     */
    public void installApk(Context context, String apkPath) {
        // Clears isDownloading and widens the file permissions, then builds an ACTION_VIEW intent
        // with the package-archive type.
        AppApplication.isDownloading = false;

        chmodFile(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a FileProvider content URI with the given authority is used, and read
        // permission is granted to each activity that can handle the intent; older systems get a
        // plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri photoURI = androidx.core.content.FileProvider.getUriForFile(context,
                    "com.solrito.xcloud.app.FileProvider", new File(apkPath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(photoURI, "application/vnd.android.package-archive");
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, photoURI,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        }
        // In the foreground the installer opens directly; otherwise a notification is posted whose
        // tap opens it.
        if (DeviceIdUtils.isAppInForeground(this.context)) {
            context.startActivity(intent);
        } else {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = "download_apk";
                    String channelName = "download";
                    // API 26 and later need a channel; it is created just before notify, and
                    // creating it again with the same id makes no duplicate.
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                    //推送送达时，在手机状态栏显示呼吸灯的颜色
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(android.graphics.Color.RED);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                    Notification.Builder builder = new Notification.Builder(this.context, channelId);
                    // The tracking helper is told about the intent before and after the
                    // PendingIntent is made, with the same request code and flags as the real
                    // call.
                    PushAutoTrackHelper.hookIntentGetActivity(this.context, 0, intent, 134217728);
                    PendingIntent intentPending = PendingIntent.getActivity(this.context, 0, intent, 134217728);
                    PushAutoTrackHelper.hookPendingIntentGetActivity(intentPending, this.context, 0, intent, 134217728);
                    builder
                            .setContentIntent(intentPending)
                            .setContentTitle(this.context.getString(R.string.app_name))
                            .setSmallIcon(getAppIconResId())
                            .setContentText("下载完成，点击安装")
                            .setProgress(0, 0, false)
                            .setDefaults(Notification.DEFAULT_ALL);
                    Notification notification = builder.build();
                    // Assigning flags replaces the builder's flags with auto-cancel only, so a tap
                    // dismisses the notification.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    manager.createNotificationChannel(notificationChannel);

                    // Both branches use id 0, so a later install notification replaces this one.
                    manager.notify(0, notification);
                    PushAutoTrackHelper.onNotify(manager, 0, notification);
                } else {
                    // Before API 26 the channel-less compat builder is used, and a large icon is
                    // decoded from the same launcher resource.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context);
                    PushAutoTrackHelper.hookIntentGetActivity(this.context, 0, intent, 134217728);
                    PendingIntent intentPending = PendingIntent.getActivity(this.context, 0, intent, 134217728);
                    PushAutoTrackHelper.hookPendingIntentGetActivity(intentPending, this.context, 0, intent, 134217728);
                    builder
                            .setContentIntent(intentPending)
                            .setContentTitle(this.context.getString(R.string.app_name))
                            .setSmallIcon(getAppIconResId())
                            .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), getAppIconResId()))
                            .setContentText("下载完成，点击安装").setProgress(0, 0, false)
                            .setDefaults(Notification.DEFAULT_ALL);
                    Notification notification = builder.build();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    manager.notify(0, notification);
                    PushAutoTrackHelper.onNotify(manager, 0, notification);
                }

            }
        }
    }

    public void start() {
        // Does nothing without a config or with an empty url; in that case no receiver is
        // registered and no download is started.
        if (this.config != null && !TextUtils.isEmpty(this.config.url)) {
            startDownload(this.config);
        }

    }
}
