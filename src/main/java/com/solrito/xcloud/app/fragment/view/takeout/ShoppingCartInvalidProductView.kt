/*
 * Shows one cart group's invalid SKUs in a list and turns taps on them into cart update requests
 * sent through the presenter passed to bindCart. bindCart sets up the adapter and its item, check
 * and delete callbacks, the header's clear-all button, and the group check icon. Item taps and
 * delete taps go to the two listener fields instead of the presenter. Those fields are read at tap
 * time, so they can be set before or after bindCart.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ShoppingCartProductBinding
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.adapter.takeout.ShopCartInvalidAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutOrderPresenter

class ShoppingCartInvalidProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child during
     * construction.
     */
    var mBinding: ShoppingCartProductBinding = ShoppingCartProductBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on the first bindCart. Later bindCart calls reuse the same adapter and register its
     * callbacks again.
     */
    private val mAdapter by lazy { ShopCartInvalidAdapter() }

    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    private var skuClickListener: (sku: ShopCartSku?) -> Unit = {}
    fun setSkuClickListener(block: (sku: ShopCartSku?) -> Unit) {
        this.skuClickListener = block
    }

    private var skuSelectListener: (sku: ShopCartSku?) -> Unit = {}
    fun setSkuSelectListener(block: (sku: ShopCartSku?) -> Unit) {
        this.skuSelectListener = block
    }

    /**
     * A null cart returns at once and leaves whatever an earlier bind put on screen.
     */
    fun bindCart(carts: ShoppingCartBean?, shopCartPresenter: TakeoutOrderPresenter?) {
        if (carts == null) return

        mBinding.llChangeMode.visibility = View.GONE
        mBinding.cartProductList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            mAdapter.animationEnable = true
            // Casts the adapter's data at the tapped position to ShopCartSku and passes it on.
            mAdapter.setOnItemClickListener { adapter, view, i ->
                skuClickListener.invoke(adapter.data[i] as ShopCartSku)
            }
            // Sends a one-id request whose type depends on the SKU's current selected flag. For
            // example, selected 1 gives operateType 3, and 0 or any other value gives 4. A null
            // SKU sends nothing.
            mAdapter.setOnCheckClick { sku, _ ->
                val shopCartItemIds = mutableListOf<String?>()
                if (sku != null) {
                    shopCartItemIds.add(sku.shopCartItemId)

                    if (sku.selected == 1) {
                        shopCartPresenter?.updateCart(
                            ShopCartOperateRequest(shopCartItemIds = shopCartItemIds, operateType = 3, isEdit = carts.isEdit)
                        )
                    } else {
                        shopCartPresenter?.updateCart(
                            ShopCartOperateRequest(shopCartItemIds = shopCartItemIds, operateType = 4, isEdit = carts.isEdit)
                        )
                    }
                }
            }

            // The position argument is ignored. Only the SKU reaches skuSelectListener.
            mAdapter.setOnDeleteClick { sku, i ->
                skuSelectListener.invoke(sku)
            }

            // The list data and all header controls are set only when the SKU list has at least
            // one entry. An empty or null list leaves them as they were.
            if (carts.shopCartSkus != null && (carts.shopCartSkus?.size?:0) > 0) {
                mAdapter.setCheckData(carts.shopCartSkus, carts.isEdit)

                mBinding.orderTypeName.text = carts.orderTypeName

                // The clear-all button appears only when scbItemType is 99 and isEdit is 0.
                // Otherwise it is hidden.
                if (carts.scbItemType == 99 && carts.isEdit == 0) {
                    mBinding.changeModeOrClearInvalid.visibility = View.VISIBLE
                    mBinding.changeModeOrClearInvalid.text = "全部清空"
                    mBinding.changeModeOrClearInvalid.setTextColor(Color.parseColor("#018CD7"))
                    mBinding.changeModeOrClearInvalid.setOnClickListener {
                        // A tap that ClickGuard reports as too fast is dropped.
                        if (ClickGuard.isFastClick()) return@setOnClickListener
                        AlertDialog2.Builder(context)
                            .setTitle("确定全部清空失效商品?")
                            .setRightButtonColorRes(com.solrito.xcloud.app.R.color.color018c)
                            .setRightButton("手滑了", DismissDialogListener)
                            .setLeftButton("清空") { dialog, _ ->
                                dialog.dismiss()
                                // Tracking is recorded before the request is sent.
                                TrackingEvents.shoppingCartOperation("清空无效商品", "", false)
                                // Carries no item ids. Only operateType 0 and the edit flag go to
                                // the presenter.
                                shopCartPresenter?.updateCart(
                                    ShopCartOperateRequest(operateType = 0, isEdit = carts.isEdit)
                                )
                            }
                            .createAndShow()
                    }
                } else {
                    mBinding.changeModeOrClearInvalid.visibility = View.GONE
                }

                mBinding.ivCheck.visibility = View.INVISIBLE
                // The icon reflects the group's isSelected flag, not the SKUs' own flags.
                if (carts.isSelected == 1) {
                    mBinding.ivCheck.setImageResource(com.solrito.xcloud.app.R.drawable.iv_check_ok)
                } else {
                    mBinding.ivCheck.setImageResource(com.solrito.xcloud.app.R.drawable.iv_check_no)
                }
                mBinding.ivCheck.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    if (carts.shopCartSkus?.isNotEmpty() == true) {
                        val shopCartItemIds = mutableListOf<String?>()
                        // Collects every SKU's item id, nulls included. For example, two SKUs with
                        // isSelected 0 send both ids with operateType 4.
                        carts.shopCartSkus?.forEach { sku -> shopCartItemIds.add(sku?.shopCartItemId) }
                        if (carts.isSelected == 1) {
                            shopCartPresenter?.updateCart(
                                ShopCartOperateRequest(shopCartItemIds = shopCartItemIds, operateType = 3, isEdit = carts.isEdit)
                            )
                        } else {
                            shopCartPresenter?.updateCart(
                                ShopCartOperateRequest(shopCartItemIds = shopCartItemIds, operateType = 4, isEdit = carts.isEdit)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A stateless dismiss-only listener, shared by every dialog built here.
     */
    private object DismissDialogListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
