/*
 * Holds the same four spec fields as SkuSpecInfo, and is cloneable but not Serializable.
 */
package com.solrito.commons.bean.takeout

data class Spec(val specId: String?, val specName: String?, val specOptionId: String?, val specOptionName: String?) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
