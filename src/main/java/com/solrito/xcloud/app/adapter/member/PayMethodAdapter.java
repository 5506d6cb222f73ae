/*
 * Binds each PayMethod row of a BaseQuickAdapter list: the method's type code picks a local logo,
 * the name is shown as text, and the item's selected flag swaps the background of the check mark.
 */
package com.solrito.xcloud.app.adapter.member;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrito.commons.bean.PayMethod;
import com.solrito.xcloud.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PayMethodAdapter extends BaseQuickAdapter<PayMethod,BaseViewHolder> {

    public PayMethodAdapter(int layoutResId, @Nullable List<PayMethod> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PayMethod item) {
        String payType = item.getType();

        // Stays null when the type matches none of "02" to "06", so such rows show no logo; the
        // checks are separate ifs, but the codes are distinct, so at most one of them matches.
        Drawable drawable = null;
        if("03".equals(payType)) {
            // 支付宝支付
            drawable = getContext().getResources().getDrawable(R.drawable.zhifubao);
        }
        if("04".equals(payType)) {
            // 微信支付
            drawable = getContext().getResources().getDrawable(R.drawable.weixin);
        }
        if("05".equals(payType)) {
            drawable = getContext().getResources().getDrawable(R.drawable.yushanfu);
        }
        if("02".equals(payType)) {
            // 积分
            drawable = getContext().getResources().getDrawable(R.drawable.score);
        }
        if("06".equals(payType)) {
            // 招行
            drawable = getContext().getResources().getDrawable(R.drawable.cmb_jx_logo);
        }
        baseViewHolder.setImageDrawable(R.id.iv_pay_method, drawable);
        baseViewHolder.setText(R.id.tv_paymethod_name, item.getName());
        // Selection comes only from the item's own flag, so the caller must update the flags and
        // rebind the rows to move the check mark.
        if(item.isSelected()) {
            baseViewHolder.setBackgroundResource(R.id.iv_selected, R.drawable.iv_check_ok);
        } else {
            baseViewHolder.setBackgroundResource(R.id.iv_selected, R.drawable.shape_e8_circle);
        }
    }
}
