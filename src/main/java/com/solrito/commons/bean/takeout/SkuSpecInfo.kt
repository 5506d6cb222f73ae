/*
 * Holds one spec and its chosen option; instances are serializable and cloneable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class SkuSpecInfo(val specId: String?, val specName: String?, val specOptionId: String?, val specOptionName: String?) : Cloneable, Serializable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies fields shallowly; callers must cast the Any result.
        return super.clone()
    }
}
