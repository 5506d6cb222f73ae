/*
 * Binds a list of Coupon items into a one-layout recycler list, with one row per coupon showing
 * its name, validity range, quantity, image and state-dependent buttons. The single ItemDelegate
 * registered in init accepts every item but renders only Coupon instances. Its convert wires click
 * handlers that route by couponTypeCd: type 9 goes to the couponBlock callback, type 7 opens card
 * details, and other types go to a common page jump or to card details. The give button passes the
 * coupon id to giveBlock. Both callbacks start as no-ops until the host replaces them through
 * giveBlock() and couponBlock().
 */
package com.solrito.xcloud.app.adapter.card

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.adapter.base.ItemDelegate
import com.solrito.commons.bean.Coupon
import com.solrito.commons.bean.CouponBag
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.dialog.takeout.CouponRulePopup
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import java.io.Serializable

/**
 * data is cast to MutableList<Any?> to fit the generic base adapter; couponIndex is passed to card
 * details and becomes 0 when null.
 */
class CouponRollAdapter(
    context: Context, data: MutableList<Coupon>?,
   var couponBag: CouponBag?, private val couponIndex:Int?
  ) : BaseRecyclerAdapter<Any?>(context, data as MutableList<Any?>?) {

    /**
     * Receives the coupon id when the give button is tapped; does nothing until giveBlock()
     * replaces it.
     */
    private var giveBlock: (String?) -> Unit = {
    }

    /**
     * Read once from couponBag when the adapter is built, or empty when the bag or its name is
     * null, so assigning couponBag later does not change it.
     */
    private  var tabName: String = couponBag?.name?:""

    /**
     * Receives the whole coupon when the use button is tapped on a type-9 coupon; does nothing
     * until couponBlock() replaces it.
     */
    private var couponBlock: (Coupon?) -> Unit = {
    }

    init {
        addItemDelegate(object : ItemDelegate<Any?> {
            // Every item is claimed by this delegate, so all rows use the same layout; convert
            // then returns early for entries that are not Coupon.
            override fun isForViewType(e: Any?, position: Int): Boolean {
                return true
            }

            override val layoutId: Int get() {
                return R.layout.item_card_roll_bag
            }

            override fun convert(holder: CommonViewHolder, e: Any?, position: Int) {
                // Non-Coupon items return here before any view is set.
                if (e !is Coupon) return
                val dataItem: Coupon = e
                // True only for code "1"; it drives whether the iv_coupon_be image is shown below.
                val isPeing =
                    dataItem.isExpiringSoonCd == "1"
                // Code "2" disables the use button with the grey background, and every other code,
                // including null, enables it with the blue one; both branches set text, background
                // and enabled state because holders are reused across rows.
                if (dataItem.isExpiringSoonCd == "2") {
                    holder.setText(R.id.exchange_code_btn, "待生效")
                    holder.setBackgroundRes(
                        R.id.exchange_code_btn,
                        R.drawable.shape_background_bbbbbb
                    )
                    holder.getView<TextView>(R.id.exchange_code_btn).isEnabled =
                        false
                } else {
                    holder.setText(R.id.exchange_code_btn, "使用")
                    holder.setBackgroundRes(R.id.exchange_code_btn, R.drawable.shape_background_blue)
                    holder.getView<TextView>(R.id.exchange_code_btn).isEnabled =
                        true
                }

                // The give button shows only when couponTransfer is exactly true; false and null
                // both hide it.
                if (dataItem.couponTransfer != null) {
                    //是否允许转赠
                    if (dataItem.couponTransfer == true) {
                        holder.setVisible(R.id.give_code_btn, true)
                    } else {
                        holder.setVisible(R.id.give_code_btn, false)
                    }
                } else {
                    holder.setVisible(R.id.give_code_btn, false)
                }

                // The rule title and arrow show only for type 1, and only that branch attaches the
                // popup listener.
                if (dataItem.couponTypeCd != null && dataItem.couponTypeCd == 1) {
                    holder.setVisible(R.id.tv_rule_title, true)
                    holder.setVisible(R.id.rule_arrow, true)
                    holder.setText(R.id.tv_rule_title, "使用规则").setOnClickListener(
                        R.id.tv_rule_title){
                        CouponRulePopup.show(mContext, dataItem)
                    }
                } else {
                    holder.setVisible(R.id.tv_rule_title, false)
                    holder.setVisible(R.id.rule_arrow, false)
                }
                // Type 9 shows its face value, so a faceValue of 50 renders as "面额：50".
                if (dataItem.couponTypeCd != null && dataItem.couponTypeCd == 9) {
                    holder.setVisible(R.id.tv_welfare_denomination, true)
                    holder.setText(
                        R.id.tv_welfare_denomination, "面额：" + dataItem.faceValue
                    )
                }  else {
                    holder.setVisible(R.id.tv_welfare_denomination, false)
                }
                // The validity text joins the two dates with a hyphen, so a start of S and an end
                // of E render as "有效期：S-E".
                holder.setText(R.id.coupon_name, dataItem.couponName)
                    .setVisible(R.id.iv_coupon_be, isPeing)
                    .setImageResource(R.id.iv_coupon_be, R.drawable.pastdue)
                    .setText(
                        R.id.coupon_start_end_time,
                        "有效期：" + dataItem.validStartDate + "-" + dataItem.validEndDate
                    ).setText(
                        R.id.tv_qty_title, dataItem.couponNum
                    ).setOnClickListener(
                        R.id.give_code_btn){
                        giveBlock.invoke(dataItem.couponId)
                    }.setOnClickListener(
                        R.id.exchange_code_btn
                    ){
                        // Quick repeat taps are dropped before tracking, so one press records one
                        // click event.
                        if (ClickFilter.isQuickClick()) return@setOnClickListener
                        SensorsTracker.trackCouponClick("券列表", dataItem.couponId, dataItem.couponName,  tabName)
                        // Checked in order: type 9 hands the coupon to couponBlock, type 7 opens
                        // card details with "1", other types with an empty jumpTypeCd do nothing,
                        // and the rest build a Bundle for PageJumper.
                        if (dataItem.couponTypeCd != null && dataItem.couponTypeCd == 9) {
                            couponBlock.invoke(dataItem)
                        } else if(dataItem.couponTypeCd != null && dataItem.couponTypeCd == 7){
                            ActivityNavigator.openCardDetails(
                                mContext,
                                dataItem,
                                "1",
                                tabName,
                                couponIndex?:0
                            )
                        }  else if (TextUtils.isEmpty(dataItem.jumpTypeCd)) {
                            return@setOnClickListener
                        } else {
                            val bundle = Bundle()
                            bundle.putString("couponId", dataItem.couponId)
                            bundle.putString("CouponName", dataItem.couponName)
                            bundle.putString("source", "券列表")
                            bundle.putSerializable("showBtn", "-1")
                            // The coupon itself is stored as "bean", which needs Coupon to be
                            // Serializable or this cast throws.
                            bundle.putSerializable("bean", dataItem as Serializable)
                            bundle.putString("tabName", tabName)
                            bundle.putString("takeoutSku", dataItem.takeoutSku)
                            PageJumper.launchFromCommonParams(mContext, dataItem, bundle )
                        }

                    }.setOnClickListener(
                        R.id.rl
                    ){
                        // On a row tap, type 1 with a jumpTypeCd uses the same page jump as the
                        // use button, and type 1 without one does nothing. Type 7 opens card
                        // details with "1", and every other type, including 9, opens them with
                        // "-1".
                        if (ClickFilter.isQuickClick()) return@setOnClickListener
                        if(dataItem.couponTypeCd != null && dataItem.couponTypeCd == 1){
                            if(TextUtils.isEmpty(dataItem.jumpTypeCd)) return@setOnClickListener
                            val bundle = Bundle()
                            bundle.putString("couponId", dataItem.couponId)
                            bundle.putString("CouponName", dataItem.couponName)
                            bundle.putString("source", "券列表")
                            bundle.putSerializable("showBtn", "-1")
                            bundle.putSerializable("bean", dataItem as Serializable)
                            bundle.putString("tabName", tabName)
                            bundle.putString("takeoutSku", dataItem.takeoutSku)
                            PageJumper.launchFromCommonParams(mContext, dataItem, bundle )
                        }else if(dataItem.couponTypeCd != null && dataItem.couponTypeCd == 7){
                            ActivityNavigator.openCardDetails(
                                mContext,
                                dataItem,
                                "1",
                                tabName,
                                couponIndex?:0
                            )
                        } else{
                            ActivityNavigator.openCardDetails(
                                mContext,
                                dataItem,
                                "-1",
                                tabName,
                                couponIndex?:0
                            )
                        }

                    }


                // The image is center-cropped and then rounded by 20 on each corner, with
                // default_new as the drawable argument.
                ImageLoader.getInstance()
                    .loadImageWithTransform(
                        mContext,
                        dataItem.picUrl, holder.getView(
                        R.id.coupon_img
                    ),
                        MultiTransformation(
                            CenterCrop(),
                        RoundedCornersTransform(20f, 20f, 20f, 20f)),
                        R.drawable.default_new
                    )
            }

        })


    }


    /**
     * Rows bound earlier also use the new callback, because their listeners read this field at tap
     * time.
     */
    fun giveBlock(giveBlock: (String?) -> Unit){
        this.giveBlock = giveBlock
    }

    /**
     * Rows bound earlier also use the new callback, because their listeners read the field at tap
     * time.
     */
    fun couponBlock(block: (Coupon?) -> Unit){
        couponBlock = block
    }

}
