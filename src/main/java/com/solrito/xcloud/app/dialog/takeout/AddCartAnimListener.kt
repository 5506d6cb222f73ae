/*
 * Once the add-to-cart fly animation ends, hides the moving image and loads the event's picture
 * into the cart icon with Coil. The load is only enqueued, so refreshImageView on the popup runs
 * before the picture arrives. With no cart icon, nothing is loaded but the popup is still
 * refreshed with null.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.view.View
import android.widget.ImageView
import com.solrito.commons.bean.takeout.AddCartAnim2Event

class AddCartAnimListener(
    private val imageView: ImageView,
    private val cartIconImageView: ImageView?,
    private val event: AddCartAnim2Event,
    private val dialog: TakeoutProductDetailPopup
) : android.animation.Animator.AnimatorListener {
    /**
     * Only the end of the animation matters here; start, repeat and cancel do nothing.
     */
    override fun onAnimationStart(animation: android.animation.Animator) {}
    override fun onAnimationRepeat(animation: android.animation.Animator) {}
    override fun onAnimationEnd(animation: android.animation.Animator) {
        imageView.visibility = View.GONE
        cartIconImageView?.let { image ->
            val context = image.context
            val imageLoader = coil.Coil.imageLoader(context)
            val request = coil.request.ImageRequest.Builder(context)
                .data(event.picUrl)
                .target(image)
                .build()
            imageLoader.enqueue(request)
        }
        dialog.refreshImageView(cartIconImageView)
    }
    override fun onAnimationCancel(animation: android.animation.Animator) {}
}
