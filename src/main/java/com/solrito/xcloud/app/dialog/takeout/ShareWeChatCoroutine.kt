package com.solrito.xcloud.app.dialog.takeout

import android.content.Context

internal suspend fun Context.ShareWeChatCoroutine(dialog: TakeoutProductDetailPopup) {
    val loader = coil.Coil.imageLoader(this@ShareWeChatCoroutine)
    val imageRequest = coil.request.ImageRequest.Builder(this@ShareWeChatCoroutine)
        .data(dialog.selectedSku()?.mainImg)
        .size(320)
        .allowConversionToBitmap(true)
        .build()
    // This suspends until the load finishes, and selectedSku() is read again afterwards, so the
    // text and path use the selection at that moment.
    val image = loader.execute(imageRequest).drawable
    // Fall back to the launcher icon when the product image could not be loaded
    val byteArray = com.blankj.utilcode.util.ConvertUtils.drawable2Bytes(
        image ?: com.blankj.utilcode.util.ResourceUtils.getDrawable(com.solrito.xcloud.app.R.mipmap.ic_launcher),
        android.graphics.Bitmap.CompressFormat.JPEG,
        80
    )
    dialog.shareMiniProgram(
        dialog.selectedSku()?.productName ?: "",
        dialog.selectedSku()?.productDesc ?: "",
        byteArray,
        "YOUR_MINI_PROGRAM_ID",
        "/takeout/pages/menu/goodsDetails?productId=" + dialog.selectedSku()?.productId
    )
}
