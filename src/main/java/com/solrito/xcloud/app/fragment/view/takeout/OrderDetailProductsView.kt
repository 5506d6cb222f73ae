/*
 * Shows an order's product list, its price-label rows and the online-paid amount inside one
 * FrameLayout. The constructor inflates the binding and attaches the product and price-label
 * adapters, and bind fills them from an OrderDetailNewBean. Product rows open a product popup when
 * tapped, and some product buttons open after-sale screens. Price-label rows open a promotion
 * popup only when the label has details.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.solrito.commons.bean.takeout.MerchantOrderSubItem2
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.commons.bean.takeout.OrderDetailNewBean
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.xcloud.app.adapter.takeout.OrderDetailProductAdapter
import com.solrito.xcloud.app.adapter.takeout.PayLabelAdapter
import com.solrito.xcloud.app.adapter.takeout.PromotionDetailAdapter
import com.solrito.xcloud.app.dialog.takeout.PromotionDetailsPopup
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.mvp.presenter.takeout.OrderDetailPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import app.binding.OrderDetailProductsViewBinding

/**
 * Order detail products view - displays product list and price information
 */
class OrderDetailProductsView : FrameLayout {

    private val productAdapter by lazy { OrderDetailProductAdapter() }
    private val priceInfoAdapter by lazy { PayLabelAdapter() }
    private val promotionCouponAdapter by lazy { PromotionDetailAdapter() }

    lateinit var mBinding: OrderDetailProductsViewBinding

    constructor(context: Context) : this(context, null)
    /**
     * Also reached from the one-argument constructor; it delegates to the three-argument
     * constructor, which inflates mBinding and sets up the lists first.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initRecyclerViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Inflation must come before initRecyclerViews, which reads mBinding.rvProducts and
        // mBinding.rvDetailPriceInfo.
        mBinding = OrderDetailProductsViewBinding.inflate(LayoutInflater.from(context), this, true)
        initRecyclerViews()
    }

    private fun initRecyclerViews() {
        mBinding.rvProducts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }
        mBinding.rvDetailPriceInfo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = priceInfoAdapter
        }
    }

    /**
     * Bind data to the views
     */
    fun bind(mPresenter: OrderDetailPresenter, bean: OrderDetailNewBean, orderNo: String?) {
        val merchantOrderSubItemList = bean.merchantOrderSubItemList
        // When the sub-item list is null or empty, the product adapter and its listeners are left
        // as they were.
        if (merchantOrderSubItemList != null && merchantOrderSubItemList.isNotEmpty()) {
            productAdapter.setList(merchantOrderSubItemList)
            // The popup looks up the tapped row in the captured list by adapter position and needs
            // the view's context to be an Activity.
            productAdapter.setOnItemClickListener { adapter, view, position ->
                TakeoutProductDetailPopup.show(
                    context as Activity,
                    merchantOrderSubItemList[position]?.productId,
                    merchantOrderSubItemList[position]?.spuId,
                    ""
                )
            }
            productAdapter.setOnButtonClickListener(object : OrderDetailProductAdapter.OnButtonClickListener {
                override fun onClick(buttonInfo: OrderButtonInfo, item: MerchantOrderSubItem2) {
                    // Only types 30 and 75 are matched; every other button type falls through with
                    // no action.
                    when (buttonInfo.buttonType) {
                        30 -> {
                            // no action for this button type
                        }
                        75 -> {
                            val afterSaleNo = item.afterOrderInfo
                            val size = afterSaleNo?.afterNo?.size ?: 0
                            // More than one after-sale number opens the list screen with the order
                            // number. Exactly one opens its detail screen directly. Zero or a null
                            // afterOrderInfo opens nothing.
                            if (size > 1) {
                                ActivityNavigator.openAfterSaleList(
                                    context, item.afterOrderInfo?.afterNo as ArrayList<String>?, orderNo
                                )
                            } else if ((item.afterOrderInfo?.afterNo?.size ?: 0) == 1) {
                                ActivityNavigator.openAfterSaleDetail(context, item.afterOrderInfo?.afterNo?.get(0))
                            }
                        }
                    }
                }
            })
        }

        priceInfoAdapter.setList(bean.payLabelInfos)
        // The label is looked up again by position in bean.payLabelInfos at tap time, so a null
        // list or entry skips the popup.
        priceInfoAdapter.setOnItemClickListener { adapter, view, position ->
            if (bean.payLabelInfos?.get(position)?.isHasDetail == true) {
                PromotionDetailsPopup.show(context, bean.payLabelInfos?.get(position))
            }
        }

        // Builds a three-part span: an empty 11dp segment, the integer part at 18dp, then "." and
        // the decimal part at 11dp, so the whole-number part stands out.
        SpanUtils.with(mBinding.tvActualPrice)
            .append("")
            .setFontSize(11, true)
            .append(NumberUtils.integerPart(bean.payOnlineAmount))
            .setFontSize(18, true)
            .append("." + NumberUtils.decimalPart(bean.payOnlineAmount))
            .setFontSize(11, true)
            .create()
    }
}
