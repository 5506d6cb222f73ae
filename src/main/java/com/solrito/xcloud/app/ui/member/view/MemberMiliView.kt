/*
 * Shows a horizontally scrolling product row from a MemberCenterBean, with a title and a subtitle
 * link. setData first stores the bean's activity code, type, id and name in SpUtils under fixed
 * keys. The RecyclerView's layout manager, animator, spacing decoration and adapter are set again
 * on every call.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemMemberMiliBinding
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.member.adapter.MemberGoodsAdapter3
import com.solrito.xcloud.app.weight.decoration.MemberCenterMiliItemDecoration

class MemberMiliView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defaultStyleAttr: Int = 0): FrameLayout(context,attributeSet,defaultStyleAttr) {
    var mBinding: ItemMemberMiliBinding

    init {
        mBinding = ItemMemberMiliBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setData(bean: MemberCenterBean?){
        if (bean == null) {
            // A null bean hides the view and leaves the values stored in SpUtils unchanged.
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        val isZx = SpUtils.get("meber_center", false)

        // Only non-empty values overwrite what is stored. An empty field keeps the value saved by
        // an earlier call.
        if (!TextUtils.isEmpty(bean.activityCode)) {
            SpUtils.put("Member_activityCode", bean.activityCode)
        }
        if (!TextUtils.isEmpty(bean.activityType)) {
            SpUtils.put("Member_activityType", bean.activityType)
        }
        if (!TextUtils.isEmpty(bean.id)) {
            SpUtils.put("Member_activityId", bean.id)
        }
        if (!TextUtils.isEmpty(bean.name)) {
            SpUtils.put("Member_activityName", bean.name)
        }


        mBinding.title.text = bean.title
        // The same SpUtils flag as the integral section picks the title colour. Any value other
        // than true keeps the layout's default colour.
        if(isZx == true){
            mBinding.title.setTextColor(Color.parseColor("#B96016"))
        }
        mBinding.subTitle.text = bean.moreText
        mBinding.subTitle.setOnClickListener {
            if (ClickFilter.isQuickClick()) {
                return@setOnClickListener
            }
            if (bean.moreJumpVO != null) {
                PageJumper.launchFromCmsJump(this@MemberMiliView.context, bean.moreJumpVO!!)
            }
        }


        mBinding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.itemAnimator = DefaultItemAnimator()

            // Removes the first existing decoration before adding a new one, so repeated setData
            // calls don't add spacing on top of spacing.
            if (itemDecorationCount > 0) {
                val itemDecorationAt = getItemDecorationAt(0)
                removeItemDecoration(itemDecorationAt)
            }

            this.addItemDecoration(
                MemberCenterMiliItemDecoration(
                    context,
                    context.resources.getDimension(R.dimen.dp5)
                )
            )
            // The adapter receives a mutable copy of miliProList, or null when the bean has no
            // list.
            this.adapter = if(isZx == true)  MemberGoodsAdapter3(bean.miliProList?.toMutableList())  else MemberGoodsAdapter3(bean.miliProList?.toMutableList())
        }
    }

}
