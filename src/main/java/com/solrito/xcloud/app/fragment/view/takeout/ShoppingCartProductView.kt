/*
 * Shows one shopping-cart group as a FrameLayout holding a RecyclerView of SKUs, a group check
 * icon and a mode-switch row. bindData is the single entry point: it attaches the shared
 * ShopCartProductAdapter2 to the list and sends quantity and check events to TakeoutOrderPresenter
 * as addToCart or updateCart requests. Delete, spec, item and mode taps go instead to the
 * callbacks held in the private lambda fields, and bindData then fills the adapter and header from
 * the ShoppingCartBean. The setOn methods replace those fields, which are read only when an event
 * fires, so they can be set before or after bindData.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ShopCartProductAdapter2
import com.solrito.xcloud.app.mvp.presenter.takeout.TakeoutOrderPresenter
import app.binding.ShoppingCartProductBinding

class ShoppingCartProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout root becomes a child of this
     * FrameLayout as soon as the view is constructed.
     */
    var mBinding: ShoppingCartProductBinding = ShoppingCartProductBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use inside bindData; later calls reuse and refill this same instance.
     */
    private val mAdapter by lazy { ShopCartProductAdapter2()}

    /**
     * The callback fields default to empty lambdas, so an adapter event that arrives before its
     * setter has been called does nothing.
     */
    private var onSkuClick: (ShopCartSku?) -> Unit = {
    }
    private var onSelectChange: (ShopCartSku?) -> Unit = {
    }
    private var onDelete: (ShopCartSku?) -> Unit = {
    }
    private var onQuantityChange: (ShopCartSku?, Int, Int) -> Unit = { _, _, _ -> }
    private var onModeOne: () -> Unit = {
    }
    private var onModeTwo: () -> Unit = {
    }
    fun bindData(item: ShoppingCartBean?, presenter: TakeoutOrderPresenter?, sort: Int) {
        // A null item skips everything below, including list setup, so the view keeps its previous
        // state.
        item?.let { bean->
            if (bean.scbItemType == 1) {
                this.mBinding.llChangeMode.visibility = VISIBLE
            } else if (bean.scbItemType == 2) {
                this.mBinding.llChangeMode.visibility = VISIBLE
            }

            // A new LinearLayoutManager is attached on every bindData call.
            mBinding.cartProductList.layoutManager = LinearLayoutManager(mBinding.cartProductList.context)
            (mBinding.cartProductList.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
            // 禁止动画
            mBinding.cartProductList.itemAnimator = null
            mBinding.cartProductList.adapter = mAdapter

            // The delete dialog appears only when the count drops from exactly the stock value.
            // With stock 5, a change from 5 to 4 opens the dialog, while a change from 3 to 2 goes
            // straight to addToCart.
            mAdapter.setOnCountChangedListener { sku, oldQty, newQty, stock ->
                if (oldQty == stock && newQty<stock) {
                    AlertDialog2.Builder(mBinding.cartProductList.context)
                        .setTitle("确定删除商品?")
                        .setRightButtonColorRes(R.color.color018c)
                        .setRightButton("手滑了") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setLeftButton("删除") { dialog, _ ->
                            dialog.dismiss() // 关闭弹窗
                            TrackingEvents.shoppingCartOperation("减商品", sku?.productName, true)
                            val idList: MutableList<String?> = ArrayList()
                            // A null sku still adds an empty-string id, so the request always
                            // carries exactly one entry.
                            idList.add(sku?.shopCartItemId ?: "")

                            if (!idList.isEmpty()) {
                                presenter?.updateCart(ShopCartOperateRequest(
                                    operateType = 2,
                                    isEdit = bean.isEdit,
                                    shopCartItemIds = idList
                                ))
                            }
                        }
                        .createAndShow()
                } else {
                    // These two lists are parallel: entry i of the ids matches entry i of the
                    // names, and a null attribute or field adds an empty string to both.
                    val attrOptionIds = ArrayList<String>()
                    val attrOptionNames = ArrayList<String>()
                    if (sku?.productType == 1) {
                        sku.attrList?.takeIf { !it.isNullOrEmpty() }?.forEach { attr ->
                            attrOptionIds.add(attr?.attrOptionId ?: "")
                            attrOptionNames.add(attr?.attrOptionName ?: "")
                        }
                    }
                    if (newQty > oldQty) {
                        TrackingEvents.shoppingCartOperation("加商品", sku?.productName, true)
                    } else {
                        TrackingEvents.shoppingCartOperation("减商品", sku?.productName, true)
                    }
                    // Derived from the direction of the change: going from 3 to 4 gives 1, while
                    // going from 3 to 2, or any call with equal counts, gives 2.
                    val operType = if (newQty > oldQty) 1 else 2

                    presenter?.addToCart(
                        ShopCartAddRequest(
                            productId = sku?.productId,
                            spuId = sku?.spuId,
                            shopCartItemId = sku?.shopCartItemId,
                            selectNum = newQty,
                            selectAttrOptionIds = attrOptionIds,
                            selectAttrOptionNames = attrOptionNames,
                            isEdit = bean.isEdit,
                            productName = sku?.productName,
                            pageFrom = "购物车",
                            eventTagList = sku?.eventTagList,
                            isSpecInfo = OrderDisplayHelper.needsCartSpecSelection(sku),
                            originalPrice = sku?.crossedPrice,
                            currentPrice = sku?.salePrice,
                            zunxiangPrice = sku?.memberPrice,
                            buttonName = if (newQty > oldQty) "加商品" else "减商品",
                            orderType = sku?.orderType,
                            operateType = operType
                        )
                    )
                }
            }

            // A SKU whose selected value is 1 sends operateType 3, and any other value sends 4. A
            // null sku sends nothing.
            mAdapter.setOnCheckClickListener { sku, position ->
                val shopCartItemIds = ArrayList<String?>()
                sku?.let { skuItem->
                    shopCartItemIds.add(skuItem.shopCartItemId)
                    if (skuItem.selected == 1) {
                        presenter?.updateCart(ShopCartOperateRequest(
                            operateType = 3,
                            isEdit = bean.isEdit,
                            shopCartItemIds = shopCartItemIds
                        ))
                    } else {
                        presenter?.updateCart(ShopCartOperateRequest(
                            operateType = 4,
                            isEdit = bean.isEdit,
                            shopCartItemIds = shopCartItemIds
                        ))
                    }
                }
            }

            // Null SKUs are dropped here, and deletion is left to the host through onDelete rather
            // than going to the presenter.
            mAdapter.setOnDeleteClickListener { sku, position -> if (sku != null) onDelete.invoke(sku) }

            // Taps on the spec description are handed to onSelectChange.
            mAdapter.setOnSpecDescClickListener { sku, position -> onSelectChange.invoke(sku) }

            // Toggles the expanded flag, where a null isExpand counts as false and so becomes
            // true.
            mAdapter.setOnExpandClickListener { sku, position ->
                sku?.isExpand = sku?.isExpand != true
                sku?.partRefresh = true
                // Only the tapped row is rebound, with partRefresh set just before so that the row
                // can see this was a partial update.
                mAdapter.notifyItemChanged(position)
            }

            mAdapter.setOnItemClickListener { adapter, _, position ->
                val sku = adapter.data[position] as ShopCartSku
                onSkuClick.invoke(sku)
            }

            // Taps on the whole row and on the row's inner view both end up in onSkuClick.
            mAdapter.setOnItemViewClickListener { sku, position -> onSkuClick.invoke(sku) }

            // Runs only for a non-empty SKU list. Otherwise the adapter data, header text, mode
            // styling and check icon keep whatever an earlier call set.
            bean.shopCartSkus?.takeIf { it?.size!!>0 }?.let { skus->
                mAdapter.replaceData(skus)
                mBinding.orderTypeName.text = bean.orderTypeName
                // The two mode views swap backgrounds: type 1 highlights selfMode and type 2
                // highlights takeoutMode, each time clearing the other view.
                if (bean.scbItemType == 1) {
                    mBinding.selfMode.setBackgroundResource(R.drawable.shape_018c_25)
                    mBinding.takeoutMode.setBackgroundResource(R.drawable.shap_trans)
                    mBinding.llChangeMode.setOnClickListener {
                        // Returns early when ClickGuard.isFastClick() reports true, which drops
                        // repeated taps.
                        if (ClickGuard.isFastClick()){
                            return@setOnClickListener
                        }
                        onModeOne.invoke()
                    }
                } else if (bean.scbItemType == 2) {
                    mBinding.takeoutMode.setBackgroundResource(R.drawable.shape_018c_25)
                    mBinding.selfMode.setBackgroundResource(R.drawable.shap_trans)
                    mBinding.llChangeMode.setOnClickListener {
                        if (ClickGuard.isFastClick()){
                            return@setOnClickListener
                        }
                        onModeTwo.invoke()
                    }
                }
                // The group icon reflects the bean-level isSelected flag, not the selection of
                // each SKU.
                if (bean.isSelected == 1) { // 如果是选中状态
                    mBinding.ivCheck.setImageResource(R.drawable.iv_check_ok)
                } else {
                    mBinding.ivCheck.setImageResource(R.drawable.iv_check_no)
                }
                mBinding.ivCheck.setOnClickListener {
                    if (ClickGuard.isFastClick()){
                        return@setOnClickListener
                    }
                    val skuIds = ArrayList<String?>()
                    // Collects every SKU's id, so a null SKU adds a null id to the list.
                    bean.shopCartSkus?.takeIf { !it.isNullOrEmpty() }?.forEach {
                        skuIds.add(it?.shopCartItemId)
                    }
                    if (skuIds.isEmpty()) {
                        return@setOnClickListener
                    }
                    // Uses the same mapping as the per-item check: a group whose isSelected is 1
                    // sends operateType 3, and any other value sends 4.
                    if (bean.isSelected != 1) {
                        presenter?.updateCart(ShopCartOperateRequest(
                            operateType = 4,
                            isEdit = bean.isEdit,
                            shopCartItemIds = skuIds
                        ))
                    } else {
                        presenter?.updateCart(ShopCartOperateRequest(
                            operateType = 3,
                            isEdit = bean.isEdit,
                            shopCartItemIds = skuIds
                        ))
                    }
                }
            }
        }
    }

    /**
     * Replaces the handler for row taps.
     */
    fun setOnSkuClick(callback: (ShopCartSku?) -> Unit){
        this.onSkuClick = callback
    }

    /**
     * Replaces the handler called with the non-null SKU whose delete control was tapped.
     */
    fun setOnDelete(callback: (ShopCartSku?) -> Unit){
        this.onDelete = callback
    }

    /**
     * Stores the quantity handler; presenter requests for quantity changes are sent from bindData
     * itself.
     */
    fun setOnQuantityChange(callback: (ShopCartSku?, Int, Int) -> Unit){
        this.onQuantityChange = callback
    }

    /**
     * Replaces the handler run when the mode row is tapped on a type 2 group.
     */
    fun setOnModeTwo(callback: () -> Unit){
        this.onModeTwo = callback
    }

    /**
     * Replaces the handler for taps on a row's spec description.
     */
    fun setOnSelectChange(callback: (ShopCartSku?) -> Unit){
        this.onSelectChange = callback
    }

    /**
     * Replaces the handler run when the mode row is tapped on a type 1 group.
     */
    fun setOnModeOne(callback: () -> Unit){
        this.onModeOne = callback
    }
}
