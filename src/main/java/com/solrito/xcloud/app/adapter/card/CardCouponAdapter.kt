/*
 * Shows a coupon bag's contents as a multi-type list. Each CardCouponBagBean item goes to a
 * delegate chosen by its couponType: 1 is a single coupon, 2 is a folding nested coupon list, and
 * 3 is a tappable banner image. The bag name is read once from couponBag at construction and
 * passed to click tracking, jump bundles and the nested adapter. Tapping the banner sends the
 * adapter's couponBag to PageJumper. Before that, it fills in h5Url and h5Params on that shared
 * object.
 */
package com.solrito.xcloud.app.adapter.card

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.adapter.base.ItemDelegate
import com.solrito.commons.bean.CardCouponBagBean
import com.solrito.commons.bean.CardcouponInnerBean
import com.solrito.commons.bean.CouponBag
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.ViewAnimations
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import java.util.Locale

/**
 * The nullable list is cast to MutableList<Any?>? so the delegate-based base adapter can hold it.
 * Each delegate then casts items back to CardCouponBagBean.
 */
class CardCouponAdapter(context: Context, list: List<CardCouponBagBean>?, var couponBag: CouponBag?) : BaseRecyclerAdapter<Any?>(context, list as MutableList<Any?>?) {
    private var bagName = ""

    init {
        // bagName is copied here only once. Assigning a new couponBag later changes the banner
        // jump target but not the name used by rows bound afterwards.
        bagName = couponBag?.name ?: ""
        addItemDelegate(RollBagItemDelegate())
        addItemDelegate(CouponItemDelegate())
        addItemDelegate(ImageItemDelegate())
    }

    inner class CouponItemDelegate : ItemDelegate<Any?> {
        override val layoutId: Int
            get() = R.layout.item_card_coupon

        override fun isForViewType(item: Any?, position: Int): Boolean {
            // The cast has no check, so every item in the list must be a CardCouponBagBean.
            return (item as CardCouponBagBean).couponType == 2
        }

        override fun convert(holder: CommonViewHolder, item: Any?, position: Int) {
            if (item is CardCouponBagBean) {
                // A new layout manager and a new CouponInnerAdapter are made on every bind, so the
                // nested list always reflects this item's couponlist.
                val imageView = holder.getView<RecyclerView>(R.id.recyclerView)
                imageView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
                imageView.setAdapter(CouponInnerAdapter(context, item.couponlist, bagName))
                val drawableId: Int
                drawableId = if (item.isExpiringSoonCd == "1") {
                    R.drawable.pastdue
                } else if (item.isExpiringSoonCd == "2") {
                    R.drawable.card_item_icon
                } else {
                    R.drawable.pastdue
                }

                // The validity line only shows when both dates have text.
                holder.setText(R.id.coupon_name, item.conponBagName)
                        .setVisible(R.id.iv_coupon_be, item.isExpiringSoonCd == "1" || item.isExpiringSoonCd == "2")
                        .setImageResource(R.id.iv_coupon_be, drawableId)
                        .setText(R.id.coupon_start_end_time, "有效期：" + item.validStartDate + "-" + item.validEndDate)
                        .setVisible(R.id.coupon_start_end_time, StringUtils.hasText(item.validStartDate) && StringUtils.hasText(item.validEndDate))
                        .setText(R.id.tv_qty_title, String.format(Locale.CHINA, context!!.getString(R.string.card_num), item.couponNum))
                        .setOnClickListener(R.id.rl_top) { v ->
                            if (item.isOpenAnim) {
                                ViewAnimations.collapse(imageView)
                                item.isOpenAnim = false
                                ImageLoader.loadTextDrawableWithText(context, "", 3, holder.getView(R.id.tv_open_text), context!!.resources.getDrawable(R.drawable.card_item_down), "展开")
                            } else {
                                ViewAnimations.expand(imageView)
                                item.isOpenAnim = true
                                ImageLoader.loadTextDrawableWithText(context, "", 3, holder.getView(R.id.tv_open_text), context!!.resources.getDrawable(R.drawable.card_item_top), "收起")
                            }
                        }
                ImageLoader.getInstance().loadImageWithTransform(context, item.picUrl,
                        holder.getView(R.id.iv_image), MultiTransformation<Bitmap>(FitCenter(), RoundedCornersTransform(0f, 0f, 0f, 0f)),R.drawable.default_new)
            }

        }
    }

