/*
 * Shows a takeout cart bar with a slide-up item list, and turns the cart data passed to updateCart
 * into totals, a count badge, button states and adapter rows. User actions from the bar and from
 * ShoppingCartAdapter rows go to callbacks the host sets with the setOn… methods; the view itself
 * sends no requests. One flag tracks whether the list is shown, and animateVisibility, the mask
 * click and the cart-icon toggle all read it. updateCart must be called again after each cart
 * change, because it reinstalls the bar's click handlers with the newest data.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MenuCartBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.requestbean.ShopCartOperateRequest
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.bean.takeout.ShoppingCartBean
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.ShoppingCartAdapter
import com.solrito.xcloud.app.dialog.takeout.DiscountDetailsPopup
import com.solrito.xcloud.app.weight.decoration.MarginDecoration

class MenuCartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Optional overlay set through bindMaskView; it is shown and hidden together with the list,
     * and tapping it hides the list.
     */
    var vMask: View? =null

    lateinit var binding: MenuCartBinding

    /**
     * Created on first access, which happens in init when it is attached to the list, so it exists
     * before any updateCart call.
     */
    private val mAdapter: ShoppingCartAdapter by lazy { ShoppingCartAdapter(context, null) }
    init {
        // The inflated layout is attached to this FrameLayout, so the binding's views are this
        // view's children.
        binding = MenuCartBinding.inflate(LayoutInflater.from(context), this, true)
        binding.main.setOnClickListener {
            // 防止重复点击
            if (ClickGuard.isFastClick()) return@setOnClickListener
            //拦截点击事件
        }
        binding.submit.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            onSubmit()
        }
        binding.cartList?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(MarginDecoration(2f, 0f, 90f))
            adapter = mAdapter
            // Each adapter listener reads the matching callback property at call time, so
            // callbacks set after construction still take effect; until then the empty defaults
            // run.
            mAdapter.setSkuSelectListener {
                onItemClick(it)
            }
            mAdapter.setSkuDetailListener {
                // A null item from the detail listener is dropped, so onSkuRemove only receives
                // non-null items here.
                if (it == null) return@setSkuDetailListener
                onSkuRemove(it)
            }
            mAdapter.setSkuSpecListener { item, operate ->
                onSkuAction(item, operate)
            }
            mAdapter.setAddListener {
                onAdd(it)
            }
            mAdapter.setOperateListener {
                onOperate(it)
            }
        }
        // Only pull-to-refresh is enabled, with no load-more; the spinner keeps running until
        // updateCart sees the Refreshing state and finishes it.
        binding.refreshLayout.setEnableRefresh(true).setEnableLoadMore(false).setOnRefreshListener {
            onRefresh.invoke()
        }
    }


    /**
     * 显示或隐藏购物车列表，带滑入滑出动画
     */
    private var visible = false
    /**
     * When the list is already in the requested state, the method returns at once but still runs
     * onComplete, so callers can chain work either way. The flag changes before the animation
     * starts, so a second call during the slide is compared against the target state, not the
     * on-screen state.
     */
    fun animateVisibility(show: Boolean, onComplete: () -> Unit = {}) {
        if (visible == show) {
            onComplete()
            return
        }
        visible = show


        val animation = if (show) {
            AnimationUtils.loadAnimation(context, R.anim.page_slide_out)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.page_slide_in)
        }
        // On show, the list and mask become visible before the animation so it plays on screen; on
        // hide they go GONE only in onAnimationEnd, after the slide has finished.
        if (show) {
            binding.groupList.visibility = View.VISIBLE
            vMask?.visibility = View.VISIBLE
        }
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (!show) {
                    binding.groupList.visibility = View.GONE
                    vMask?.visibility = View.GONE
                }
                // onComplete runs after the animation in both directions.
                onComplete()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        }
        animation.setAnimationListener(listener)
        binding.groupList.startAnimation(animation)
    }

    /**
     * The mask's click listener hides the list.
     */
    fun bindMaskView(mask: View?) {
        vMask = mask
        vMask?.setOnClickListener {
            animateVisibility(false)

        }
    }

    /**
     * Holds the last list passed to updateCart; the host can read it, but only updateCart replaces
     * it.
     */
    var mDatas: MutableList<ShoppingCartBean>? = null
        private set
    private var onSubmit: () -> Unit = {}
    fun setOnSubmit(block: () -> Unit) {
        onSubmit = block
    }

    private var onRefresh:() -> Unit = {}
    fun setOnRefresh(block: () -> Unit) {
        onRefresh = block
    }

    private var onItemClick: (ShopCartSku?) -> Unit = {}
    fun setOnItemClick(block: (ShopCartSku?) -> Unit) {
        onItemClick = block
    }


    private var onSkuAction: (ShopCartSku?, String?) -> Unit = { _,_ -> }
    fun setOnSkuAction(block: (ShopCartSku?, String?) -> Unit){
        onSkuAction = block
    }

    private var onSkuRemove: (ShopCartSku?) -> Unit = { }
    fun setOnSkuRemove(block: (ShopCartSku?) -> Unit){
        onSkuRemove = block
    }

    /**
     * Walks each merchant's order groups, then exchange products, then gift lists, and collects
     * shopCartItemId values in that order, keeping duplicates and skipping null or empty lists at
     * any level. With all=true every item is taken, null ids included; otherwise only items whose
     * selected equals 1. Example: one merchant with an order group of two items (selected 1 and 0)
     * plus one selected gift gives 3 ids with all=true and 2 without.
     */
    private fun collectSkuIds(data: ShopCartListBean?, all: Boolean = false): ArrayList<String?> {
        val ids = arrayListOf<String?>()
        val merchantShopCartList = data?.merchantShopCartList
        if (merchantShopCartList != null && merchantShopCartList.size > 0) {
            for (shoppingCartBean in merchantShopCartList) {
                val orderGroupList = shoppingCartBean?.orderGroupList
                if (orderGroupList != null && orderGroupList.size > 0) {
                    for (orderGroup in orderGroupList) {
                        val shopCartSkus = orderGroup?.list
                        if (shopCartSkus != null && shopCartSkus.size > 0) {
                            for (sku in shopCartSkus) {
                                if (all) {
                                    ids.add(sku.shopCartItemId)
                                } else {
                                    if (sku.selected == 1) {
                                        ids.add(sku.shopCartItemId)
                                    }
                                }
                            }
                        }
                    }
                }
                val exchangeProductInfo = shoppingCartBean?.exchangeProductInfoList
                if (exchangeProductInfo != null && exchangeProductInfo.size > 0) {
                    for (exchange in exchangeProductInfo) {
                        val shopCartSkus = exchange?.productList
                        if (shopCartSkus != null && shopCartSkus.size > 0) {
                            for (sku in shopCartSkus) {
                                if (all) {
                                    // A null exchange item still adds a null id here when all is
                                    // true.
                                    ids.add(sku?.shopCartItemId)
                                } else {

                                    if (sku != null && sku.selected == 1) {
                                        ids.add(sku.shopCartItemId)
                                    }
                                }
                            }
                        }
                    }
                }
                val giftShopCart = shoppingCartBean?.giftList
                if (giftShopCart != null && giftShopCart.size > 0) {
                    for (gift in giftShopCart) {
                        val shopCartSkus = gift?.giftList
                        if (shopCartSkus != null && shopCartSkus.size > 0) {
                            for (sku in shopCartSkus) {
                                if (all) {
                                    ids.add(sku.shopCartItemId)
                                } else {
                                    if (sku.selected == 1) {
                                        ids.add(sku.shopCartItemId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        return ids
    }


    private var onAdd: (ShopCartAddRequest) -> Unit = {}
    fun setOnAdd(block: (ShopCartAddRequest) -> Unit) {
        onAdd = block
    }

    private var onOperate: (ShopCartOperateRequest) -> Unit = {}
    fun setOnOperate(block: (ShopCartOperateRequest) -> Unit) {
        onOperate = block
    }



    /**
     * Button state and the count badge come from the first merchant entry only.
     */
    fun updateCart(datas: MutableList<ShoppingCartBean>, data: ShopCartListBean?) {
        // Ends a pull-to-refresh started through onRefresh.
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh()
        }

        mDatas = datas
        // Elvis binds tighter than the comparison, so this reads as merchant count > 0 and datas
        // non-empty. Both are needed; for example, 1 merchant with an empty datas still takes the
        // else branch.
        if ((data?.merchantShopCartList?.size ?: 0) ?: 0 > 0 && datas.size > 0) {
            // A payButtonStatus of 0 disables submit and sets the shape_b3_18 background; any
            // other value, null included, enables it.
            if (data?.merchantShopCartList?.get(0)?.payButtonStatus == 0) {
                binding.submit.isEnabled = false
                binding.submit.setBackgroundResource(R.drawable.shape_b3_18)
            } else {
                binding.submit.isEnabled = true
                binding.submit.setBackgroundResource(R.drawable.shape_018c_18)
            }

            binding.count.text = "${data?.merchantShopCartList?.get(0)?.curProductNum}"
            // The badge shows only for a positive curProductNum; a null count is treated as 0 and
            // hides it.
            binding.count.visibility =
                if ((data?.merchantShopCartList?.get(0)?.curProductNum ?: 0) > 0) View.VISIBLE else View.GONE

        } else {
            binding.submit.isEnabled = false
            binding.submit.setBackgroundResource(R.drawable.shape_b3_18)
            binding.count.visibility = View.GONE

            // An empty cart also collapses the list, which hides the mask too.
            animateVisibility(false)
        }

        // Reinstalled on every update so the toggle sees the latest data; with no merchants, taps
        // do nothing.
        binding.typeIcon.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if ((data?.merchantShopCartList?.size
                    ?: 0) ?: 0 > 0
            ) {
                animateVisibility(!visible)
            }
        }
        // Shows "¥" followed by the Double's string form, e.g. 12.0 shows as ¥12.0.
        binding.price.text = "¥${data?.orderTotalAmount}"
        // Only an amount equal to 0.0 hides the discount link; a null amount compares unequal and
        // leaves the link visible.
        binding.discount.visibility =
            if (data?.discountTotalAmount == 0.0) View.GONE else View.VISIBLE
        binding.discount.text = "已优惠¥${data?.discountTotalAmount} 明细"
        // The popup receives the same data captured for this update.
        binding.discount.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (data != null) {
                DiscountDetailsPopup.show(context, data)
            }
        }

        // The whole-cart check icon follows data.selected, and only the value 1 counts as all
        // selected.
        val isAllSelect = data?.selected == 1
        if (isAllSelect) {
            binding.checkAllIcon.setBackgroundResource(R.drawable.iv_check_ok)
        } else {
            binding.checkAllIcon.setBackgroundResource(R.drawable.iv_check_no)
        }
        binding.checkAllLayout.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            //全选非全选事件
            val shopCartListBean = data
            if (shopCartListBean?.merchantShopCartList != null) {
                if (shopCartListBean.merchantShopCartList?.size != 0) {
                    val shoppingCartBean = shopCartListBean.merchantShopCartList?.get(0)
                    shoppingCartBean?.orderGroupList?.forEach {
                        it?.orderType
                    }

                    // Uses every item id from all three lists, not just the selected ones. It
                    // sends operate type 3 when the cart is currently all selected and 4
                    // otherwise, with isEdit 0, and sends nothing when no ids are found.
                    val shopCartIds = collectSkuIds(shopCartListBean, true)
                    if (shopCartIds.size > 0) {
                        if (shopCartListBean.selected == 1) {
                            onOperate(ShopCartOperateRequest(operateType = 3, shopCartItemIds = shopCartIds, isEdit = 0))
                        } else {
                            onOperate(ShopCartOperateRequest(operateType = 4, shopCartItemIds = shopCartIds, isEdit = 0))
                        }
                    }
                }
            }
        }
        binding.clearCart.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Clearing sends operate type 1 with no item ids, so the host's request decides the
            // scope.
            onOperate(ShopCartOperateRequest(operateType = 1, isEdit = 0))
        }
        for (purchase in datas) {
            var purchaseType = 0
            if (purchase.shopCartSkus == null || purchase.shopCartSkus?.size ?: 0 <= 0) continue
            purchaseType = purchase.shopCartSkus?.size ?: 0
        }
        // The adapter gets the full merchant list on every update.
        mAdapter.setList(datas)
    }
}
