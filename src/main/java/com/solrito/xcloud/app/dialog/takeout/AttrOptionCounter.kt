/*
 * Takes a possibly null product attribute and, when its option list is non-empty, walks the
 * options by index.
 */
package com.solrito.xcloud.app.dialog.takeout

import com.solrito.commons.bean.takeout.ProductAttr

object AttrOptionCounter {
    fun countOptions(attr: ProductAttr?) {
        val attrOptionList = attr?.attrOptionList
        if ((attrOptionList?.size ?: 0) > 0) {
            // the options are iterated without further handling
            attrOptionList?.forEachIndexed { index, option ->

            }
        }
    }
}
