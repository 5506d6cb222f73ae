/*
 * Shows notices in one of two modes picked by displayType: "9" shows only the first notice in a
 * RecyclerView, and "10" shows every notice in a text list. In both modes an icon from the
 * component info is loaded too. setData passes the consult list and component info to showNotices
 * and then styles the containers. The shared list field is cleared and refilled on each call. Taps
 * in either mode go through openItem, which records the marketing point and launches the CMS jump
 * with pageFrom set to the home string.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeCmsViewNoticeBinding
import com.solrito.commons.adapter.BaseRecyclerAdapter
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.NoticeTipsAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.ImageLoader

class NoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Backing list handed to the adapter or the text list; it is reused across calls rather than
     * reallocated.
     */
    val list = ArrayList<ConsultBean>()
    var mBinding: HomeCmsViewNoticeBinding

    init {
        mBinding = HomeCmsViewNoticeBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * position indexes the caller's dataList, not the list field. Both modes keep the two aligned:
     * mode "9" only ever passes 0, and mode "10" copies dataList in order.
     */
    private fun openItem(dataList: List<ConsultBean>, position: Int) {
        val bundle = Bundle()
        bundle.putString("pageFrom", context.resources.getString(R.string.home))
        SensorsTracker.trackMktPoint(dataList[position].cmsMktPoint)
        PageJumper.launchFromCmsJump(context, dataList[position], bundle)
    }

    private fun setMarginColor(cmptInfoBean: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(cmptInfoBean, mBinding.containerMiddle, mBinding.container)
        ComponentStyler.setBottomBackground(cmptInfoBean, mBinding.container)
        ComponentStyler.setMiddleBackground(cmptInfoBean, mBinding.containerMiddle)
    }

    fun showNotices(dataList: List<ConsultBean>?, cmptInfoBean: CmptInfoBean?) {
        // Null or empty data hides the view and returns before the icon load.
        if (dataList == null || dataList.isEmpty()) {
            this.visibility = View.GONE
            return
        }

        this.visibility = View.VISIBLE
        if (cmptInfoBean != null) {
            // Applied before the mode check; it only affects the text list.
            if (TextValidator.isValid(cmptInfoBean.textColor)) {
                val colorPrimary = Color.parseColor(cmptInfoBean.textColor)
                mBinding.tvTextList.setItemTextColor(colorPrimary)
            }
        }
        list.clear()

        // For any displayType other than "9" or "10", neither view's visibility changes, the list
        // field stays empty and only the icon is loaded.
        if (cmptInfoBean?.displayType == "9") {
            mBinding.rvTips.visibility = View.VISIBLE
            mBinding.tvTextList.visibility = View.GONE
            //通知样式
            list.add((dataList)[0])
            // A new adapter is built on every call and replaces the previous one.
            val mAdapter: BaseRecyclerAdapter<ConsultBean?> = NoticeTipsAdapter(context, list, cmptInfoBean)
            mBinding.rvTips.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mBinding.rvTips.adapter = mAdapter
            mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // Always index 0, because only the first notice is shown.
                    openItem(dataList, 0)
                }
            })
        } else if (cmptInfoBean?.displayType == "10") {
            mBinding.rvTips.visibility = View.GONE
            mBinding.tvTextList.visibility = View.VISIBLE
            //文字列表样式
            for (item in dataList) {
                list.add(item)
            }
            mBinding.tvTextList.setItemList(list)
            mBinding.tvTextList.setOnItemClickListener { position: Int, _ ->
                openItem(
                    dataList, position
                )
            }
        }
        // Runs for every non-empty list, passing R.drawable.default_banner as the default image.
        ImageLoader.getInstance().loadImageWithTransform(context, cmptInfoBean?.icon, mBinding.image, null, R.drawable.default_banner)
    }

    /**
     * A null bean is ignored. Styling runs after showNotices, including when it has hidden the
     * view.
     */
    fun setData(cmsContentBean: CmsContentBean?) {
        if (cmsContentBean != null) {
            val dataList = cmsContentBean.consult
            val cmptInfoBean = cmsContentBean.cmptInfo
            showNotices(dataList, cmptInfoBean)
            setMarginColor(cmptInfoBean)
        }
    }
}
