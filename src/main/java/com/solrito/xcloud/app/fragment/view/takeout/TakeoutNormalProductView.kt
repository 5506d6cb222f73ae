/*
 * Fills one takeout product row from a nullable Sku. The row covers a low-stock hint, image, title
 * with image tags, short-shelf-life and description lines, promotion tags, a sold count, a styled
 * price line and an order area. The binding is inflated once in the constructor. bindSku then sets
 * both the shown and the hidden state of each widget it touches, so one instance can be rebound to
 * another Sku. The order area shows either the ivOrder/viewLocation/ivImage group or the
 * tvOrder/viewLocation2/ivImage2 group. Which group appears depends on productStatus, couponNo,
 * the spec lists, limitGtNum and cartCount, and the cart badges are settled last.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TakeoutNormalProductViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionTagAdapter
import com.solrito.xcloud.app.adapter.takeout.ImageTagAdapter
import com.solrito.xcloud.app.weight.view.ImageLoader

class TakeoutNormalProductView : FrameLayout {

    /**
     * Assigned in the three-argument constructor; the other constructors delegate there, so it is
     * set before bindSku can run.
     */
    var mBinding: TakeoutNormalProductViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(this.context);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mBinding = TakeoutNormalProductViewBinding.inflate(inflater, this, true)
    }

    /**
     * block runs when a promotion tag is tapped; cartCount drives both the badge text and the
     * minimum-quantity label.
     */
    @SuppressLint("CheckResult")
    fun bindSku(
        sku: Sku?,
        hideEventTags: Boolean,
        cartCount: Int?,
        block: () -> Unit
    ) {
        // A null sku leaves every widget as the previous bind left it.
        sku ?: return

        // The hint shows only when saleStock is set, non-zero and at most 3; for example, stock 2
        // with unit 份 shows 仅剩2份, while null, 0 or 4 hide it.
        if ((sku.saleStock ?: 0) <= 3) {
            if (sku.saleStock == null || sku.saleStock == 0) {
                mBinding.tvInventoryInsufficientDesc.visibility = View.GONE
            } else {
                mBinding.tvInventoryInsufficientDesc.visibility = View.VISIBLE
                mBinding.tvInventoryInsufficientDesc.text =
                    "仅剩${sku.saleStock}${sku.saleUnitName}"
            }
        } else {
            mBinding.tvInventoryInsufficientDesc.visibility = View.GONE
        }

        //商品图片
        ImageLoader.getInstance().loadImageWithTransform(
            context, sku.mainImg, mBinding.ivProductIcon, null, R.drawable.default_new
        )
        //商品标题
        mBinding.tvProductName.text = ""
        // The tag row appears only when the list is non-empty and its first entry is non-empty;
        // the name is then cut to one line so it fits beside the tags, otherwise it gets two
        // lines.
        if ((sku.sysTagList != null && (sku.sysTagList?.size ?: 0) > 0) && !StringUtils.isEmpty(
                sku.sysTagList?.get(
                    0
                )
            )
        ) {
            mBinding.rvTag.visibility = View.VISIBLE
            // A new adapter and layout manager are attached on every bind.
            val imageTagAdapter = ImageTagAdapter()
            mBinding.rvTag.apply {
                layoutManager = LinearLayoutManager(
                    this@TakeoutNormalProductView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = imageTagAdapter
            }
            imageTagAdapter.setList(sku.sysTagList)
            mBinding.tvProductName.maxLines = 1
            mBinding.tvProductName.text = sku.productName
        } else {
            mBinding.rvTag.visibility = View.GONE
            mBinding.tvProductName.maxLines = 2
            mBinding.tvProductName.text = sku.productName
        }
        //短保提醒
        if (sku.productDescList != null && (sku.productDescList?.size ?: 0) > 0) {
            // hasValue records whether any entry has type 1; if several do, each overwrites the
            // text, so the last one is shown.
            var hasValue: Boolean = false
            sku.productDescList?.forEach { productDesc ->
                if (productDesc != null && productDesc.type == 1) {
                    hasValue = true
                    mBinding.tvShortInsuranceDesc.visibility = VISIBLE
                    mBinding.tvShortInsuranceDesc.text = productDesc.desc
                }
            }
            if (!hasValue) {
                mBinding.tvShortInsuranceDesc.visibility = GONE
            }
        } else {
            mBinding.tvShortInsuranceDesc.visibility = GONE
        }

        // When both texts are non-empty, viceProductDesc wins over productDesc.
        if (!StringUtils.isEmpty(sku.productDesc) || !StringUtils.isEmpty(sku.viceProductDesc)) {
            mBinding.tvProductDesc.visibility = VISIBLE
            mBinding.tvProductDesc.text =
                if (StringUtils.isEmpty(sku.viceProductDesc)) sku.productDesc else sku.viceProductDesc
        } else {
            mBinding.tvProductDesc.visibility = GONE
        }

        // hideEventTags hides the promotion row even when the Sku has tags.
        if (!sku.eventTagList.isNullOrEmpty() && !hideEventTags) {
            mBinding.llTagLayout.visibility = View.VISIBLE
            mBinding.tagLayout.adapter =
                PromotionTagAdapter(context, sku.eventTagList as MutableList<String>?)
            // A tap on any tag calls block, and returning true marks the click as handled.
            mBinding.tagLayout.setOnTagClickListener { view, position, parent ->
                block.invoke()
                true
            }
            // Overflow is only known after layout, so the check waits for the next global layout
            // and removes the listener at once so it runs a single time.
            mBinding.tagLayout.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mBinding.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // INVISIBLE keeps the arrow's space; the arrow shows when the tags
                        // overflow or there are more than two, so three tags that fit still show
                        // it.
                        if (!mBinding.tagLayout.isOverflow() && (sku.eventTagList?.size
                                ?: 0) <= 2
                        ) {
                            mBinding.ivArrowRight.visibility = View.INVISIBLE
                        } else {
                            mBinding.ivArrowRight.visibility = View.VISIBLE
                        }
                    }
                })
        } else {
            mBinding.llTagLayout.visibility = View.GONE
        }

        // 已售标识
        if (!StringUtils.isEmpty(sku.alreadySale)) {
            mBinding.tvProductAlreadySale.visibility = View.VISIBLE
            mBinding.tvProductAlreadySale.text = sku.alreadySale
        } else {
            mBinding.tvProductAlreadySale.visibility = View.GONE
        }

        //商品价格跟多规格相关
        val attrSumPrice =
            if ((sku.productStatus != null && sku.productStatus == 2) || (sku.productStatus != null && sku.productStatus == 21)) {
                // A surcharge is added only for status 2 or 21 when any spec, attribute or combo
                // list is non-empty, but only productAttrList adds money: it sums addPrice of
                // options whose selected is 1, so options of 1.5 and 2.0 give 3.5.
                if ((sku.productAttrList?.size
                        ?: 0) > 0 || (sku.productSpuSpecList?.size
                        ?: 0) > 0 || (sku.comboGroupList?.size ?: 0) > 0
                ) {
                    val productAttrList = sku.productAttrList;
                    if (sku.productAttrList != null && (productAttrList?.size ?: 0) > 0) {
                        productAttrList?.sumOf { productAttr ->
                            productAttr?.attrOptionList.orEmpty().sumOf { attrOption ->
                                if (attrOption != null && attrOption.addPrice != null && attrOption.selected != null && attrOption.selected == 1) {
                                    attrOption.addPrice ?: 0.0
                                } else {
                                    0.0
                                }
                            }
                        } ?: 0.0
                    } else {
                        0.0
                    }
                } else {
                    0.0
                }
            } else {
                0.0
            }
        // SpanUtils styles apply to the segment appended just before them: the optional
        // salePriceMessage prefix, then a bold ¥, the integer part of salePrice plus surcharge in
        // bold at 18sp, a bold dot and decimal part, the unit in grey, and the crossed price in
        // grey with strikethrough.
        SpanUtils.with(mBinding.tvPrice)
            .append(
                if (StringUtils.isEmpty(sku.salePriceMessage)) ""
                else (sku.salePriceMessage ?: "")
            )
            .append("¥").setBold()
            .append(NumberUtils.integerPart((sku.salePrice ?: 0.0) + attrSumPrice)).setBold().setFontSize(18, true)
            .append(".${NumberUtils.decimalPart((sku.salePrice ?: 0.0) + attrSumPrice)}").setBold()
            .append(if (sku.saleUnitName != null) "/${sku.saleUnitName}  " else "  ")
            .setForegroundColor(Color.parseColor("#999999"))
            .append(if (sku.crossedPrice != null) "¥${sku.crossedPrice}" else "")
            .setForegroundColor(Color.parseColor("#999999")).setStrikethrough().create()

        // Within status 2 or 21 the order of checks sets priority: a coupon first, then spec or
        // combo choice, then a minimum quantity, else the plain add icon. Status 30 shows a green
        // 待开售 button, and any other status shows the add icon.
        when (sku.productStatus) {
            2, 21 -> {
                if (!StringUtils.isEmpty(sku.couponNo)) {
                    mBinding.ivOrder.visibility = View.GONE
                    mBinding.viewLocation.visibility = View.GONE
                    mBinding.ivImage.visibility = View.GONE
                    mBinding.tvOrder.visibility = View.VISIBLE
                    mBinding.viewLocation2.visibility = View.VISIBLE
                    mBinding.ivImage2.visibility = View.VISIBLE
                    mBinding.tvOrder.text = "领券购"
                    mBinding.tvOrder.setBackgroundResource(R.drawable.shape_13b1f0_100)
                } else if ((sku.productAttrList?.size
                        ?: 0) > 0 || (sku.productSpuSpecList?.size
                        ?: 0) > 0 || (sku.comboGroupList?.size ?: 0) > 0
                ) {
                    mBinding.ivOrder.visibility = View.GONE
                    mBinding.viewLocation.visibility = View.GONE
                    mBinding.ivImage.visibility = View.GONE
                    mBinding.tvOrder.visibility = View.VISIBLE
                    mBinding.viewLocation2.visibility = View.VISIBLE
                    mBinding.ivImage2.visibility = View.VISIBLE
                    // 选套餐 appears only when both attribute and spec lists are empty, so combos
                    // alone trigger it; any attribute or spec gives 选规格.
                    if ((sku.productAttrList?.size ?: 0) <= 0) {
                        if ((sku.productSpuSpecList?.size ?: 0) <= 0) {
                            mBinding.tvOrder.text = "选套餐"
                        } else {
                            mBinding.tvOrder.text = "选规格"
                        }
                    } else {
                        mBinding.tvOrder.text = "选规格"
                    }
                    mBinding.tvOrder.setBackgroundResource(R.drawable.shape_13b1f0_100)
                } else if ((sku.limitGtNum ?: 0) > 1) {
                    // Once the cart holds this item, the plain add icon with its badge replaces
                    // the minimum-quantity label.
                    if ((cartCount ?: 0) > 0) {
                        mBinding.ivOrder.visibility = View.VISIBLE
                        mBinding.viewLocation.visibility = View.VISIBLE
                        mBinding.ivImage.visibility = View.VISIBLE
                        mBinding.tvOrder.visibility = View.GONE
                        mBinding.viewLocation2.visibility = View.GONE
                        mBinding.ivImage2.visibility = View.GONE
                    } else {
                        val limitGtNum = if ((sku.limitGtNum ?: 0) > 99) "99+" else sku.limitGtNum
                        mBinding.ivOrder.visibility = View.GONE
                        mBinding.viewLocation.visibility = View.GONE
                        mBinding.ivImage.visibility = View.GONE
                        mBinding.tvOrder.visibility = View.VISIBLE
                        mBinding.viewLocation2.visibility = View.VISIBLE
                        mBinding.ivImage2.visibility = View.VISIBLE
                        mBinding.tvOrder.text = "${limitGtNum}件起售"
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
                mBinding.ivOrder.visibility = View.VISIBLE
                mBinding.viewLocation.visibility = View.VISIBLE
                mBinding.ivImage.visibility = View.VISIBLE
                mBinding.tvOrder.visibility = View.GONE
                mBinding.viewLocation2.visibility = View.GONE
                mBinding.ivImage2.visibility = View.GONE
            }
        }
        // Both badges get the count text, so whichever group is visible shows it; with no positive
        // count both are hidden, overriding the visibility set above.
        if (cartCount != null && cartCount > 0) {
            mBinding.ivImage.text = cartCount.toString()
            mBinding.ivImage2.text = cartCount.toString()
        } else {
            mBinding.ivImage.visibility = View.GONE
            mBinding.ivImage2.visibility = View.GONE
        }
    }


}
