/*
 * Renders a CMS content block as two grids of garden entries. setData sends the last two entries
 * to the secondary grid and all earlier ones to the primary grid; a lone entry goes to the
 * secondary grid. Each grid gets a new GridLayoutManager whose span count equals its item count.
 * Both adapters get the same component info before their lists.
 */
package com.solrito.xcloud.app.fragment.view.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MineCmsRecyclerViewBinding
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.xcloud.app.adapter.cms.mine.MineCmsNumberView2Adapter
import com.solrito.xcloud.app.adapter.cms.mine.MineCmsNumberViewAdapter
import com.solrito.xcloud.app.utils.ComponentStyler

class MineNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Binding for the layout inflated and attached in init; every child view is reached through
     * it.
     */
    var mBinding: MineCmsRecyclerViewBinding

    /**
     * 第一级栏目ads
     */
    private val adapter: MineCmsNumberViewAdapter
            by lazy {
                // Built on first use in setData, with isUseEmpty turned off before any list is
                // set.
                MineCmsNumberViewAdapter().apply {
                    isUseEmpty = false
                }
            }

    /**
     * 第二级栏目list
     */
    private val adapter2: MineCmsNumberView2Adapter
            by lazy {
                MineCmsNumberView2Adapter().apply {
                    isUseEmpty = false
                }
            }

    init {
        mBinding = MineCmsRecyclerViewBinding.inflateInto(LayoutInflater.from(context), this, true)
    }

    /**
     * Spacing, top margin and bottom background all come from the component info; a null bean is
     * passed to ComponentStyler unchanged.
     */
    private fun setMarginColor(bean: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(bean, mBinding.middleContainer, mBinding.container)
        ComponentStyler.setBottomBackground(bean, mBinding.container)
    }

    fun setData(bean: CmsContentBean?) {
        // A null bean leaves the view as it was: neither visibility nor the adapters are touched.
        bean?.run {
            val componentInfo = cmptInfo;
            setMarginColor(componentInfo)
            //栏目
            val gardens = garden
            val list = mutableListOf<GardenBean>()
            val list2 = mutableListOf<GardenBean>()
            gardens?.takeIf { it.isNotEmpty() }?.let {
                visibility = View.VISIBLE;
                for (i in gardens.indices) {
                    // With one garden the loop stops at once and that entry goes to the secondary
                    // list, so the primary list stays empty.
                    if (gardens.size == 1) {
                        list2.addAll(gardens);
                        break;
                    }
                    // The last two indices go to the secondary list and earlier ones to the
                    // primary; e.g. five gardens put 0–2 in the primary list and 3–4 in the
                    // secondary, while two gardens leave the primary list empty.
                    if (i == gardens.size - 2 || i == gardens.size - 1) {
                        list2.add(gardens.get(i));
                    } else {
                        list.add(gardens.get(i));
                    }
                }
            } ?: run {
                // Null or empty gardens hide the view and return from setData, so both adapters
                // keep the lists they held before.
                visibility = View.GONE;
                return;
            }

            mBinding.recyclerView.apply {
                // The primary list is empty for one or two gardens, and GridLayoutManager rejects
                // a span count below 1, so the count is floored at 1.
                layoutManager = GridLayoutManager(context, maxOf(1, list.size))
                itemAnimator = null
                adapter = this@MineNumberView.adapter
            }

            mBinding.secondaryRecyclerView.apply {
                // No floor is needed here: gardens is non-empty at this point, so list2 always
                // holds one or two entries.
                layoutManager = GridLayoutManager(context, list2.size)
                itemAnimator = null
                adapter = this@MineNumberView.adapter2
            }

            this@MineNumberView.adapter.apply {
                setCmptInfo(componentInfo)
                setList(list)
            }

            this@MineNumberView.adapter2.apply {
                setCmptInfo(componentInfo)
                setList(list2)
            }
        }

    }
}
