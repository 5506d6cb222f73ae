/*
 * Shows a list of ConsultBean cards through a plain RecyclerView adapter, with one of two card
 * layouts chosen by each bean's layoutType. getItemViewType decides the type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it from the bean at that position and
 * attaches a click on the card's root layout. Calls to setData and setRvOnItemClickListener can
 * replace the list and the listener at any time. Clicks read the listener only when they happen,
 * so a later listener takes effect without a rebind. The context is held weakly, so inflation and
 * image loading receive null once it has been collected.
 */
package com.solrito.xcloud.app.test

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader
import java.lang.ref.WeakReference

class ConsultListAdapter(
    data: List<ConsultBean>,
    cmptInfoBean: CmptInfoBean?,
    context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(consultBean: ConsultBean)
    }

    companion object {
        private const val TYPE_ONE = 0
        private const val TYPE_TWO = 1
        private const val TAG = "CustomAdapter"
    }
    private var consults: List<ConsultBean> = data
    private val cmptInfo: CmptInfoBean? = cmptInfoBean
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Inflates with a null parent, so the XML root's layout params are not applied;
     * onBindViewHolder sets explicit params from the bean instead.
     */
    private fun createViewHolder(viewType: Int): RecyclerView.ViewHolder {
        val typeOneView = View.inflate(
            contextRef.get(),
            R.layout.mine_cms_view_member_banner_rv_item01_rkf,
            null
        )
        val typeTwoView = View.inflate(
            contextRef.get(),
            R.layout.mine_cms_view_member_banner_rv_item02_rkf,
            null
        )

        // Any type other than TYPE_ONE yields the second holder.
        return if (viewType == TYPE_ONE) {
            TypeOneViewHolder(typeOneView)
        } else {
            TypeTwoViewHolder(typeTwoView)
        }
    }

    override fun getItemCount(): Int {
        return consults.size
    }

    override fun getItemViewType(position: Int): Int {
        val bean: ConsultBean? = consults[position]
        // Only layoutType 0 selects the first layout; every other value, for example 5, falls back
        // to TYPE_TWO.
        return if (bean!!.layoutType == TYPE_ONE) TYPE_ONE else TYPE_TWO
    }

    // 更新数据
    fun setData(data: List<ConsultBean>) {
        consults = data
        notifyDataSetChanged()
    }

    inner class TypeOneViewHolder(v: View) :
        RecyclerView.ViewHolder(
            v
        ) {
        var rootLayout: RelativeLayout = v.findViewById(R.id.rl_first)
        var titleView: TextView = v.findViewById(R.id.tv_title)
        var iconView: ImageView = v.findViewById(R.id.iv_pic)
        var descView: TextView = v.findViewById(R.id.tv_desc)
        var buttonView: ImageView = v.findViewById(R.id.iv_to_see_btn)
    }

    inner class TypeTwoViewHolder(v: View) :
        RecyclerView.ViewHolder(
            v
        ) {
        var rootLayout: RelativeLayout = v.findViewById(R.id.rl_first)
        var titleView: TextView = v.findViewById(R.id.tv_title)
        var iconView: ImageView = v.findViewById(R.id.iv_pic)
    }

    @SuppressLint("Range")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the branch here, not the bean; anything that is not a
        // TypeOneViewHolder is cast to TypeTwoViewHolder.
        if (holder is TypeOneViewHolder) {
            val bean = consults[position]
            holder.itemView.setLayoutParams(RecyclerView.LayoutParams(bean.widthParams, bean.heightParams))
            holder.titleView.setText(bean.title)
            holder.descView.setText(bean.subTitle)
            val context = contextRef.get()
            ImageLoader.getInstance().loadBackground(context,bean.bgImg, holder.rootLayout, -1)
            ImageLoader.getInstance().loadImage(context,bean.naviIcon, holder.iconView)
            ImageLoader.getInstance().loadImage(context,bean.buttonImg, holder.buttonView)
            // The lambda captures this position's bean, so a rebind replaces it with a listener
            // for the new bean.
            holder.rootLayout.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(bean)
                }
            }
        } else {
            val holderTmp = holder as TypeTwoViewHolder
            val bean = consults[position]
            holderTmp.itemView.setLayoutParams(RecyclerView.LayoutParams(bean.widthParams, bean.heightParams))
            holderTmp.titleView.setText(bean.title)
            val context = contextRef.get()
            ImageLoader.getInstance().loadBackground(context,bean.bgImg, holderTmp.rootLayout, -1)
            ImageLoader.getInstance().loadImage(context,bean.naviIcon, holderTmp.iconView)

            holderTmp.rootLayout.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(bean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return createViewHolder(viewType)
    }

    /**
     * Passing null turns card clicks into no-ops.
     */
    fun setRvOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
}
