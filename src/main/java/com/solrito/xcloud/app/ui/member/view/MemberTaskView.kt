/*
 * Shows a member task section: a header with a title and an optional subtitle, an optional bottom
 * image, and a vertical list of GradeTask rows in MemberTaskAdapter. setData stores the bean and
 * rebinds the header, image and list. onItemChildClick later reads that stored bean and opens a
 * task description dialog when a row's info icon or number is tapped. When the bean is locked, the
 * list shows only the first task and row taps open nothing.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MemberTaskBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.bean.member.GradeTask
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.member.center.MemberTaskAdapter
import com.solrito.xcloud.app.utils.MemberCardBinder
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * description :会员任务
 */
class MemberTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnItemChildClickListener {

    var mBinding: MemberTaskBinding //布局

    /**
     * A reused holder for the single row shown while locked. It is cleared on each locked bind, so
     * it never holds more than one task.
     */
    private val gradeTasks = mutableListOf<GradeTask>()
    /**
     * The last non-null bean passed to setData. While it is still null, the lock check lets the
     * dialog open.
     */
    private var memberBean: MemberCenterBean? = null
    private val mAdapter by lazy {
        MemberTaskAdapter().apply {
            // Only these two row children raise onItemChildClick.
            addChildClickViewIds(R.id.iv_task_desc, R.id.tv_num)
            setOnItemChildClickListener(this@MemberTaskView)
        }
    }

    init {
        mBinding = MemberTaskBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.apply {
            recyclerViewIn.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerViewIn.itemAnimator = null
            recyclerViewIn.adapter = mAdapter
        }
    }

    /**
     * 点击任务说明
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast runs before the quick-click and lock checks, so it assumes every item is a
        // GradeTask.
        val bean = adapter.getItem(position) as GradeTask
        if (ClickFilter.isQuickClick()) return
        if (memberBean?.locked == true)
            return
        if (view.id == R.id.iv_task_desc || view.id == R.id.tv_num) {
            // The dialog carries the task's taskDesc and one button that dismisses it and reports
            // the choice to the tracker.
            AlertDialog2.Builder(context)
                .setMessage2("任务说明")
                .setTitle(bean.taskDesc)
                .setNeutralButton("我知道了") { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which)
                }
                .createAndShow()
        }
    }


    /**
     * 设置数据
     */
    fun setData(data: MemberCenterBean?) {
        data?.let { bean ->
            memberBean = bean
            // The header container is hidden only when both the title and the subtitle are empty;
            // a title alone still shows it.
            if ((StringUtils.isEmpty(bean.title) && StringUtils.isEmpty(bean.subTitle))) {
                mBinding.llContainer.visibility = GONE

            } else {
                mBinding.llContainer.visibility = VISIBLE
                mBinding.tvUpgrade.text = bean.title
                val hasText: Boolean = StringUtils.hasText(bean.subTitle)
                if (hasText) {
                    mBinding.tvSubTitle.visibility = VISIBLE
                    mBinding.tvSubTitle.text = bean.subTitle
                } else {
                    mBinding.tvSubTitle.visibility = GONE
                }
            }

            // This runs on every non-null bind, even when the subtitle or the whole header is
            // hidden.
            MemberCardBinder.setCardBackground(mBinding.tvSubTitle)

            // The bottom image is shown and loaded only when zxAreaImg has text, with
            // default_banner as the placeholder.
            val hasText: Boolean = StringUtils.hasText(bean.zxAreaImg)
            if (hasText) {
                mBinding.ivBtm.visibility = VISIBLE
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    bean.zxAreaImg, mBinding.ivBtm,
                    MultiTransformation(
                        FitCenter(), GlideRoundTransform(context, 0)
                    ),
                    R.drawable.default_banner
                )
            } else {
                mBinding.ivBtm.visibility = GONE
            }
            // With no tasks the method stops here, and the adapter keeps the rows from an earlier
            // bind.
            if (bean.gradeTask.isNullOrEmpty()) return

            mAdapter.setMemberCenter(bean)
            if (bean.locked == true) {
                /**
                 * 锁定时只展示一条
                 */
                gradeTasks.clear()
                // Index 0 exists because the empty check above passed. For example, five tasks on
                // a locked bean produce a one-row list.
                bean.gradeTask?.get(0)?.let {
                    gradeTasks.add(it)
                    mAdapter.setList(gradeTasks)
                }
                return
            } else {
                mAdapter.setList(bean.gradeTask)
            }
        }



    }
}
