/*
 * Shows a CMS block's garden entries as a vertical list and opens an explanation dialog when an
 * entry's description icon is tapped. init attaches the lazily built adapter to the RecyclerView,
 * and the adapter sends clicks on R.id.iv_task_desc back to this view. setData applies spacing and
 * background from the component info, then hands the adapter that info and the list.
 */
package com.solrito.xcloud.app.fragment.view.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MineTaskBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.member.center.MemberGardenAdapter
import com.solrito.xcloud.app.utils.ComponentStyler
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class MineTaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), OnItemChildClickListener {
    var mBinding: MineTaskBinding

    /**
     * Holds the last garden list given to setData; it is assigned before the empty check, so it
     * may be null or empty.
     */
    private var gardenList: List<GardenBean>? = null

    /**
     * Registers iv_task_desc as a clickable child and this view as its listener; first accessed,
     * and so created, in init.
     */
    private val adapter: MemberGardenAdapter by lazy {
        MemberGardenAdapter().apply {
            addChildClickViewIds(R.id.iv_task_desc)
            setOnItemChildClickListener(this@MineTaskView)
        }
    }

    init {
        mBinding = MineTaskBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter = this@MineTaskView.adapter
        }
    }

    /**
     * 设置边距和颜色
     */
    private fun setMarginColor(bean: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(bean, mBinding.containerMiddle, mBinding.rootLayout)
        ComponentStyler.setBottomBackground(bean, mBinding.rootLayout)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read and cast before the quick-click check, so the cast also runs for
        // filtered taps.
        val bean = adapter.getItem(position) as GardenBean

        // Taps that ClickFilter reports as too quick return before anything is tracked or shown.
        if (ClickFilter.isQuickClick()) return;
        when (view.id) {
            R.id.iv_task_desc -> {
                SensorsTracker.trackClick(bean.cmsMktPoint)
                // The entry's remark becomes the dialog title and the fixed text goes to message2;
                // the neutral button only dismisses the dialog.
                AlertDialog2.Builder(context)
                    .setMessage2("任务说明")
                    .setTitle(bean.remark)
                    .setNeutralButton("我知道了") { dia, which ->
                        dia.dismiss()
                    }
                    .createAndShow()
            }
        }
    }

    fun setData(bean: CmsContentBean?) {
        bean?.run {
            //栏目
            gardenList = bean.garden
            // Null or empty gardens return early with no styling and no setList call, so the
            // adapter keeps its previous rows.
            gardenList?.takeIf { it.isNotEmpty() } ?: run { return };

            setMarginColor(bean.cmptInfo)

            // The adapter gets the component info before its list is replaced.
            adapter.cmptInfoBean = bean.cmptInfo
            adapter.setList(gardenList)
        }
    }
}
