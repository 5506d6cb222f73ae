/*
 * Renders a mixed shopping cart list in which each bean's item type picks one of five layouts.
 * User actions from the custom row views are forwarded to callbacks that the host sets. Each event
 * is wired to one of five lambda fields, and the field is read only when the event fires, so
 * setters may be called before or after rows are bound. Until a setter runs, the matching event is
 * dropped by the empty default. The presenter is only passed through to the markup buy view.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.takeout.BreakfastShoppingCartInvalidProductView
import com.solrito.xcloud.app.fragment.view.takeout.BreakfastShoppingCartProductView
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutOrderPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator

class ShoppingCartAdapter(
    val mContext: Context?,
    val presenter: TakeoutOrderPresenter?
) : BaseMultiItemQuickAdapter<ShoppingCartBean, BaseViewHolder>() {
    private var skuSelectListener: (ShopCartSku?) -> Unit = {}
    private var skuDetailListener: (ShopCartSku?) -> Unit = {}
    /**
     * Receives a sku plus an optional spec string. The invalid row's clear and the self-pickup
     * row's swipe pass null. Only the markup buy row passes a spec.
     */
    private var skuSpecListener: (ShopCartSku?, String?) -> Unit = { _, _ -> }
    private var operateListener: (ShopCartOperateRequest) -> Unit = {}
    private var addListener: (ShopCartAddRequest) -> Unit = {}

    init {
        // Item view types: 97 markup buy, 98 full gift, 5 self pickup, 99 invalid, 0 empty
        addItemType(97, R.layout.shopping_cart_markup_buy)
        addItemType(98, R.layout.shopping_cart_entire_venue_full_gift)
        addItemType(5, R.layout.breakfast_shopping_cart_self_pickup_item)
        addItemType(99, R.layout.breakfast_shopping_cart_invalid_item)
        addItemType(0, R.layout.shopping_cart_empty)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean) {
        // Each branch matches a type registered in init, so adding a row type needs both an
        // addItemType call and a branch here.
        when (holder.itemViewType) {
            97 -> bindMarkupBuy(item, holder.getView(R.id.shopping_cart_markup_buy))
            98 -> {
                val giftView: RecyclerView = holder.getView(R.id.rv_full_gift_for_entire_venue)
                // A new GiftAdapter and layout manager are created on every bind, so the nested
                // list is rebuilt from item.giftList each time the row is bound.
                val adapter = GiftAdapter()
                giftView.layoutManager = LinearLayoutManager(giftView.context)
                giftView.adapter = adapter
                adapter.setList(item.giftList)
            }
            5 ->
                bindSelfPickup(item, holder.getView(R.id.breakfast_shopping_cart_self_pickup), holder.itemViewType)
            99 -> {
                val invalidProductView: BreakfastShoppingCartInvalidProductView = holder.getView(R.id.breakfast_shopping_cart_invalid_product)
                invalidProductView.setData(item)
                // Clearing an invalid sku uses the spec callback with a null spec, the same path
                // as a swipe on a self-pickup row.
                invalidProductView.onSkuClear {
                    skuSpecListener(it, null)
                }
                // Tapping an invalid item never opens its detail; it only shows a toast.
                invalidProductView.onItemClick {
                    ToastUtils2.showToast("此商品补货中，暂不能查看哦")
                }
                invalidProductView.onOperateRequest {
                    operateListener(it)
                }
            }
            0 -> {
                // On an empty cart, this button opens main tab 1, and taps that ClickGuard reports
                // as too fast are ignored.
                holder.getView<View>(R.id.tv_go_menu).setOnClickListener {
                    if (ClickGuard.isFastClick()) {
                        return@setOnClickListener
                    }
                    ActivityNavigator.openMainTab(context, 1)
                }
            }
        }
    }

    private fun bindSelfPickup(item: ShoppingCartBean, selfPickupView: BreakfastShoppingCartProductView, itemViewType: Int) {
        selfPickupView.setData(item)
        selfPickupView.setOnSkuClickListener { skuDetailListener(it) }
        selfPickupView.setOnSkuSwipeListener { skuSpecListener(it, null) }
        selfPickupView.setOnAddRequestListener { addListener(it) }
        selfPickupView.setOnOperateRequestListener { operateListener(it) }
        // The view's delete event is routed to skuSelectListener, so hosts handle deletion in
        // setSkuSelectListener.
        selfPickupView.setOnSkuDeleteListener { skuSelectListener(it) }
    }

    private fun bindMarkupBuy(item: ShoppingCartBean, markupBuyView: ShoppingCartMarkupBuyView) {
        markupBuyView.bind(item, presenter)
        markupBuyView.setOnSkuActionListener { sku, spec ->
            skuSpecListener(sku, spec)
        }
        markupBuyView.setOnSkuClickListener { sku ->
            skuDetailListener(sku)
        }
    }



    /**
     * Each setter replaces its callback. Rows already bound use the new one on their next event.
     */
    fun setSkuSelectListener(block: (ShopCartSku?) -> Unit) {
        this.skuSelectListener = block
    }

    fun setSkuDetailListener(block: (ShopCartSku?) -> Unit) {
        this.skuDetailListener = block
    }

    fun setSkuSpecListener(block: (ShopCartSku?, String?) -> Unit) {
        this.skuSpecListener = block
    }

    fun setOperateListener(block: (ShopCartOperateRequest) -> Unit) {
        this.operateListener = block
    }

    fun setAddListener(block: (ShopCartAddRequest) -> Unit) {
        this.addListener = block
    }
}
