/*
 * Shows a list of CMS products inside this FrameLayout. bind picks a linear or two-column grid
 * layout for the RecyclerView from viewType and attaches a freshly built adapter. When the data is
 * non-null, it then loads the products and applies spacing and backgrounds from cmptInfo through
 * ComponentStyler. With a viewType other than 1 or 2, the layout manager and adapter stay as they
 * were and the products still go to the current goodsAdapter.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeCmsViewGoodsRecyclerviewBinding
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.HomeCmsProductAdapter
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration

class GoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cmptInfo: CmptInfoBean? = null
    private var viewType: Int? = null

    /**
     * Rebuilt by bind with the current cmptInfo and viewType each time it sets the adapter, so
     * later binds with different values get a matching adapter.
     */
    private var goodsAdapter = createGoodsAdapter()

    /**
     * Reads cmptInfo and viewType at call time. The first call runs during construction, before
     * init sets viewType to 0, so that adapter gets null for both.
     */
    private fun createGoodsAdapter() =
        HomeCmsProductAdapter(cmptInfo,viewType).apply {
            animationEnable = false
        }
    var mBinding: HomeCmsViewGoodsRecyclerviewBinding

    init {
        mBinding = HomeCmsViewGoodsRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true)
        viewType = 0
    }

    private fun setData(productList: List<ProductBean>?) {
        // A null or empty list hides the whole view and skips setList, so the adapter keeps
        // whatever items it held before.
        if (productList.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        goodsAdapter.setList(productList)
    }
    /**
     * 边距颜色
     */
    private fun setMarginColor(cmptInfo: CmptInfoBean?) {
        // The same cmptInfo, possibly null, goes to all three styling calls: spacing and top
        // margin on containerMiddle and container, then the bottom background on container and the
        // middle background on containerMiddle.
        ComponentStyler.applySpacingAndTopMargin(cmptInfo, mBinding.containerMiddle, mBinding.container)
        ComponentStyler.setBottomBackground(cmptInfo, mBinding.container)
        ComponentStyler.setMiddleBackground(cmptInfo, mBinding.containerMiddle)
    }


    fun bind(data: CmsContentBean?,viewType: Int) {
        // Both fields are stored before the when block because createGoodsAdapter reads them to
        // build the new adapter.
        cmptInfo = data?.cmptInfo
        this.viewType = viewType
        when (viewType) {
            1 -> {
                // 布局类型：线性

                mBinding.recyclerView.run {
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator = null
                    goodsAdapter = createGoodsAdapter()
                    adapter = goodsAdapter
                }
            }
            2 -> {
                // 布局类型：网格2*N
                mBinding.recyclerView.run {
                    layoutManager = GridLayoutManager(context, 2)

                    // Binding grid mode more than once adds only the first decoration, so item
                    // spacing (dp9 across 2 columns) does not stack on rebinds.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(GridSpacingItemDecoration(2, context.resources.getDimensionPixelSize(
                            R.dimen.dp9),0,false))
                    }
                    itemAnimator = null
                    goodsAdapter = createGoodsAdapter()
                    adapter = goodsAdapter
                }
            }
        }
        // With null data, the layout and adapter switch above still happens, but visibility, items
        // and styling stay unchanged.
        if (data != null) {
            setData(data.product)
            setMarginColor(cmptInfo)
        }

    }

}
