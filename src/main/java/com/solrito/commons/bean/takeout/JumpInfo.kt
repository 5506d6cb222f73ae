/*
 * Holds thirteen nullable read-only values describing a button and its jump target, and can copy
 * itself through clone.
 */
package com.solrito.commons.bean.takeout

data class JumpInfo(
    val btnText: String?,
    val btnIcon: String?,
    val jumpPageName: String?,
    val jumpTypeCd: Int?,
    val nativePageId: String?,
    val nativePageValue: Int?,
    val h5Url: String?,
    val h5Params: List<Int>?,
    val appletId: String?,
    val appletVersion: String?,
    val appletUrl: String?,
    val hiddenNav: Boolean?,
    val menuValue: String?
) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy, so both instances share the same h5Params list.
        return super.clone()
    }
}
