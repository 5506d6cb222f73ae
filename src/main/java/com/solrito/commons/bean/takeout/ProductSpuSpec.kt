/*
 * Holds one product spec with its name, image and option list; every field is nullable, and the
 * class is Serializable and cloneable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ProductSpuSpec(
        val specId: String?,
        val specName: String?,
        val specImg: String?,
        val spuSpecOptionList: List<SpuSpecOption>?
) : Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so the clone shares the same option list instance.
        return super.clone()
    }
}
