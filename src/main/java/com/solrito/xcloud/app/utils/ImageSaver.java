/*
 * Puts images into the device gallery from three sources: a Base64 string, an existing file path,
 * or a URL downloaded through Glide. Each path inserts the file with
 * MediaStore.Images.Media.insertImage and then notifies the media scanner. From KitKat on it scans
 * the single file; on older versions it broadcasts a mounted intent for the file's folder.
 * downloadImageToGallery downloads on an IO thread and hands the cached file to saveFileToGallery
 * on the main thread.
 */
package com.solrito.xcloud.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.solrito.commons.commonutils.ToastUtils2;
import com.solrito.commons.utils.ImageFileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;

public class ImageSaver {

    /**
     * 保存base64编码的图片到本地相册
     *
     * @param context 上下文
     * @param base64  基于base64的字符串
     */
    public static void saveBase64ToGallery(Context context, String base64) {
        // DEFAULT decoding accepts input that contains line breaks. decodeByteArray returns null
        // when the bytes are not an image.
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        File saveDir = context.getExternalFilesDir("picture");

        // The name is the current time in milliseconds plus ".png", so separate saves do not
        // collide unless they happen in the same millisecond.
        String fileName = System.currentTimeMillis() + ".png";
        File saveFile = ImageFileUtils.saveBitmap(decodedBitmap, saveDir.getAbsolutePath(), fileName);
        try {
            String filePath = saveFile.getAbsolutePath();
            // Takes the text after the last '/' as the gallery title. For example,
            // ".../picture/123.png" becomes "123.png".
            String picName = filePath.substring(filePath.lastIndexOf('/') + 1);
            // insertImage throws FileNotFoundException when the file cannot be opened, which shows
            // the failure message. The scan below still runs in either case.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    saveFile.getAbsolutePath(), picName, null);
            ToastUtils2.showToast("已保存图片到图库");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils2.showToast("保存图片失败，请重试！");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Scans the single saved file. When the scan completes, the content URI it returns is
            // rebroadcast as ACTION_MEDIA_SCANNER_SCAN_FILE.
            MediaScannerConnection.scanFile(context, new String[]{saveFile.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            // Before KitKat, the whole parent folder is announced with ACTION_MEDIA_MOUNTED
            // instead of the single file.
            String relationDir = saveFile.getParent();
            File file = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file.getAbsoluteFile())));
        }
    }

    /**
     * 保存指定路径的图片到本地相册
     *
     * @param context  上下文
     * @param filePath 图片文件的路径地址
     */
    public static void saveFileToGallery(Context context, String filePath) {
        // Same gallery steps as saveBase64ToGallery, but no message is shown on failure.
        // downloadImageToGallery shows its own success message after calling this.
        File file = new File(filePath);

        try {
            String picName = filePath.substring(filePath.lastIndexOf('/') + 1);
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), picName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            String relationDir = file.getParent();
            File parentDir = new File(relationDir);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(parentDir.getAbsoluteFile())));
        }
    }

    /**
     * 将图片 uri 下载保存到相册中
     *
     * @param uri 图片链接 uri
     */
    public static void downloadImageToGallery(Context context, String uri) {
        // just emits the URL once. subscribeOn puts Glide's blocking get() on an IO thread, and
        // observeOn delivers the result on the main thread.
        Observable.just(uri)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(@NonNull String s) throws Exception {
                        File file = null;
                        try {
                            // downloadOnly at SIZE_ORIGINAL fetches the full-size source into
                            // Glide's cache and returns that cached file.
                            file = Glide.with(context)
                                    .load(s)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed download leaves file null. Under RxJava 2, a null returned from
                        // map becomes a NullPointerException delivered to onError, which shows the
                        // download-failure message instead of calling onNext.
                        return file;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull File file) {
                        // Runs on the main thread, so the insertImage copy inside
                        // saveFileToGallery also happens there.
                        saveFileToGallery(context, file.getAbsolutePath());
                        ToastUtils2.showToast("图片已成功保存到相册！");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils2.showToast("图片下载失败");

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
