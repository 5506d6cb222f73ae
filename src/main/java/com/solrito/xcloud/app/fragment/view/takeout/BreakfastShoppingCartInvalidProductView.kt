/*
 * Shows a cart's invalid SKUs in a list and forwards user actions to callbacks registered by the
 * owner. The owner registers lambdas through onItemClick, onOperateRequest and onSkuClear, then
 * calls setData. setData wires the clear-all dialog, the adapter and its row and delete clicks,
 * and passes the SKUs to the adapter. The stored lambdas are read only when a click fires, so
 * registering after setData still takes effect.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ShoppingCartProductInvalidBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.adapter.takeout.ShopCartInvalidAdapter

class BreakfastShoppingCartInvalidProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this FrameLayout at construction, so the child views exist before
     * setData runs.
     */
    var mBinding: ShoppingCartProductInvalidBinding = ShoppingCartProductInvalidBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults are no-ops, so clicks before any registration do nothing.
     */
    private var itemClickListener: (sku: ShopCartSku?) -> Unit = {}

    /**
     * 删除单个sku回调
     */
    private var skuClearListener: (sku: ShopCartSku?) -> Unit = {}

    /**
     * 购物车操作回调
     */
    private var operateRequestListener: (request: ShopCartOperateRequest) -> Unit = {}

    fun onItemClick(block: (sku: ShopCartSku?) -> Unit) {
        itemClickListener = block
    }

    fun onOperateRequest(block: (request: ShopCartOperateRequest) -> Unit) {
        operateRequestListener = block
    }

    fun onSkuClear(block: (sku: ShopCartSku?) -> Unit) {
        skuClearListener = block
    }

    /**
     * A null bean leaves the view untouched: no listeners are set and no data is shown.
     */
    fun setData(bean: ShoppingCartBean?) {
        bean?.run {
            mBinding.textView.setOnClickListener {
                if (ClickGuard.isFastClick()) return@setOnClickListener
                val builder = AlertDialog2.Builder(context)
                        .setTitle("确定全部清空失效商品?")
                        .setRightButtonColorRes(com.solrito.xcloud.app.R.color.color018c)
                        .setRightButton("手滑了", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                // Only the left button sends the clear-all request, after dismissing the dialog;
                // the right button just dismisses.
                builder.setLeftButton("清空", DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    operateRequestListener(ShopCartOperateRequest(operateType = 0, isEdit = 0))
                }).createAndShow()
            }
            mBinding.run {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = adapter
            }
            adapter.setOnItemClickListener { baseAdapter, view, position ->
                dispatchItemClick(baseAdapter, view, position)
            }
            adapter.setOnDeleteClick {
                    sku: ShopCartSku?, _: Int ->
                skuClearListener(sku)

            }
            // A null or empty list skips setCheckData, so the adapter keeps whatever rows it
            // already had.
            if (bean.shopCartSkus != null) {
                if (bean.shopCartSkus?.size ?: 0 > 0) {
                    adapter.setCheckData(bean.shopCartSkus, bean.isEdit)
                }
            }
        }
    }

    /**
     * Created once on first use and reused, so repeated setData calls attach the same adapter.
     */
    private val adapter: ShopCartInvalidAdapter by lazy {
        ShopCartInvalidAdapter()
    }

    private fun dispatchItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter row is a ShopCartSku.
        val cartSku = baseAdapter.data[position] as ShopCartSku
        itemClickListener(cartSku)
    }
}
