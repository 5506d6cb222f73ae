/*
 * Shows a fixed combo's child SKUs as a three-column grid: the constructors inflate the layout
 * binding into this frame, and setData wires the grid layout manager and the lazily created
 * adapter to the list before handing it the items.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ProductDetailFixViewBinding
import com.solrito.commons.bean.takeout.ComboSku
import com.solrito.xcloud.app.adapter.takeout.ComboSkuAdapter

class ProductDetailFixComboView : FrameLayout {
    var mBinding: ProductDetailFixViewBinding

    constructor(context: Context):this(context,null)

    constructor(context: Context, attr: AttributeSet?):this(context,attr,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        mBinding = ProductDetailFixViewBinding.inflate(LayoutInflater.from(getContext()),this,true)
    }

    private val mAdapter by lazy { ComboSkuAdapter() }

    /**
     * Each call installs a new three-column layout manager but reuses the one adapter instance.
     */
    fun setData(list : List<ComboSku>?){
        mBinding.rvChildProduct.layoutManager = GridLayoutManager(mBinding.rvChildProduct.context,3)
        mBinding.rvChildProduct.adapter = mAdapter
        mAdapter.setList(list)
    }


}
