/*
 * Opens the PictureSelector gallery or camera from the given activity to get one image, cropped
 * under a circular overlay and compressed, with GlideEngine as the image engine. Both calls use
 * request code 188, so the activity receives either result the same way and cannot tell them apart
 * by code.
 */
package com.solrito.xcloud.app.utils

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 图片选择器助手类
 * 简化图片选择操作
 */
class ImagePickerHelper(mActivity: Activity) {
    private var activity: Activity? = mActivity

    fun openGallery2() {
        // Picks exactly one image: min and max are both 1, the grid has 4 columns, and the camera
        // tile and GIFs are off.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance()).isWeChatStyle(true)
            .isUseCustomCamera(false).isMaxSelectEnabledMask(true).maxSelectNum(1)
            .minSelectNum(1).imageSpanCount(4).isReturnEmpty(false).isPreviewImage(true)
            .isPreviewVideo(false).isCamera(false).isZoomAnim(true) // 图片列表点击 缩放效果
            .isEnableCrop(true).isCompress(true).synOrAsy(true).isGif(false).freeStyleCropEnabled(true)
            .circleDimmedLayer(true).showCropFrame(false).showCropGrid(false)
            .cutOutQuality(90).minimumCompressSize(30).forResult(188)
    }

    fun openCamera2() {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.getInstance())
            .minSelectNum(1).isEnableCrop(true)
            .isCompress(true).compressQuality(30).isGif(false).freeStyleCropEnabled(true)
            .circleDimmedLayer(true).showCropFrame(false).showCropGrid(false)
            .rotateEnabled(true)//旋转图片
            .scaleEnabled(true)//缩放图片
            .cutOutQuality(90).minimumCompressSize(30).forResult(188)
    }
}
