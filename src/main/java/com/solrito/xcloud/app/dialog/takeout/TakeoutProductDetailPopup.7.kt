package com.solrito.xcloud.app.dialog.takeout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.b1_2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.AddCartAnim2Event
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.bean.takeout.Sku
import com.solrito.xcloud.app.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This part of the class holds the event-bus handler of the takeout product detail popup, which routes
// messages to the add-to-cart animation, the address update, the shop cart count and u(), and the
// layout id. Members used here and declared elsewhere in the class:
// constructor TakeoutProductDetailPopup(activity: Activity, productId: String?, branchId: String?, accountId: String?, deliveryTime: String?, arg: Boolean?)
// private fun playAddToCartAnim(event: AddCartAnim2Event, view: ImageView?)
// private fun saveAddressAndRefresh()
// private fun setShopCartProductCount(count: Int?)
class TakeoutProductDetailPopup : BottomPopupView {

    private var sku: Sku? = null
    private var txtAddCart: ImageView? = null
    private var imageViewL: ImageView? = null
    private var imageViewC1: ImageView? = null
    private var imageViewR1: ImageView? = null
    private var ivDaBao: ImageView? = null
    private var textView_price: TextView? = null
    private var tvDaBao: TextView? = null
    private var tvZengZhi: TextView? = null
    private var textViewR1: TextView? = null
    private var tvDaBaoName: TextView? = null
    private var rightToolLayout1: LinearLayout? = null

    private var anim_icon: Int? = null

    private var address: AddressBean? = null

    private val addCartRequest: ShopCartAddRequest = ShopCartAddRequest()

    // x and y of the add-to-cart animation target
    private val floatAnimatingViewPos: FloatArray = FloatArray(2)

    /**
     * EventBus delivers this on the main thread, so the view and text updates below run on the
     * thread Android requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(eventMsg: EventMessage<Any>) {
        // Tags not listed below are ignored. A cart-count event whose data is not a
        // ShoppingCartProductNumWrap passes null to setShopCartProductCount.
        when (eventMsg.tag) {
            "event_shopping_cart_product_num" -> setShopCartProductCount((eventMsg.data as? ShoppingCartProductNumWrap)?.curProductNum)
            "add_cart_anim_detail" -> {
                // Unlike the safe cast for the cart count, this cast throws ClassCastException if
                // data is not an AddCartAnim2Event.
                val event = eventMsg.data as AddCartAnim2Event
                // view stays null, and floatAnimatingViewPos keeps its previous values, when
                // anim_icon is null or locFlag falls outside the branches below. playAddToCartAnim
                // then gets a null view.
                var view: ImageView? = null
                // anim_icon picks the layout, locFlag the product slot the animation starts from
                when (anim_icon) {
                    // With anim_icon 1, locFlag is ignored. Every event starts from txtAddCart at
                    // (0.45 × d(), 0.12 × c()).
                    1 -> {
                        view = txtAddCart
                        // The product name goes on the label paired with the starting view. A null
                        // TextView skips the update without error.
                        textView_price?.setText(event.productName)
                        this.floatAnimatingViewPos[0] =
                            b1_2.d().toFloat() * 0.45f
                        this.floatAnimatingViewPos[1] =
                            b1_2.c().toFloat() * 0.12f
                    }
                    2 -> {
                        // For anim_icon n, only locFlag values 0 through n-1 are handled. Any
                        // other value leaves view null.
                        when (event.locFlag) {
                            0 -> {
                                view = txtAddCart
                                textView_price?.setText(event.productName)
                                // Positions are fractions of b1_2.d() and b1_2.c(). For example,
                                // with d() = 1000 and c() = 2000, this gives (250, 240).
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.25f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.12f
                            }
                            1 -> {
                                view = imageViewL
                                tvDaBao?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.6f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.12f
                            }
                        }
                    }
                    3 -> {
                        when (event.locFlag) {
                            0 -> {
                                view = txtAddCart
                                textView_price?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.15f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.2f
                            }
                            1 -> {
                                view = imageViewL
                                tvDaBao?.setText(event.productName)
                                // With anim_icon 3 and locFlag 1, d() = 1000 and c() = 2000 give
                                // (650, 400). The same slot with anim_icon 4 uses the same
                                // factors.
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.65f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.2f
                            }
                            2 -> {
                                view = imageViewC1
                                tvZengZhi?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.45f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.12f
                            }
                        }
                    }
                    4 -> {
                        when (event.locFlag) {
                            0 -> {
                                view = txtAddCart
                                textView_price?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.15f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.2f
                            }
                            1 -> {
                                view = imageViewL
                                tvDaBao?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.65f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.2f
                            }
                            2 -> {
                                view = imageViewC1
                                tvZengZhi?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.65f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.12f
                            }
                            3 -> {
                                view = imageViewR1
                                textViewR1?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.45f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.12f
                            }
                        }
                    }
                    5 -> {
                        when (event.locFlag) {
                            0 -> {
                                view = txtAddCart
                                textView_price?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.15f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.2f
                            }
                            1 -> {
                                view = imageViewL
                                tvDaBao?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.6f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.2f
                            }
                            2 -> {
                                view = imageViewC1
                                tvZengZhi?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.18f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.13f
                            }
                            3 -> {
                                view = imageViewR1
                                textViewR1?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.65f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.13f
                            }
                            4 -> {
                                view = ivDaBao
                                tvDaBaoName?.setText(event.productName)
                                this.floatAnimatingViewPos[0] =
                                    b1_2.d().toFloat() * 0.45f
                                this.floatAnimatingViewPos[1] =
                                    b1_2.c().toFloat() * 0.12f
                            }
                        }
                    }
                }
                // no animation for a sold-out sku
                if (this.sku == null || this.sku!!.saleStock == null || this.sku!!.saleStock != 0) {
                    // The animation still plays when sku is null or its saleStock is null. Only a
                    // saleStock of exactly 0 stops it.
                    playAddToCartAnim(event, view)
                }
            }
            "home_bean" -> {
                // This cast throws if data is not an AddressBean. The address field is replaced
                // before saveAddressAndRefresh() runs.
                address = eventMsg.data as AddressBean
                saveAddressAndRefresh()
            }

            "go_breakfast_shop_cart" -> u()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_takeout_product_detail

    companion object {
        /**
         * deliveryTime defaults to null and arg defaults to false when callers omit them.
         */
        fun show(context: Activity, productId: String?, branchId: String?, accountId: String?, deliveryTime: String? = null, arg: Boolean? = false) {
            val popupDialog: BasePopupView = XPopup.Builder(context)
                .asCustom(
                    TakeoutProductDetailPopup(
                        context,
                        productId,
                        branchId,
                        accountId,
                        deliveryTime,
                        arg
                    )
                )
            // The popup is added to PopupRegistry before show() is called.
            PopupRegistry.add(popupDialog)
            popupDialog.show()
        }
    }

}
