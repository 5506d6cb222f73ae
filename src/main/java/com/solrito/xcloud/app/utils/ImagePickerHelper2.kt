/*
 * Wraps PictureSelector to open the image gallery or the camera from an Activity or Fragment and
 * pass the chosen LocalMedia list to a caller's lambda. Each public entry point builds a
 * PictureSelector chain, loads thumbnails through the shared GlideEngine instance, sets window
 * animations and ends with forResult. The callback passed to forResult is one of four private
 * classes that forward onResult to the lambda. Cancelling never calls the lambda, and only the two
 * pick callbacks log it. The result list is nullable and is passed through unchanged, so callers
 * must handle null.
 */
package com.solrito.xcloud.app.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.PictureFileUtils
import com.solrito.xcloud.app.R

object ImagePickerHelper2 {

    /**
     * Log tag shared by the pick callbacks and returned by getTag.
     */
    private val tag = "alex image"
    /**
     * Builds a new style on each call, with separate animations for the picker window and the
     * preview window. Only pickImage and pickImageFromFragment use it.
     */
    private fun createAnimationStyle() = PictureWindowAnimationStyle().apply {
        activityEnterAnimation = R.anim.picture_anim_in
        activityExitAnimation = R.anim.picture_anim_out
        activityPreviewEnterAnimation = R.anim.picture_anim_enter
        activityPreviewExitAnimation = R.anim.picture_anim_exit
    }

    /**
     * Callback for selectImages. A cancel is ignored without logging.
     */
    private class SelectResultCallback(
        private val success: (List<LocalMedia>?) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            success(result)
        }

        override fun onCancel() = Unit

    }

    /**
     * Callback for pickImage. It logs the result and any cancel under the shared tag before
     * forwarding the result.
     */
    private class ActivityResultCallback(
        private val success: (List<LocalMedia>?) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            Log.i(tag, "onResult: $result")
            success(result)
        }

        override fun onCancel() {
            Log.i(tag, "onCancel: ")
        }
    }

    /**
     * Same behaviour as ActivityResultCallback, used by pickImageFromFragment.
     */
    private class FragmentResultCallback(
        private val success: (List<LocalMedia>?) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            Log.i(tag, "onResult: $result")
            success(result)
        }

        override fun onCancel() {
            Log.i(tag, "onCancel: ")
        }
    }

    /**
     * Callback for takePhoto. Like SelectResultCallback, it ignores a cancel.
     */
    private class CameraResultCallback(private val success: (List<LocalMedia>?) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            success(result)
        }

        override fun onCancel() = Unit

    }

    fun getTag() = tag

    /**
     * Deletes the files in the selector's cache directories for the given context.
     */
    fun clearCache(context: Context) = PictureFileUtils.deleteAllCacheDirFile(context)

    /**
     * Opens a multi-select gallery that allows up to maxSelectNum images, shown three per row.
     * When crop is enabled, it uses a 1:1 aspect ratio with a circular dimmed layer, a 3-width
     * stroke and no frame or grid.
     */
    fun selectImages(
        activity: Activity,
        maxSelectNum: Int,
        isPreview: Boolean = true,
        isCompress: Boolean = false,
        isEnableCrop: Boolean = false,
        success: (List<LocalMedia>?) -> Unit
    ) {
        // Uses one enter and exit animation pair for the whole picker, unlike the two-pair style
        // from createAnimationStyle.
        PictureWindowAnimationStyle().let { windowAnimationStyle ->
            windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .isPreviewImage(isPreview) // 是否可预览图片
                .isCompress(isCompress)
                .imageSpanCount(3)                               // 每行显示个数
                .isAndroidQTransform(false)
                .setPictureWindowAnimationStyle(windowAnimationStyle)
                .isNotPreviewDownload(true)                      // 预览图片长按是否可以下载

                .isEnableCrop(isEnableCrop)
                .circleDimmedLayer(true)
                .setCircleStrokeWidth(3)
                .showCropFrame(false)
                .showCropGrid(false)
                .withAspectRatio(1,1)
                .imageEngine(GlideEngine.getInstance())
                .forResult(SelectResultCallback(success))
        }
    }

    /**
     * Single gallery pick that keeps the library defaults for count and layout. Only the image
     * engine and the animation style are set.
     */
    fun pickImage(
        activity: Activity,
        success: (List<LocalMedia>?) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .setPictureWindowAnimationStyle(createAnimationStyle())
            .forResult(ActivityResultCallback(success))
    }

    /**
     * Same chain as pickImage, but the selector is created from a Fragment instead of an Activity.
     */
    fun pickImageFromFragment(
        fragment: Fragment,
        success: (List<LocalMedia>?) -> Unit
    ) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .setPictureWindowAnimationStyle(createAnimationStyle())
            .forResult(FragmentResultCallback(success))
    }


    /**
     * Opens the camera instead of the gallery, with photo preview turned off. Crop and compress
     * use the same settings as in selectImages.
     */
    fun takePhoto(
        activity: Activity,
        isEnableCrop: Boolean = false,
        isCompress: Boolean = false,
        success: (List<LocalMedia>?) -> Unit
    ) {
        PictureWindowAnimationStyle().let { windowAnimationStyle ->
            windowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out)
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isPreviewImage(false) // 是否可预览图片
                .isCompress(isCompress)
                .imageSpanCount(3)                               // 每行显示个数
                .isAndroidQTransform(false)
                .setPictureWindowAnimationStyle(windowAnimationStyle)
                .isEnableCrop(isEnableCrop)
                .circleDimmedLayer(true)
                .setCircleStrokeWidth(3)
                .showCropFrame(false)
                .showCropGrid(false)
                .withAspectRatio(1,1)
                .isNotPreviewDownload(true)                      // 预览图片长按是否可以下载
                .imageEngine(GlideEngine.getInstance())
                .forResult(CameraResultCallback(success))
        }
    }
}
