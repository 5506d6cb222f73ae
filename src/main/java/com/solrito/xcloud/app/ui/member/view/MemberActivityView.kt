/*
 * A vertical list of member activities whose visibility follows the data: setData hides the whole
 * view when the activity list is null or empty, and otherwise shows it and passes both the full
 * MemberCenterBean and the list to the adapter. Only the tv_draw child of each row is registered
 * for clicks. A filtered tap on it opens the row's commonJump through PageJumper and tracks a
 * click labeled with the row's buttonText.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.member.ActivityVO
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.member.center.MemberActivityAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.binding.MemberActivityBinding2

class MemberActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnItemChildClickListener {

    private val mAdapter by lazy {
        MemberActivityAdapter().also {
            // Child clicks must be registered by id before the listener receives them; tv_draw is
            // the only registered id.
            it.addChildClickViewIds(R.id.tv_draw)
            it.setOnItemChildClickListener(this@MemberActivityView)
        }
    }
    var mBinding: MemberActivityBinding2

    init {
        mBinding = MemberActivityBinding2.inflate(LayoutInflater.from(context), this, true)
        mBinding.recyclerViewIn.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = mAdapter
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the adapter's data before the quick-click filter, so the position
        // must still be valid at tap time.
        val bean = adapter.data[position] as ActivityVO
        if(ClickFilter.isQuickClick()){
            return
        }
        // Rows without commonJump ignore the tap, and no click is tracked.
        if (view.id == R.id.tv_draw) {
            bean.commonJump?.let {
                SensorsTracker.trackPageClick(
                    "会员中心页",
                    "月度报告",
                    bean?.buttonText
                )
                PageJumper.launchFromCmsJump(
                    context,
                    it,
                    Bundle()
                )
            }
        }
    }

    fun setData(bean: MemberCenterBean?) {
        bean?.let {
            val  activityVO=it.activityVO
            // A null or empty activity list hides the whole view. Later data with activities
            // shows it again.
            if(activityVO==null||activityVO?.isEmpty()!!){
                visibility = GONE
                return
            }
            visibility = VISIBLE
            // The member center data is set before setList, so the adapter already holds it when
            // the new rows are bound.
            mAdapter.setMemberCenter(it)
            mAdapter.setList(it.activityVO)
        }
    }
}
