/*
 * Inflates its layout binding into itself and exposes it through mBinding for callers to fill; it
 * keeps no data of its own.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ProductDetailNormalViewBinding

class ProductDetailNormalView : FrameLayout {
    var mBinding: ProductDetailNormalViewBinding

    /**
     * Both shorter constructors end in the three-argument one, with null attributes and style 0 by
     * default.
     */
    constructor(context: Context):this(context,null)

    constructor(context: Context, attr: AttributeSet?):this(context,attr,0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        mBinding = ProductDetailNormalViewBinding.inflate(LayoutInflater.from(getContext()),this,true)
    }

    fun clear() {

    }
}
