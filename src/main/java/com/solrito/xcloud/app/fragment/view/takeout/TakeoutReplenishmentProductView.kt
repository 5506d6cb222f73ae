/*
 * Renders one Sku into a product card. It sets the image, the name with an optional image-tag row,
 * the type-1 description, the subtitle, the promotion tags, the sold text and a styled price line.
 * It then picks the order control from productStatus, coupon and option data, and the minimum
 * quantity, and finally applies the cart badge count. The binding is inflated once in the
 * constructor, and bindSku is the only entry point. Each call rewrites every section it reaches,
 * so the same view can be rebound to other products.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReplenishmentProductBinding
import com.blankj.utilcode.util.SpanUtils
import com.solrito.commons.bean.takeout.ProductDesc
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionTagAdapter
import com.solrito.xcloud.app.adapter.takeout.ImageTagAdapter
import com.solrito.xcloud.app.weight.view.ImageLoader

class TakeoutReplenishmentProductView : FrameLayout {

    /**
     * Created and attached to this FrameLayout in the three-argument constructor; every child view
     * is reached through it.
     */
    var mBinding: ReplenishmentProductBinding


    /**
     * The shorter constructors delegate down to the three-argument one, so inflation happens
     * exactly once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = ReplenishmentProductBinding.inflate(LayoutInflater.from(context), this, true)

    }


    /**
     * 绑定SKU商品
     * count 大于0时显示在按钮上
     * */
    fun bindSku(sku: Sku?, isHideTags: Boolean, count: Int?) {

        // A null sku returns before any view is touched, so whatever the previous bind showed
        // stays on screen.
        if (sku == null) {
            return
        }

        ImageLoader.getInstance().loadImageWithTransform(
            context,
            sku.mainImg,
            mBinding.ivProductIcon,
            null,
            R.drawable.default_new
        )
        // The name is cleared first, then each tag branch sets it again. maxLines becomes 1 when
        // the tag row is shown beside it and 2 when the row is hidden.
        mBinding.tvProductName.text = ""
        //商品标签
        if (sku.sysTagList == null) {
            mBinding.rvTag.visibility = View.GONE
            mBinding.tvProductName.maxLines = 2
            mBinding.tvProductName.text = sku.productName
        } else if ((sku.sysTagList?.size ?: 0) > 0) {
            // Only the first entry is checked, so a list whose first tag is empty hides the whole
            // row even if later tags are filled.
            if (StringUtils.isEmpty(sku.sysTagList?.get(0))) {
                mBinding.rvTag.visibility = View.GONE
                mBinding.tvProductName.maxLines = 2
                mBinding.tvProductName.text = sku.productName
            } else {
                mBinding.rvTag.visibility = View.VISIBLE
                // A fresh horizontal adapter and layout manager are attached on every bind rather
                // than reusing the previous ones.
                val imageTagAdp = ImageTagAdapter()
                mBinding.rvTag.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                mBinding.rvTag.adapter = imageTagAdp
                imageTagAdp.setList(sku.sysTagList)
                mBinding.tvProductName.maxLines = 1
                mBinding.tvProductName.text = sku.productName
            }
        } else {
            mBinding.rvTag.visibility = View.GONE
            mBinding.tvProductName.maxLines =2
            mBinding.tvProductName.text = sku.productName
        }

        //商品描述
        if (sku.productDescList == null) {
            mBinding.tvShortInsuranceDesc.visibility = View.GONE
        } else if ((sku.productDescList?.size ?: 0) > 0) {
            // Tracks whether any entry had type 1; without it, a list with only other types would
            // leave the previous bind's text visible.
            var hasDesc = false
            // Every entry is visited and each type-1 match overwrites the text, so with several
            // type-1 entries the last one is shown; null entries are skipped by the safe call.
            sku.productDescList?.forEach { productDesc: ProductDesc?  ->
                if (productDesc?.type == 1) {
                    hasDesc = true
                    mBinding.tvShortInsuranceDesc.visibility = View.VISIBLE
                    mBinding.tvShortInsuranceDesc.text = productDesc.desc
                }
            }
            if (!hasDesc) {
                mBinding.tvShortInsuranceDesc.visibility = View.GONE
            }
        } else {
            mBinding.tvShortInsuranceDesc.visibility = View.GONE
        }
        // viceProductDesc wins when it is not empty; otherwise productDesc is shown, even if that
        // is null.
        mBinding.tvProductDesc.text =
            if (StringUtils.isEmpty(sku.viceProductDesc)) sku.productDesc else sku.viceProductDesc
        // The promotion row appears only when there is at least one event tag and the caller has
        // not asked to hide tags.
        if (sku.eventTagList != null && sku.eventTagList!!.isNotEmpty() && !isHideTags) {
            mBinding.llTagLayout.visibility = View.VISIBLE
            mBinding.tagLayout.adapter = PromotionTagAdapter(context, sku.eventTagList)
            // The row's click listener only runs the fast-click check and then returns.
            mBinding.llTagLayout.setOnClickListener(TagLayoutClickListener())
            // Overflow can only be measured after layout, so a global-layout listener is
            // registered and removes itself on its first call. Each bind therefore checks exactly
            // once.
            mBinding.tagLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The right arrow is shown only when the tag layout reports that its tags do
                    // not fit.
                    if (mBinding.tagLayout.isOverflow()) {
                        mBinding.ivArrowRight.visibility = View.VISIBLE
                    } else {
                        mBinding.ivArrowRight.visibility = View.GONE
                    }
                }
            })
        } else {
            mBinding.llTagLayout.visibility = View.GONE
        }
        //已售
        if (!StringUtils.isEmpty(sku.alreadySale)) {
            // Reset to empty when missing so a rebound view never keeps the previous product's
            // sold text.
            mBinding.tvProductAlreadySale.text = sku.alreadySale
        } else {
            mBinding.tvProductAlreadySale.text = ""
        }
        //价格，标位价，原价
        SpanUtils.with(mBinding.tvPrice)
            .append(if (StringUtils.isEmpty(sku.salePriceMessage)) "" else sku.salePriceMessage ?: "")
            .append("¥")
            .setBold()
            .append(NumberUtils.integerPart(sku.salePrice))
            .setBold()
            .setFontSize(18, true)
            .append(".${NumberUtils.decimalPart(sku.salePrice)}")
            .setBold()
            .append(if (sku.saleUnitName != null) "/${sku.saleUnitName}  " else "  ")
            .setForegroundColor(Color.parseColor("#999999"))
            .append(
                if (sku.crossedPrice != null) "¥${sku.crossedPrice}" else ""
            )
            .setForegroundColor(Color.parseColor("#999999"))
            .setStrikethrough() // 原价设置删除线
            .create()
        //可以下单按钮
        when (sku.productStatus) {
            // Status 2 or 21 chooses between two control sets: the icon set (ivOrder,
            // viewLocation, ivImage) and the text set (tvOrder, viewLocation2, ivImage2). Every
            // branch below shows exactly one set and hides the other.
            2, 21 -> {
                // A coupon number takes precedence over options and quantity limits and shows the
                // coupon label.
                if (!StringUtils.isEmpty(sku.couponNo)) {
                    mBinding.ivOrder.visibility = View.GONE
                    mBinding.viewLocation.visibility = View.GONE
                    mBinding.ivImage.visibility = View.GONE
                    mBinding.tvOrder.visibility = View.VISIBLE
                    mBinding.viewLocation2.visibility = View.VISIBLE
                    mBinding.ivImage2.visibility = View.VISIBLE
                    mBinding.tvOrder.text = "领券购"
                    mBinding.tvOrder.setBackgroundResource(R.drawable.shape_13b1f0_100)
                } else {
                    // Any attributes, SPU specs or combo groups force the text button. Attributes
                    // or specs produce the spec label; only combo groups produce the combo label.
                    if ((sku.productAttrList?.size ?: 0) > 0 || (sku.productSpuSpecList?.size ?: 0) > 0 || (sku.comboGroupList?.size ?: 0) > 0) {
                        mBinding.ivOrder.visibility = View.GONE
                        mBinding.viewLocation.visibility = View.GONE
                        mBinding.ivImage.visibility = View.GONE
                        mBinding.tvOrder.visibility = View.VISIBLE
                        mBinding.viewLocation2.visibility = View.VISIBLE
                        mBinding.ivImage2.visibility = View.VISIBLE
                        if ((sku.productAttrList?.size ?: 0) > 0 || (sku.productSpuSpecList?.size ?: 0) > 0) {
                            mBinding.tvOrder.text = "选规格"
                        } else {
                            mBinding.tvOrder.text = "选套餐"
                        }
                        mBinding.tvOrder.setBackgroundResource(R.drawable.shape_13b1f0_100)
                    } else if ((sku.limitGtNum ?: 0) > 1) {
                        // This is reached when the minimum quantity is above 1. If productNum is
                        // already positive the plain icon is used; otherwise the minimum is
                        // spelled out on the button.
                        if ((sku.productNum ?: 0) > 0) {
                            mBinding.ivOrder.visibility = View.VISIBLE
                            mBinding.viewLocation.visibility = View.VISIBLE
                            mBinding.ivImage.visibility = View.VISIBLE
                            mBinding.tvOrder.visibility = View.GONE
                            mBinding.viewLocation2.visibility = View.GONE
                            mBinding.ivImage2.visibility = View.GONE
                        } else {
                            // The minimum is capped for display: limitGtNum 150 shows "99+件起售",
                            // and limitGtNum 5 shows "5件起售". A limit of 1 or null never reaches
                            // here and falls to the plain icon.
                            val limitTime =
                                if ((sku.limitGtNum ?: 0) > 99) "99+" else "${sku.limitGtNum}"
                            mBinding.ivOrder.visibility = View.GONE
                            mBinding.viewLocation.visibility = View.GONE
                            mBinding.ivImage.visibility = View.GONE
                            mBinding.tvOrder.visibility = View.VISIBLE
                            mBinding.viewLocation2.visibility = View.VISIBLE
                            mBinding.ivImage2.visibility = View.VISIBLE
                            mBinding.tvOrder.text = "${limitTime}件起售"
                            mBinding.tvOrder.setBackgroundResource(R.drawable.shape_13b1f0_100)
                        }
                    } else {
                        mBinding.ivOrder.visibility = View.VISIBLE
                        mBinding.viewLocation.visibility = View.VISIBLE
                        mBinding.ivImage.visibility = View.VISIBLE
                        mBinding.tvOrder.visibility = View.GONE
                        mBinding.viewLocation2.visibility = View.GONE
                        mBinding.ivImage2.visibility = View.GONE
                    }
                }

            }
            // Status 30 shows the text button with a green background instead of the blue one used
            // above.
            30 -> {
                mBinding.ivOrder.visibility = View.GONE
                mBinding.viewLocation.visibility = View.GONE
                mBinding.ivImage.visibility = View.GONE
                mBinding.tvOrder.visibility = View.VISIBLE
                mBinding.viewLocation2.visibility = View.VISIBLE
                mBinding.ivImage2.visibility = View.VISIBLE
                mBinding.tvOrder.text = "待开售"
                mBinding.tvOrder.setBackgroundResource(R.drawable.shape_28ca80_100)
            }
            else -> {
                // Any other status, including null, shows the plain icon button.
                mBinding.ivOrder.visibility = View.VISIBLE
                mBinding.viewLocation.visibility = View.VISIBLE
                mBinding.ivImage.visibility = View.VISIBLE
                mBinding.tvOrder.visibility = View.GONE
                mBinding.viewLocation2.visibility = View.GONE
                mBinding.ivImage2.visibility = View.GONE
            }
        }

        // A positive count is written into both badges, but their visibility stays as the status
        // branch set it, so only the badge of the visible control shows. For example, count 3 with
        // the text set puts "3" on ivImage2. A null, zero or negative count hides both badges.
        if (count != null && count > 0) {
            mBinding.ivImage.text = "$count"
            mBinding.ivImage2.text = "$count"
        } else {
            mBinding.ivImage.visibility = View.GONE
            mBinding.ivImage2.visibility = View.GONE
        }
    }

    /**
     * 标签区域点击，只做防重复点击判断
     * */
    class TagLayoutClickListener :View.OnClickListener{
        /**
         * Returns early on a fast click; there is no further action in either case.
         */
        override fun onClick(view: View) {
            if (ClickGuard.isFastClick()) {
                return
            }
        }

    }



}
