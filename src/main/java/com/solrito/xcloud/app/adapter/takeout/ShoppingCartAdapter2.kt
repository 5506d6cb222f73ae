/*
 * Binds a multi-section shopping cart list. The init block maps each numeric item type to a
 * layout, and convert switches on the holder's view type to fill that layout. Product sections,
 * the markup-buy section and invalid products are handed to custom views along with the presenter.
 * The gift section gets a nested list, and the empty state gets a link back to the menu. Every
 * event from those child views is forwarded through callback fields that the host sets with the
 * setOn…Listener methods.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartInvalidProductView
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartMarkupBuyView
import com.solrito.xcloud.app.fragment.view.takeout.ShoppingCartProductView
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutOrderPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator

class ShoppingCartAdapter2(
    val mContext: Context?,
    val presenter: TakeoutOrderPresenter?
) : BaseMultiItemQuickAdapter<ShoppingCartBean, BaseViewHolder>() {

    /**
     * Each callback defaults to a no-op, so events fire harmlessly before a listener is set. Child
     * views call these fields through lambdas that read them at event time, so a listener set
     * after binding still receives later events.
     */
    private var onSkuClick: (ShopCartSku?) -> Unit = {}
    private var onSkuRemarkChanged: (ShopCartSku?, String?) -> Unit = { _, _ -> }
    private var onQuantityChanged: (ShopCartSku?, Int, Int) -> Unit = { _, _, _ -> }
    private var onSelectAllClick: () -> Unit = {}
    private var onMarkupClick: () -> Unit = {}
    private var onSkuDetailClick: (ShopCartSku?) -> Unit = {}

    private var diffCallback: DiffUtil.ItemCallback<ShoppingCartBean> = ShoppingCartDiffCallback()


    /**
     * Type 0 is the empty cart, 97 markup buy, 98 the venue-wide full gift list, 1 to 4 the
     * product groups and 99 invalid products; convert handles the same numbers.
     */
    init {
        addItemType(97, R.layout.shopping_cart_markup_buy)
        addItemType(98, R.layout.shopping_cart_entire_venue_full_gift)
        addItemType(1, R.layout.shopping_cart_self_pickup_item)
        addItemType(2, R.layout.shopping_cart_takeout_item)
        addItemType(3, R.layout.shopping_cart_pre_shopping_item)
        addItemType(
            4,
            R.layout.shopping_cart_electronic_card_coupon_item
        )
        addItemType(99, R.layout.shopping_cart_invalid_item)
        addItemType(0, R.layout.shopping_cart_empty)
    }

    /**
     * Rows count as the same item when scbItemType matches and as unchanged when isSelected
     * matches; no other bean field is compared.
     */
    private class ShoppingCartDiffCallback : DiffUtil.ItemCallback<ShoppingCartBean>() {
        override fun areItemsTheSame(oldItem: ShoppingCartBean, newItem: ShoppingCartBean): Boolean {
            return oldItem.scbItemType == newItem.scbItemType
        }

        override fun areContentsTheSame(
            oldItem: ShoppingCartBean,
            newItem: ShoppingCartBean
        ): Boolean {
            return oldItem.isSelected == newItem.isSelected
        }
    }

    fun setOnSkuDetailClickListener(block: (ShopCartSku?) -> Unit) {
        onSkuDetailClick = block
    }

    fun setOnSkuRemarkChangedListener(block: (ShopCartSku?, String?) -> Unit) {
        onSkuRemarkChanged = block
    }

    fun setOnQuantityChangedListener(block: (ShopCartSku?, Int, Int) -> Unit) {
        onQuantityChanged = block
    }

    fun setOnMarkupClickListener(block: () -> Unit) {
        onMarkupClick = block
    }

    fun setOnSkuClickListener(block: (ShopCartSku?) -> Unit) {
        onSkuClick = block
    }

    fun setOnSelectAllClickListener(block: () -> Unit) {
        onSelectAllClick = block
    }

    /**
     * Binds the markup-buy section with the presenter, sends SKU clicks to onSkuClick, and sends
     * SKU actions to onSkuRemarkChanged with the action name as the second argument.
     */
    private fun bindMarkupBuyItem(
        shoppingCartBean: ShoppingCartBean,
        shoppingCartMarkupBuyView: ShoppingCartMarkupBuyView
    ) {
        shoppingCartMarkupBuyView.bind(shoppingCartBean, presenter)
        shoppingCartMarkupBuyView.setOnSkuClickListener {
            onSkuClick.invoke(it)
        }
        shoppingCartMarkupBuyView.setOnSkuActionListener { item, actionName ->
            onSkuRemarkChanged.invoke(item, actionName)
        }
    }


    /**
     * Binds one product group and passes its view type to the view. Forwards selection to
     * onSkuClick, delete to onSkuRemarkChanged with a null second argument, quantity changes with
     * old and new values to onQuantityChanged, mode two to onMarkupClick, mode one to
     * onSelectAllClick and SKU taps to onSkuDetailClick.
     */
    private fun bindProductItem(
        shoppingCartBean: ShoppingCartBean,
        shoppingCartProductView: ShoppingCartProductView,
        type: Int
    ) {
        shoppingCartProductView.bindData(shoppingCartBean, presenter, type)
        shoppingCartProductView.setOnSelectChange { onSkuClick.invoke(it) }
        shoppingCartProductView.setOnDelete { onSkuRemarkChanged.invoke(it, null) }
        shoppingCartProductView.setOnQuantityChange { item, oldValue, newValue ->
            onQuantityChanged.invoke(item, oldValue, newValue)
        }
        shoppingCartProductView.setOnModeTwo { onMarkupClick.invoke() }
        shoppingCartProductView.setOnModeOne { onSelectAllClick.invoke() }
        shoppingCartProductView.setOnSkuClick { onSkuDetailClick.invoke(it) }
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean) {
        // In this multi-item adapter the view type is the bean's item type registered in init, so
        // each branch matches one layout.
        val type = holder.itemViewType
        when (type) {
            -1 -> {
                // nothing to bind for this view type
            }

            0 -> {
                val goMenuText = holder.getView<View>(R.id.tv_go_menu)

                // ClickGuard.isFastClick() drops rapid repeat taps; any other tap opens main tab 1
                // through ActivityNavigator.
                goMenuText.setOnClickListener { v ->
                    if (ClickGuard.isFastClick()) {
                        return@setOnClickListener
                    } else {
                        ActivityNavigator.openMainTab(context, 1)
                    }
                }
            }

            97 -> {
                bindMarkupBuyItem(item, holder.getView(R.id.shopping_cart_markup_buy))
            }

            98 -> {
                // A new GiftAdapter and LinearLayoutManager are created on every bind, so each
                // rebind replaces the nested list's adapter instead of reusing the previous one.
                val recyclerView = holder.getView<RecyclerView>(R.id.rv_full_gift_for_entire_venue)
                val giftAdapter = GiftAdapter()
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = giftAdapter
                giftAdapter.setList(item.giftList)
            }

            // Types 1 to 4 share bindProductItem; only the view id and the passed type differ.
            1 -> {
                bindProductItem(
                    item,
                    holder.getView(R.id.shopping_cart_self_pickup),
                    holder.itemViewType
                )
            }

            2 -> {
                bindProductItem(item, holder.getView(R.id.shopping_cart_takeout), holder.itemViewType)
            }

            3 -> {
                bindProductItem(
                    item,
                    holder.getView(R.id.shopping_cart_pre_shopping),
                    holder.itemViewType
                )
            }

            4 -> {
                bindProductItem(
                    item,
                    holder.getView(R.id.shopping_cart_electronic_card_coupon),
                    holder.itemViewType
                )
            }

            // Invalid products report selection to onSkuRemarkChanged with null.
            99 -> {
                val shoppingCartInvalidProductView =
                    holder.getView<ShoppingCartInvalidProductView>(R.id.shopping_cart_invalid_product)
                shoppingCartInvalidProductView.bindCart(item, presenter)
                shoppingCartInvalidProductView.setSkuSelectListener { onSkuRemarkChanged.invoke(it, null) }
                // Tapping an invalid SKU only shows a restocking toast and never reaches
                // onSkuDetailClick.
                shoppingCartInvalidProductView.setSkuClickListener { ToastUtils2.showToast("此商品补货中，暂不能查看哦") }
            }
        }
    }
}
