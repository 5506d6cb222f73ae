/*
 * Binds each sub-order of an order preview into one checkout card, and picks the rows and labels
 * from the sub-order's orderType: 1 and 5 are pickup, 2 is home delivery, 3 is pre-order and 4 is
 * an electronic voucher. Store and address details come from the preview bean and addresses that
 * setPreviewData stores before it hands the sub-order list to the base adapter. Every edit the
 * user makes, such as pickup phone, time, coupon, points, stored card, packing or remark, only
 * opens a popup or calls a callback that the host registered through the setters. The adapter
 * never changes the sub-order itself, so a new value shows only after the host supplies new data
 * and convert runs again.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.takeout.CouponUseInfo
import com.solrito.commons.bean.takeout.MerchantOrderSub
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.UseMerchantPointInfo
import com.solrito.commons.bean.takeout.UseStoredCardInfoVo
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.UserSessionStore
import com.solrito.commons.utils.setDrawableByPosition
import com.solrito.commons.utils.recyclerviewanim.ArrowAnimator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.dialog.takeout.AssureOrderProductDetailPopup
import com.solrito.xcloud.app.dialog.takeout.DeliveryTimeBreakfastPopup
import com.solrito.xcloud.app.dialog.takeout.DeliveryTimePopup
import com.solrito.xcloud.app.dialog.takeout.IntegralPopup
import com.solrito.xcloud.app.dialog.takeout.RemarkPopup
import com.solrito.xcloud.app.dialog.takeout.StoreValueGoldPopup
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.MarginHorizontalDecoration

class TakeoutOrderViewHolderAdapter : BaseQuickAdapter<MerchantOrderSub?, BaseViewHolder>(R.layout.item_assure_order) {
    /**
     * Source of the store info and the takeout and express addresses that convert reads for every
     * row; it stays null until setPreviewData runs.
     */
    private var previewBean: OrderPreviewBean? = null
    /**
     * Address passed to the address screen when the store or address line of a type 1 or 2 row is
     * tapped.
     */
    private var takeoutAddress: AddressBean? = null
    /**
     * Address passed to the address screen when the address line of a type 3 row is tapped.
     */
    private var preorderAddress: AddressBean? = null
    private var previewFlag: Boolean = false
    /**
     * Public and shared by all rows: set to true whenever a row with promotions is bound, and set
     * to the new state on each fold toggle.
     */
    var isExpanded: Boolean = false
    /**
     * Receives the chosen date plus two ints: the list position and 0 from the plain time popup,
     * or section and part from the breakfast popup.
     */
    private var onTimeSelect: ((String, Int, Int) -> Unit) = { _, _, _ -> }
    private var onPickupPhoneChange: ((String) -> Unit) = {}
    /**
     * Receives the remark typed in the remark popup together with the row's orderType.
     */
    private var onOrderTypeSelect: (String, Int?) -> Unit = { _, _ -> }
    /**
     * Receives the row's layout position and that row's full coupon list, including coupons that
     * cannot be used.
     */
    private var onCouponSelect: (Int, List<CouponUseInfo>?) -> Unit = { _, _ -> }
    /**
     * Receives a code that says which help label was tapped: 1 package fee, 2 delivery fee, 3
     * express fee, 4 points, 5 stored value.
     */
    private var onDescClick: (Int) -> Unit = {}
    private var onPackingChange: (Int) -> Unit = {}
    private var onPointChange: (UseMerchantPointInfo?) -> Unit = {}
    private var onStoredCardChange: (Int?, UseStoredCardInfoVo?) -> Unit = { _, _ -> }
    /**
     * Set through setRecommendCoupon; when true, the recommendation label shows only on rows whose
     * chooseCouponMsgStr is not empty.
     */
    private var isRecommendCoupon: Boolean = false

    /**
     * Resets the optional rows before each bind, because holders are recycled: a row last bound as
     * delivery would otherwise keep its fee rows when it is reused for pickup. Each orderType
     * branch then shows again only the rows it needs; ll_info is made visible here because type 4
     * hides it.
     */
    private fun initData(holder: BaseViewHolder) {
        holder.setGone(R.id.tv_phone_location, true)
        holder.setGone(R.id.ll_package_fee, true)
        holder.setGone(R.id.ll_notes, true)
        holder.setGone(R.id.ll_pickup_phone, true)
        holder.setGone(R.id.ll_delivery_fee, true)
        holder.setGone(R.id.ll_takeout_pickup_info, true)
        holder.setGone(R.id.ll_express_delivery_fee, true)
        holder.setVisible(R.id.ll_info, true)
    }

    /**
     * Writes "date time >" with single spaces; the pickup-time click handler depends on this
     * layout when it splits the text to preselect the popup.
     */
    private fun setDeliveryTimeTxt(time: String?, date: String?, tvTime: TextView) {
        tvTime.text = "${date} $time >"
    }

    /**
     * Binds one card in a fixed order: reset rows, orderType branch, then address click, coupons,
     * points, stored value, totals, packing, promotions, remark, paid amount and product images.
     * The help-label listeners at the end are set even when item is null.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MerchantOrderSub?
    ) {
        initData(holder)
        if (item != null) {
            // Types not listed here, including any value other than 1 to 5, get no title or
            // address text, but they still get the shared rows below.
            when (item.orderType) {
                1, 5 -> {
                    holder.setVisible(R.id.ll_coupon, true)
                    holder.setVisible(R.id.ll_integral, true)
                    holder.setImageResource(R.id.iv_title, R.drawable.pickup_icon)
                    holder.setText(R.id.tv_title, "自提")
                    // With no store name, the store's error text takes the address line and the
                    // phone/location line stays hidden.
                    if (StringUtils.isEmpty(previewBean?.storeInfo?.storeName)) {
                        holder.setText(R.id.tv_address_store, previewBean?.storeInfo?.error)
                        holder.setGone(R.id.tv_phone_location, true)
                    } else {
                        holder.setText(R.id.tv_address_store, previewBean?.storeInfo?.storeName)
                        holder.setText(
                            R.id.tv_phone_location,
                            previewBean?.storeInfo?.storeAddress.toString()
                        )
                        holder.setVisible(R.id.tv_phone_location, true)
                    }
                    holder.setText(R.id.tv_takeout_pickup_time_key, "自取时间")
                    holder.setVisible(R.id.ll_takeout_pickup_info, true)
                    holder.setVisible(R.id.ll_pickup_phone, true)

                    // Any watcher added by an earlier bind is kept in the view's tag and removed
                    // first; without this, a recycled holder would pile up watchers, and one edit
                    // would call onPickupPhoneChange several times.
                    val editText = holder.getView<EditText>(R.id.et_pickup_phone)
                    (editText.getTag(R.id.et_pickup_phone) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                    // The saved pickup phone is filled in only when the field is empty, so text
                    // the user typed survives a rebind. It runs before the new watcher is
                    // attached, so the prefill does not fire the callback.
                    if (StringUtils.isEmpty(editText.text.toString())) editText.setText(UserSessionStore.getPickUpPhone())
                    val phoneWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int, before: Int, count: Int
                        ) {
                        }

                        // The callback fires only when the text is exactly 11 characters long;
                        // shorter or longer input is ignored, and so is deleting back from 11.
                        override fun afterTextChanged(editable: Editable?) {
                            editable?.let { data ->
                                if (data.length == 11) onPickupPhoneChange(data.toString())
                            }
                        }
                    }
                    editText.addTextChangedListener(phoneWatcher)
                    editText.setTag(R.id.et_pickup_phone, phoneWatcher)
                    holder.setVisible(R.id.ll_package_fee, true)
                    holder.setText(
                        R.id.tv_package_fee,
                        "\u00a5${NumberUtils.formatNumber(item.packingTotalAmount)}"
                    )
                    holder.setVisible(R.id.ll_notes, true)

                    val tvTakeoutPickupTime = holder.getView<TextView>(R.id.tv_takeout_pickup_time)
                    // A holder last bound as type 2 keeps the "deliver as soon as possible" text
                    // set there, so that text and an empty field are both replaced by the "pick up
                    // now>" prompt. A time the user chose earlier is kept.
                    if (StringUtils.isEmpty(tvTakeoutPickupTime.text.toString()) || tvTakeoutPickupTime.text.toString() == "尽快送达") tvTakeoutPickupTime.text = "立即取货>"
                    holder.getView<View>(R.id.ll_takeout_pickup_time)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                if (ClickGuard.isFastClick()) return
                                val realText = tvTakeoutPickupTime.text.toString()
                                // The prompt text means no time has been chosen yet, so the popup
                                // opens with empty date and time and nothing preselected.
                                if (realText == "立即取货>") {
                                    // When AppConfig.breakfastConfig is empty the plain time popup
                                    // is used and the third callback argument is 0; otherwise the
                                    // breakfast popup supplies a section and a part.
                                    if (StringUtils.isEmpty(AppConfig.breakfastConfig)) {
                                        DeliveryTimePopup.show(context, "", "") { date, time, position ->
                                            setDeliveryTimeTxt(time, date, tvTakeoutPickupTime)
                                            onTimeSelect(date, position, 0)
                                        }
                                    } else
                                        DeliveryTimeBreakfastPopup.show(context, "", "") { date, time, section, part ->
                                            setDeliveryTimeTxt(time, date, tvTakeoutPickupTime)
                                            onTimeSelect(date, section, part)
                                        }
                                } else {
                                    // A chosen time reads like "today 12:30 >", which splits into
                                    // ["today", "12:30", ">"]; with more than two parts, the first
                                    // two are passed to the popup as the current date and time.
                                    realText.split(" ").let { stringList ->
                                        if (stringList.size > 2) {
                                            if (StringUtils.isEmpty(AppConfig.breakfastConfig)) {
                                                DeliveryTimePopup.show(
                                                    context,
                                                    stringList[0],
                                                    stringList[1]
                                                ) { date, time, position ->
                                                    setDeliveryTimeTxt(time, date, tvTakeoutPickupTime)
                                                    onTimeSelect(date, position, 0)
                                                }
                                            } else {
                                                DeliveryTimeBreakfastPopup.show(
                                                    context,
                                                    stringList[0],
                                                    stringList[1]
                                                ) { date, time, section, part ->
                                                    setDeliveryTimeTxt(time, date, tvTakeoutPickupTime)
                                                    onTimeSelect(date, section, part)
                                                }
                                            }
                                        } else if (StringUtils.isEmpty(AppConfig.breakfastConfig)) {
                                            DeliveryTimePopup.show(context, "", "") { date, time, position ->
                                                setDeliveryTimeTxt(time, date, tvTakeoutPickupTime)
                                                onTimeSelect(date, position, 0)
                                            }
                                        } else {
                                            DeliveryTimeBreakfastPopup.show(context, "", "") { date, time, section, part ->
                                                setDeliveryTimeTxt(time, date, tvTakeoutPickupTime)
                                                onTimeSelect(date, section, part)
                                            }
                                        }
                                    }
                                }
                            }
                        })
                }

                2 -> {
                    holder.setVisible(R.id.ll_coupon, true)
                    holder.setVisible(R.id.ll_integral, true)
                    holder.setImageResource(R.id.iv_title, R.drawable.takeout_icon)
                    holder.setText(R.id.tv_title, "外卖到家")
                    // Delivery always shows this fixed arrival text; the pickup branch replaces it
                    // when the holder is reused.
                    holder.getView<TextView>(R.id.tv_takeout_pickup_time).text = "尽快送达"
                    // Only an explicit 0 counts as undeliverable; a null address or null flag
                    // falls through to the else branch, which then shows whatever detailAddress
                    // holds.
                    if (previewBean?.takeOutOrderAddress?.isCanTakeoutDelivery == 0) {
                        holder.setText(R.id.tv_address_store, previewBean?.takeOutOrderAddress?.error)
                        holder.setGone(R.id.tv_phone_location, true)
                    } else {
                        holder.setText(R.id.tv_address_store, previewBean?.takeOutOrderAddress?.detailAddress)
                        holder.setText(
                            R.id.tv_phone_location,
                            "${previewBean?.takeOutOrderAddress?.receiver}  ${previewBean?.takeOutOrderAddress?.tel}"
                        )
                        holder.setVisible(R.id.tv_phone_location, true)
                    }
                    holder.setText(R.id.tv_takeout_pickup_time_key, "送达时间")
                    holder.setVisible(R.id.ll_package_fee, true)
                    holder.setText(
                        R.id.tv_package_fee,
                        "\u00a5${NumberUtils.formatNumber(item.packingTotalAmount)}"
                    )
                    holder.setVisible(R.id.ll_delivery_fee, true)
                    // Null amounts count as 0. For example, total 5.0 and actual 2.0 differ, so
                    // the discount note shows and the fee reads a struck-through ¥5 in a small
                    // font next to a bold ¥2. With actual 0.0 the note reads "free delivery".
                    if ((item.deliveryTotalAmount ?: 0.0) != (item.deliveryActAmount ?: 0.0)) {
                        holder.setVisible(R.id.tv_free_delivery_desc, true)
                        if ((item.deliveryActAmount ?: 0.0) == 0.0)
                            holder.setText(R.id.tv_free_delivery_desc, "免配送费")
                        else holder.setText(
                            R.id.tv_free_delivery_desc,
                            "配送费活动减${NumberUtils.formatNumber(item.discountDeliveryActAmount)}元"
                        )

                        SpanUtils.with(holder.getView<TextView>(R.id.tv_delivery_fee))
                            .append("\u00a5${NumberUtils.formatNumber(item.deliveryTotalAmount)} ")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .setFontSize(11, true)
                            .setStrikethrough()
                            .append("\u00a5${NumberUtils.formatNumber(item.deliveryActAmount)}")
                            .setBold()
                            .create()
                    } else {
                        // Equal amounts, including both null, hide the note and show only the bold
                        // total.
                        holder.setGone(R.id.tv_free_delivery_desc, true)
                        SpanUtils.with(holder.getView<TextView>(R.id.tv_delivery_fee))
                            .append("\u00a5${NumberUtils.formatNumber(item.deliveryTotalAmount)}")
                            .setBold()
                            .create()
                    }
                    holder.setVisible(R.id.ll_notes, true)
                    holder.setVisible(R.id.ll_takeout_pickup_info, true)
                }

                3 -> {
                    // Pre-order rows hide the coupon and points rows, which the other branches
                    // turn on.
                    holder.setGone(R.id.ll_coupon, true)
                    holder.setGone(R.id.ll_integral, true)
                    holder.setVisible(R.id.ll_notes, true)
                    holder.setImageResource(R.id.iv_title, R.drawable.preorder_icon)
                    holder.setText(R.id.tv_title, "预购")
                    if (previewBean?.expressOrderAddress?.isCanTakeoutDelivery == 0) {
                        holder.setText(R.id.tv_address_store, previewBean?.expressOrderAddress?.error)
                        holder.setGone(R.id.tv_phone_location, true)
                    } else {
                        holder.setText(R.id.tv_address_store, previewBean?.expressOrderAddress?.detailAddress)
                        holder.setText(
                            R.id.tv_phone_location,
                            "${previewBean?.expressOrderAddress?.receiver}  ${previewBean?.expressOrderAddress?.tel}"
                        )
                        holder.setVisible(R.id.tv_phone_location, true)
                    }

                    // The express fee is put into the text as is, without
                    // NumberUtils.formatNumber.
                    holder.setVisible(R.id.ll_express_delivery_fee, true)
                    holder.setText(
                        R.id.tv_express_delivery_fee,
                        "\u00a5${item.deliveryTotalAmount}"
                    )
                }

                4 -> {
                    holder.setImageResource(R.id.iv_title, R.drawable.electron_icon)
                    holder.setText(R.id.tv_title, "电子卡券")
                    // Voucher rows hide the whole info block; initData shows it again on the next
                    // bind.
                    holder.setGone(R.id.ll_info, true)
                }
            }
            holder.getView<View>(R.id.tv_address_store)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (ClickGuard.isFastClick()) return
                        // The address line opens a screen that depends on the type: 1 and 2 both
                        // send takeoutAddress with mode "1" or "0", 3 sends preorderAddress with
                        // the last flag true, and 5 opens the store chooser without an address.
                        // Type 4 does nothing.
                        when (item.orderType) {
                            1 -> {
                                ActivityNavigator.openAddressNew(context, takeoutAddress, "1", "自提", 3, false)
                            }

                            2 -> {
                                ActivityNavigator.openAddressNew(context, takeoutAddress, "0", "外卖", 3, false)
                            }

                            3 -> {
                                ActivityNavigator.openAddressNew(context, preorderAddress, "0", "预购", 3, true)
                            }

                            5 -> {
                                ActivityNavigator.openTakeoutStoreNoAddress(context, "自提", 3)
                            }
                        }
                    }
                })

            //优惠券计算
            var couponNum = 0
            // Counts usable coupons: only entries with isCanUse == 1 add to the total, and a
            // couponNum that is not numeric adds 0. For example, usable entries "2" and "1" plus
            // an unusable "5" give 3.
            val couponUseInfoList = item.couponUseInfoList
            if (!couponUseInfoList.isNullOrEmpty()) {
                couponUseInfoList.forEach {
                    if (it?.isCanUse == 1) couponNum += it.couponNum?.toIntOrNull() ?: 0
                }
            }

            //优惠券
            val tvCoupon = holder.getView<TextView>(R.id.tv_coupon)
            val llCoupon = holder.getView<LinearLayout>(R.id.ll_coupon)
            // With an undeliverable takeout address the coupon row loses its arrow, and its click
            // listener is cleared.
            if (item.orderType == 2 && previewBean?.takeOutOrderAddress?.isCanTakeoutDelivery == 0) {
                llCoupon.setOnClickListener(null)
                tvCoupon.text = "选择地址后可用"
                tvCoupon.typeface = Typeface.DEFAULT
                tvCoupon.setCompoundDrawables(null, null, null, null)
            } else {
                // Index 2 in setDrawableByPosition puts the arrow on the right, where the
                // undeliverable branch above removes it.
                tvCoupon.setDrawableByPosition(R.drawable.mine_arrow_right, 2)
                // A positive discount shows the amount taken off in bold; otherwise the row shows
                // the number of usable coupons counted above.
                if ((item.discountCouponAmount ?: 0.0) > 0.0) {
                    tvCoupon.text = "-\u00a5${item.discountCouponAmount}"
                    tvCoupon.typeface = Typeface.DEFAULT_BOLD
                    tvCoupon.setTextColor(Color.parseColor("#EB2626"))
                } else {
                    tvCoupon.text = "共${couponNum}张可用"
                    tvCoupon.typeface = Typeface.DEFAULT
                    tvCoupon.setTextColor(Color.parseColor("#999999"))
                }
                // 加个判断是否推荐
                if (isRecommendCoupon && !StringUtils.isEmpty(item.chooseCouponMsgStr))
                    holder.setVisible(R.id.tv_recommend_coupon_discount_desc, true)
                else holder.setGone(R.id.tv_recommend_coupon_discount_desc, true)
                llCoupon.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (ClickGuard.isFastClick()) return
                        // layoutPosition is read when the tap happens, so the callback gets the
                        // row's current place even if rows moved after binding.
                        onCouponSelect(holder.layoutPosition, couponUseInfoList)
                    }
                })
            }

            //积分
            val tvIntegral = holder.getView<TextView>(R.id.tv_integral)
            val llIntegral = holder.getView<LinearLayout>(R.id.ll_integral)
            val useMerchantPointInfo = item.useMerchantPointInfo
            // The label shows curMerchantPointNum as it is, so a null point info prints "null"
            // inside the label.
            holder.getView<TextView>(R.id.tv_integral_key).text =
                "积分(共${useMerchantPointInfo?.curMerchantPointNum}分)"
            // Points count as used only when useMerchantPointNum is above 0; null counts as 0 and
            // shows the "choose" prompt.
            if ((useMerchantPointInfo?.useMerchantPointNum ?: 0) > 0) {
                tvIntegral.text = "-\u00a5${item.payMerchantPointAmount}"
                tvIntegral.typeface = Typeface.DEFAULT_BOLD
                tvIntegral.setTextColor(Color.parseColor("#EB2626"))
            } else {
                tvIntegral.text = "去选择"
                tvIntegral.typeface = Typeface.DEFAULT
                tvIntegral.setTextColor(Color.parseColor("#999999"))
            }
            llIntegral.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (ClickGuard.isFastClick()) return
                    // The popup gets the point info this row was bound with, and whatever it
                    // returns goes to onPointChange unchanged.
                    IntegralPopup.show(context, useMerchantPointInfo) { info ->
                        onPointChange(info)
                    }
                }
            })

            val tvStoredValueGold = holder.getView<TextView>(R.id.tv_store_gold_value)
            val llStoreGold = holder.getView<LinearLayout>(R.id.ll_store_gold)
            // A positive payDepositAmount shows as a deduction; null or 0 shows the "use" prompt.
            if ((item.payDepositAmount ?: 0.0) > 0.0) {
                tvStoredValueGold.text = "-\u00a5${item.payDepositAmount}"
                tvStoredValueGold.setTextColor(Color.parseColor("#EB2626"))
            } else {
                tvStoredValueGold.text = "去使用"
                tvStoredValueGold.setTextColor(Color.parseColor("#999999"))
            }

            // The stored-value row appears only when the card list is non-null and has at least
            // one entry; the click listener below is set either way.
            if (item.useStoredCardInfoVoList != null && item.useStoredCardInfoVoList?.size ?: 0 > 0) {
                holder.setVisible(R.id.ll_store_gold, true)
            } else {
                holder.setGone(R.id.ll_store_gold, true)
            }
            llStoreGold.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (ClickGuard.isFastClick()) return
                    // The popup's chosen index and card are passed straight to onStoredCardChange.
                    StoreValueGoldPopup.show(
                        context,
                        item.useStoredCardInfoVoList
                    ) { index, useStoredCardInfoVo ->
                        onStoredCardChange(index, useStoredCardInfoVo)
                    }
                }
            })

            holder.setText(
                R.id.tv_total_price,
                "\u00a5${NumberUtils.formatNumber(item.productTotalAmount)}"
            )

            // 订单类型为1或5时显示打包勾选
            if (item.orderType == 1 || item.orderType == 5) {
                holder.setVisible(R.id.iv_package_fee_check, true)
                // Values other than 0 or 1 leave whatever image the recycled view already had.
                when (item.isPacking) {
                    0 -> {
                        holder.setImageResource(R.id.iv_package_fee_check, R.drawable.iv_check_no)
                    }

                    1 -> {
                        holder.setImageResource(R.id.iv_package_fee_check, R.drawable.iv_check_ok)
                    }
                }
            } else {
                holder.setGone(R.id.iv_package_fee_check, true)
            }

            holder.getView<View>(R.id.iv_package_fee_check)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (ClickGuard.isFastClick()) return
                        // Sends the toggled value: 0 becomes 1, and 1, null or anything else
                        // becomes 0. The checkbox image changes only after the host rebinds with
                        // updated data.
                        onPackingChange(if (item.isPacking == 0) 1 else 0)
                    }
                })

            val promotionUseInfoList = item.promotionUseInfoList
            // A null or empty promotion list hides the whole block, including its fold control.
            if (promotionUseInfoList.isNullOrEmpty()) {
                holder.setGone(R.id.ll_promotion_list, true)
            } else {
                holder.setVisible(R.id.ll_promotion_list, true)
                holder.setVisible(R.id.rv_promotion_info, true)
                // Every bind resets the block to expanded, with the list visible and the arrow
                // turned to 180 degrees, whatever state the row had before.
                ArrowAnimator.getInstance().rotate(holder.getView<ImageView>(R.id.iv_fold_expand), 0f, 180f) //箭头动画
                // isExpanded is a single adapter field shared by all rows, so each row's fold
                // handler reads its own list visibility and isExpanded records the last toggle.
                isExpanded = true
                holder.setText(R.id.tv_total_promotion_discount, "-\u00a5${item.discountPromotionAmount}")
                val rvPromotion = holder.getView<RecyclerView>(R.id.rv_promotion_info)
                // A new inner adapter and layout manager are created on every bind and replace the
                // ones on the recycled RecyclerView.
                val myAdapter = PromotionAdapter()
                rvPromotion.layoutManager = LinearLayoutManager(rvPromotion.context)
                rvPromotion.adapter = myAdapter
                myAdapter.setList(promotionUseInfoList)
                holder.getView<View>(R.id.ll_fold_expand)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (ClickGuard.isFastClick()) return
                            // The row's current state is read from the list's visibility rather
                            // than from isExpanded, so each row folds and expands independently.
                            val rowExpanded = holder.getView<View>(R.id.rv_promotion_info).visibility == View.VISIBLE
                            if (rowExpanded) {
                                holder.setGone(R.id.rv_promotion_info, true)
                                ArrowAnimator.getInstance()
                                    .rotate(holder.getView<ImageView>(R.id.iv_fold_expand), 180f, 0f)
                            } else {
                                holder.setVisible(R.id.rv_promotion_info, true)
                                ArrowAnimator.getInstance()
                                    .rotate(holder.getView<ImageView>(R.id.iv_fold_expand), 0f, 180f)
                            }
                            isExpanded = !rowExpanded
                        }
                    })
            }
            // An empty remark shows the default "contactless delivery" text; the popup below still
            // receives the raw memberRemark, which may be empty or null.
            holder.setText(
                R.id.tv_notes,
                if (StringUtils.isEmpty(item.memberRemark)) "无接触配送" else item.memberRemark
            )
            holder.getView<View>(R.id.ll_notes).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (ClickGuard.isFastClick()) return
                    // Passes the current remark and 30 to the popup, and sends the returned remark
                    // through onOrderTypeSelect along with the row's orderType.
                    RemarkPopup.show(context, item.memberRemark, 30) { remark ->
                        onOrderTypeSelect(remark, item.orderType)
                    }
                }
            })

            // SpanUtils styles the last appended segment, so only the amount gets the 14 size and
            // bold; the "paid:" label keeps the default style.
            SpanUtils.with(holder.getView<TextView>(R.id.tv_actual_price))
                .append("实付:")
                .append("\u00a5${item.payOnlineAmount}")
                .setFontSize(14, true)
                .setBold()
                .create()

            val rvProductImg = holder.getView<RecyclerView>(R.id.rv_product_img)
            val productAdapter = AssureProductImageAdapter()
            rvProductImg.layoutManager = LinearLayoutManager(rvProductImg.context, RecyclerView.HORIZONTAL, false)
            // Item decorations stay on the RecyclerView across rebinds, so the margin decoration
            // is added only once; adding it on every bind would stack the margins.
            if (rvProductImg.itemDecorationCount == 0)
                rvProductImg.addItemDecoration(MarginHorizontalDecoration(3f, 10f, 10f))
            rvProductImg.adapter = productAdapter
            val merchantOrderSubItemList = item.merchantOrderSubItemList
            var commodityNum = 0
            // The item count sums productNum over all entries, with null entries or counts adding
            // 0. For example, quantities 2, null and 3 give 5.
            merchantOrderSubItemList?.forEach { merchantOrderSubItem ->
                commodityNum += (merchantOrderSubItem?.productNum ?: 0)
            }
            holder.setText(R.id.tv_to_detail, "共${commodityNum}件")
            holder.getView<TextView>(R.id.tv_to_detail).setDrawableByPosition(R.drawable.mine_arrow_right, 2)
            // Images and the detail click are set only for a non-empty list; the image list keeps
            // one entry per sub-item, null images included.
            if (!merchantOrderSubItemList.isNullOrEmpty()) {
                val productUrlList: MutableList<String?> = java.util.ArrayList()
                merchantOrderSubItemList.forEach { merchantOrderSubItem ->
                    productUrlList.add(merchantOrderSubItem?.mainImg)
                }
                productAdapter.setList(productUrlList)

                holder.getView<View>(R.id.tv_to_detail).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (ClickGuard.isFastClick()) return
                        // The detail popup gets the full sub-item list and the total quantity
                        // counted above, not the number of entries.
                        AssureOrderProductDetailPopup.show(
                            context,
                            merchantOrderSubItemList,
                            commodityNum
                        )
                    }
                })
            }
        }
        // The help labels are wired after the item block, so even a null item row reports its code
        // through onDescClick.
        holder.getView<View>(R.id.tv_delivery_fee_desc)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (ClickGuard.isFastClick()) return
                    onDescClick(2)
                }
            })

        holder.getView<View>(R.id.tv_package_fee_desc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ClickGuard.isFastClick()) return
                onDescClick(1)
            }
        })
        holder.getView<View>(R.id.tv_express_delivery_fee_desc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ClickGuard.isFastClick()) return
                onDescClick(3)
            }
        })
        holder.getView<View>(R.id.tv_integral_key).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ClickGuard.isFastClick()) return
                onDescClick(4)
            }
        })
        holder.getView<View>(R.id.tv_store_gold_key).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ClickGuard.isFastClick()) return
                onDescClick(5)
            }
        })
    }

    /**
     * Each setter replaces the stored callback; rows already bound call the new one on their next
     * tap, because the listeners call through the field.
     */
    fun setOnPickupPhoneChange(block: (String) -> Unit) {
        onPickupPhoneChange = block
    }

    fun setOnPointChange(block: (UseMerchantPointInfo?) -> Unit) {
        onPointChange = block
    }

    fun setOnTimeSelect(block: (String, Int, Int) -> Unit) {
        onTimeSelect = block
    }

    fun setOnStoredCardChange(block: (Int?, UseStoredCardInfoVo?) -> Unit) {
        onStoredCardChange = block
    }

    /**
     * Decides whether the recommendation label can show; rows already bound change only after
     * convert runs for them again.
     */
    fun setRecommendCoupon(recommend: Boolean) {
        isRecommendCoupon = recommend
    }

    fun setOnPackingChange(block: (Int) -> Unit) {
        onPackingChange = block
    }

    /**
     * Stores the preview bean and both addresses first and then lists the sub-orders, so every
     * bind that setList triggers reads the new values.
     */
    fun setPreviewData(
        bean: OrderPreviewBean,
        flag: Boolean,
        takeoutAddress: AddressBean?,
        preorderAddress: AddressBean?
    ) {
        previewBean = bean
        previewFlag = flag
        this.takeoutAddress = takeoutAddress
        this.preorderAddress = preorderAddress
        // Only the sub-orders of the first merchant are listed; a null merchant list or a null
        // first entry lists null, which leaves the adapter with no rows.
        setList(bean.merchantOrderList?.get(0)?.merchantOrderSubList)
    }

    /**
     * The callback set here receives the remark text from the remark popup and the row's
     * orderType.
     */
    fun setOnOrderTypeSelect(block: (String, Int?) -> Unit) {
        onOrderTypeSelect = block
    }

    /**
     * The callback set here receives the help-label code, from 1 to 5, described at the field.
     */
    fun setOnDescClick(block: (Int) -> Unit) {
        onDescClick = block
    }

    /**
     * The callback set here receives the tapped row's position and its coupon list; it is not
     * called when the takeout address is undeliverable, because that row has no listener.
     */
    fun setOnCouponSelect(block: (Int, List<CouponUseInfo>?) -> Unit) {
        onCouponSelect = block
    }
}
