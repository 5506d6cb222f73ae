/*
 * Shows the takeout cart's lines in a RecyclerView and turns the adapter's per-item events into
 * callbacks for the host. The host registers lambdas through the setters, then calls setData with
 * a cart bean, which sets up the list, attaches the one shared adapter, wires every adapter event
 * and loads the SKUs. Quantity steps and check toggles become add or operate request objects
 * carrying the bean's isEdit flag, while clicks, spec taps and deletes hand the raw SKU back. The
 * callbacks read the listener fields when an event fires, so the setters work before or after
 * setData.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.binding.BreakfastShoppingCartProductBinding

import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ShopCartProductAdapter2

/**
 * 外卖购物车，list的显示
 */
class BreakfastShoppingCartProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view at construction, so the list exists before setData is
     * called.
     */
    var mBinding: BreakfastShoppingCartProductBinding =
        BreakfastShoppingCartProductBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use and then reused, so each setData call replaces the listeners on the
     * same adapter instead of building a new one.
     */
    private val mAdapter: ShopCartProductAdapter2 by lazy { ShopCartProductAdapter2() }

    /**
     * Default no-op lambdas let events fire safely before the host registers a listener.
     */
    private var skuClickListener: ((ShopCartSku?) -> Unit) = {}
    private var skuDeleteListener: ((ShopCartSku?) -> Unit) = {}
    private var skuSwipeListener: ((ShopCartSku?) -> Unit) = {}

    //购物车编辑请求
    private var operateRequestListener: ((ShopCartOperateRequest) -> Unit) = {}
    //购物车添加购物车请求
    private var addRequestListener: ((ShopCartAddRequest) -> Unit) = {}

    fun setOnSkuClickListener(block: (ShopCartSku?) -> Unit) {
        skuClickListener = block
    }

    fun setOnAddRequestListener(block: (ShopCartAddRequest) -> Unit) {
        addRequestListener = block
    }

    fun setOnOperateRequestListener(block: (ShopCartOperateRequest) -> Unit) {
        operateRequestListener = block
    }

    fun setOnSkuSwipeListener(block: (ShopCartSku?) -> Unit) {
        skuSwipeListener = block
    }

    fun setOnSkuDeleteListener(block: (ShopCartSku?) -> Unit) {
        skuDeleteListener = block
    }

    /**
     * A null bean leaves the list untouched. Each call reapplies the layout manager and
     * re-registers all adapter listeners, so the closures capture the latest bean and its isEdit
     * flag.
     */
    fun setData(bean: ShoppingCartBean?) {
        bean ?: return
        mBinding!!.rvCartProduct.apply {
            layoutManager = LinearLayoutManager(context)
            val animator = itemAnimator
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
            // Change animations are disabled and then the animator is removed, so
            // notifyItemChanged redraws the row without an animation.
            itemAnimator = null
            adapter = mAdapter
            mAdapter.animationEnable = true
            // Only stepping below the minimum from exactly the minimum asks for confirmation. For
            // example, with minCount 1 a change from 1 to 0 opens the dialog, while a change from
            // 3 to 2 goes straight to the add request.
            mAdapter.setOnCountChangedListener { sku, oldCount, newCount, minCount ->
                if(oldCount == minCount && newCount < minCount) {
                    //如果减少到最小值产生删除事件
                    AlertDialog2.Builder(context)
                        .setTitle("确定删除商品?")
                        .setRightButtonColorRes(R.color.color018c)
                        .setRightButton("手滑了", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        })
                        .setLeftButton("删除", DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // The tracking event is sent before the removal request, and only when
                            // the user confirms.
                            TrackingEvents.shoppingCartOperation("减商品", sku?.productName, true)

                            val idList = arrayListOf<String?>()
                            // A missing item id is sent as an empty string, so the list always
                            // holds one entry.
                            idList.add(sku?.shopCartItemId ?: "")
                            if (idList.size > 0) {
                                operateRequestListener?.invoke(ShopCartOperateRequest(isEdit = bean.isEdit, shopCartItemIds = idList, operateType = 2))
                            }
                        }).createAndShow()
                }else{
                    // Attribute ids and names are filled in step, so the same index in both lists
                    // refers to the same option. Null options add empty strings.
                    val mAttrIds = arrayListOf<String>()
                    val mAttrNames = arrayListOf<String>()
                    // Only SKUs with productType 1 send their chosen attribute options. All other
                    // types send empty lists.
                    if(sku?.productType == 1){
                        if(sku?.attrList != null && (sku?.attrList!!.size > 0)){
                            sku?.attrList!!.forEach {
                                mAttrIds.add(it?.attrOptionId ?: "")
                                mAttrNames.add(it?.attrOptionName ?: "")
                            }
                        }
                    }
                    // Any change that is not an increase, including equal counts, is tracked and
                    // sent as a decrease with operateType 2.
                    if (newCount > oldCount) {
                        TrackingEvents.shoppingCartOperation("加商品", sku?.productName, true)
                    } else {
                        TrackingEvents.shoppingCartOperation("减商品", sku?.productName, true)
                    }
                    //请求参数
                    addRequestListener?.invoke(ShopCartAddRequest(
                        productId = sku?.productId,
                        spuId = sku?.spuId,
                        selectNum = newCount,
                        selectAttrOptionIds = mAttrIds,
                        selectAttrOptionNames = mAttrNames,
                        isEdit = bean.isEdit,
                        shopCartItemId = sku?.shopCartItemId,
                        productName = sku?.productName,
                        pageFrom = "购物车",
                        eventTagList = sku?.eventTagList,
                        isSpecInfo = OrderDisplayHelper.needsCartSpecSelection(sku),
                        originalPrice = sku?.crossedPrice,
                        currentPrice = sku?.salePrice,
                        zunxiangPrice = sku?.memberPrice,
                        buttonName = if (newCount > oldCount) "加商品" else "减商品",
                        orderType = sku?.orderType,
                        operateType = if (newCount > oldCount) 1 else 2
                    ))
                }
            }
            // The new state comes from the SKU's current selected value. A value of 1 sends
            // operateType 3, and any other value, including 0, sends 4. A null SKU sends nothing.
            mAdapter?.setOnCheckClickListener { sku, position ->
                var selected: Int
                val idList = arrayListOf<String?>()
                if (sku != null) {
                    idList.add(sku.shopCartItemId)
                    if (sku.selected != 1) {
                        selected = 4
                    } else {
                        selected = 3
                    }
                    operateRequestListener?.invoke(ShopCartOperateRequest(isEdit = bean.isEdit, shopCartItemIds = idList, operateType = selected))
                }
            }
            // A tap on the spec description is forwarded to skuDeleteListener, but only for a
            // non-null SKU.
            mAdapter?.setOnSpecDescClickListener { sku, position ->
                sku?.let {
                    skuDeleteListener?.invoke(sku)
                }
            }
            // The adapter's delete click is forwarded to skuSwipeListener, even when the SKU is
            // null.
            mAdapter?.setOnDeleteClickListener { sku, position ->
                skuSwipeListener?.invoke(sku)
            }
            // The expand flag is flipped and partRefresh is set, so only this one row is rebound.
            mAdapter?.setOnExpandClickListener { sku, position ->
                sku?.let { it.isExpand = !it.isExpand }
                sku?.let { it.partRefresh = true }
                mAdapter!!.notifyItemChanged(position)
            }
            // Row clicks cast the adapter entry at that position to ShopCartSku before handing it
            // to skuClickListener.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                skuClickListener?.invoke(adapter.data[position] as ShopCartSku)
            }
            mAdapter?.setOnItemViewClickListener { sku, position ->
                skuClickListener?.invoke(sku)
            }
            // A null or empty SKU list skips setList, so the adapter keeps the rows it showed
            // before.
            bean.shopCartSkus?.let {
                if (it.size > 0) {
                    mAdapter.setList(it)
                }
            }
        }
    }
}
