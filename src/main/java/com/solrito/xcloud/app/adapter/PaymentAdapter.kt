/*
 * Shows payment choices from a fixed two-entry list built in init. Each row shows an icon chosen
 * by its payment code, its name, a recommend badge and a check icon. The check icon is worked out
 * on each bind from the public mPayMode.
 */
package com.solrito.xcloud.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.PayBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R

class PaymentAdapter(var mPayMode:Int) : BaseQuickAdapter<PayBean,BaseViewHolder>(R.layout.item_payment_layout){
    init {
        val payBeanList = mutableListOf<PayBean>()
        payBeanList.add(PayBean(4,"微信支付",false))
        payBeanList.add(PayBean(2,"支付宝支付",false))
        // The list always has two entries here, so the first entry (payment 4) is the one marked
        // as recommended.
        if (!payBeanList.isNullOrEmpty()){
            payBeanList?.get(0)?.recommend = true
        }else{
            ToastUtils2.showToast("门店暂未开通支付")
        }
        setList(payBeanList)
    }

    override fun convert(holder: BaseViewHolder, item: PayBean) {
        when(item.payment){
            4->{
                holder.setImageResource(R.id.iv_desc,R.drawable.iv_wechat_pay)
            }
            2->{
                holder.setImageResource(R.id.iv_desc,R.drawable.iv_ali_pay)
            }
        }
        // A row is checked only when its payment code equals mPayMode. For example, mPayMode 2
        // checks the second row and unchecks the first.
        val checkIcon = if (mPayMode == item.payment) {
            R.drawable.iv_check_ok
        } else {
            R.drawable.iv_check_no
        }
        holder.setText(R.id.tv_desc,item.name)
            .setVisible(R.id.tv_recommend,item.recommend)
            .setImageResource(R.id.iv_ok,checkIcon)
    }

}