    inner class ImageItemDelegate : ItemDelegate<Any?> {
        override val layoutId: Int
            get() = R.layout.item_card_image

        override fun isForViewType(item: Any?, position: Int): Boolean {
            // Type 3 items only show an image whose tap opens the bag's own jump target from
            // couponBag, not anything taken from the item.
            return (item as CardCouponBagBean).couponType == 3
        }

        override fun convert(holder: CommonViewHolder, item: Any?, position: Int) {
            if (item is CardCouponBagBean) {

                val imgUrl = item.picUrl
                val roundImageView = holder.getView(R.id.iv_coupon_into) as ImageView
                ImageLoader.getInstance().loadImageWithTransform(
                        context,
                        imgUrl,
                        roundImageView,
                        null,R.drawable.default_new
                )

                roundImageView.setOnClickListener {
                    // Clicks that ClickFilter.isDelayedClick reports are dropped, so repeated taps
                    // do not start more than one jump.
                    if (ClickFilter.isDelayedClick()) {
                        return@setOnClickListener
                    }
                    if (couponBag != null) {
                        // These writes change the shared couponBag. Missing h5Url and h5Params are
                        // filled from jumpLinkUrl and jointParams, and later taps find them
                        // already set. h5Params becomes a new list copied from jointParams, not
                        // the same list object.
                        couponBag?.apply {
                            if (TextUtils.isEmpty(h5Url)) {
                                h5Url = jumpLinkUrl.toString()
                            }
                            if (h5Params == null) {
                                if (jointParams != null) {
                                    h5Params = arrayListOf<Int>().apply { addAll(jointParams!!) }
                                }
                            }
                        }

                        PageJumper.launchFromCmsJump(context, couponBag!!)
                    }
                }

            }

        }

    }

    inner class RollBagItemDelegate : ItemDelegate<Any?> {
        override val layoutId: Int
            get() = R.layout.item_card_roll_bag

        override fun isForViewType(item: Any?, position: Int): Boolean {
            // Type 1 rows show only the first entry of couponlist, so that list must not be empty.
            return (item as CardCouponBagBean).couponType == 1
        }

        override fun convert(holder: CommonViewHolder, item: Any?, position: Int) {
            if (item is CardCouponBagBean) {
                val resId: Int
                val couponInnerBean = item.couponlist[0] as CardcouponInnerBean
                resId = if (couponInnerBean.isExpiringSoonCd == "1") {
                    R.drawable.pastdue
                } else if (couponInnerBean.isExpiringSoonCd == "2") {
                    R.drawable.card_item_icon
                } else {
                    R.drawable.pastdue
                }

                holder
                        .setText(R.id.coupon_name, couponInnerBean.couponName)
                        .setVisible(R.id.iv_coupon_be, couponInnerBean.isExpiringSoonCd == "1" || couponInnerBean.isExpiringSoonCd == "2")
                        .setImageResource(R.id.iv_coupon_be, resId)
                        .setText(R.id.coupon_start_end_time, "有效期：" + couponInnerBean.validStartDate + "-" + couponInnerBean.validEndDate)
                        .setText(R.id.tv_qty_title, String.format(Locale.CHINA, context!!.getString(R.string.card_num), couponInnerBean.couponNum))
                        .setOnClickListener(R.id.exchange_code_btn) { v ->
                            if (ClickFilter.isQuickClick()) {
                                return@setOnClickListener
                            }
                            // The click is tracked before any type check, so it is recorded even
                            // when no page is opened.
                            SensorsTracker.trackCouponClick("券列表",
                                    couponInnerBean?.couponId,
                                    couponInnerBean?.couponName,
                                    bagName)
                            // Coupons with couponTypeCd "7", and coupons with no jumpTypeCd, open
                            // nothing from this button.
                            if (couponInnerBean.couponTypeCd != "7") {
                                if (TextUtils.isEmpty(couponInnerBean.jumpTypeCd)) {
                                    return@setOnClickListener
                                }
                                // The bundle carries the coupon id, name and bean, a fixed source
                                // label, and the bag name as tabName for the page that PageJumper
                                // opens.
                                val bundle = Bundle()
                                bundle.putString("couponId", couponInnerBean.couponId)
                                bundle.putString("CouponName", couponInnerBean.couponName)
                                bundle.putString("source", "券列表")
                                bundle.putSerializable("showBtn", "-1")
                                bundle.putSerializable("bean", couponInnerBean)
                                bundle.putString("tabName", bagName)
                                PageJumper.launchFromCommonParams(context!!, couponInnerBean, bundle)
                            }
                        }
                        .setOnClickListener(R.id.rl) { v ->
                            if (ClickFilter.isQuickClick()) {
                                return@setOnClickListener
                            }
                            if (couponInnerBean.couponTypeCd == "7") {
                            }
                        }

                // Unlike the nested list's fixed-size images, this image is center-cropped with a
                // 20f radius passed to every corner of RoundedCornersTransform.
                ImageLoader.getInstance().loadImageWithTransform(
                        context,
                        couponInnerBean.picUrl,
                        holder.getView(R.id.coupon_img),
                        MultiTransformation(CenterCrop(), RoundedCornersTransform(20f, 20f, 20f, 20f)),R.drawable.default_new
                )
            }


        }
    }
}
