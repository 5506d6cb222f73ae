package com.solrito.xcloud.app.dialog.takeout

import android.content.Context

internal suspend fun Context.ShareWeChatCoroutine(dialog: TakeoutProductDetailPopup) {
    val loader = coil.Coil.imageLoader(this@ShareWeChatCoroutine)
    val sku = dialog.selectedSku()
    val imageRequest = coil.request.ImageRequest.Builder(this@ShareWeChatCoroutine)
        .data(sku?.mainImg)
        .size(320)
        .allowConversionToBitmap(true)
        .build()
    // This suspends until the load finishes; the text and path use the same SKU that was read
    // before the load, so they match the image.
    val image = loader.execute(imageRequest).drawable
    // Fall back to the launcher icon when the product image could not be loaded
    val byteArray = com.blankj.utilcode.util.ConvertUtils.drawable2Bytes(
        image ?: com.blankj.utilcode.util.ResourceUtils.getDrawable(com.solrito.xcloud.app.R.mipmap.ic_launcher),
        android.graphics.Bitmap.CompressFormat.JPEG,
        80
    )
    dialog.shareMiniProgram(
        sku?.productName ?: "",
        sku?.productDesc ?: "",
        byteArray,
        "YOUR_MINI_PROGRAM_ID",
        "/takeout/pages/menu/goodsDetails?productId=" + sku?.productId
    )
}
