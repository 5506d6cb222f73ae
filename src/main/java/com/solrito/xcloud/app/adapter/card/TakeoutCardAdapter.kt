/*
 * Binds CouponUseInfo rows for a takeout coupon picker, showing the image, names, validity,
 * quantity and a check control that follows isSelected. Taps on the check icon are filtered by
 * ClickGuard and passed with the row position to checkListener, which the host assigns. The
 * adapter never changes selection itself.
 */
package com.solrito.xcloud.app.adapter.card

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.CouponUseInfo
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class TakeoutCardAdapter : BaseQuickAdapter<CouponUseInfo, BaseViewHolder>(R.layout.item_takeout_card){
    /**
     * Does nothing by default; receives the holder's adapter position and the bound item.
     */
    var checkListener: (Int, CouponUseInfo) -> Unit = {_, _ ->
    }

    protected override fun convert(
        holder: BaseViewHolder,
        item: CouponUseInfo,
    ) {
        ImageLoader.getInstance().loadImageWithTransform(context, item.couponImgUrl, holder.getView(R.id.coupon_img), null, R.drawable.coupon_default)
        holder.setText(R.id.coupon_type_name, item.couponTypeName)
        holder.setText(R.id.coupon_name, item.couponName)
        holder.setText(R.id.coupon_start_end_time, "有效期:" + item.startTime + "-" + item.endTime)
        holder.setText(R.id.tv_qty_title, "数    量:" + item.couponNum)
        val sendTigerHwType = item.couponType
        val selected = item.isSelected
        // A selected coupon of type 1 shows tv_check_desc in place of the check icon, and every
        // other combination shows the icon.
        if (sendTigerHwType != null && sendTigerHwType == 1 && selected != null && selected == 1) {
            holder.setVisible(R.id.tv_check_desc, true)
            holder.setGone(R.id.iv_check, true)
        } else {
            holder.setGone(R.id.tv_check_desc, true)
            holder.setVisible(R.id.iv_check, true)
        }
        // Only an isSelected of 1 shows the checked drawable; null or any other value shows the
        // unchecked one.
        if (selected == null || selected != 1) {
            holder.setImageResource(R.id.iv_check, R.drawable.iv_check_no)
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.iv_check_ok)
        }
        holder.getView<View>(R.id.iv_check).setOnClickListener {
            // ignore rapid repeated taps
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // The position is read at tap time, so it reflects moves made since binding, and it
            // can be RecyclerView's NO_POSITION (-1) while the row is being removed.
            checkListener.invoke(holder.adapterPosition, item)
        }
    }
}
