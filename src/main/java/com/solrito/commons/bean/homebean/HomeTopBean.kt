/*
 * Serializable holder for member, search, banner and nav bar data with a cache flag.
 */
package com.solrito.commons.bean.homebean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Every argument has a default: isCache is false and the rest are null.
 */
data class HomeTopBean(
        var member: MemberBean? = null,
        var search: SearchBean? = null,
        var banner: List<ConsultBean>? = null,
        var navBar: List<ConsultBean>? = null,
        var cmsMktPoint: CmsMktPoint? = null,
        var isCache: Boolean? = false
) : CommonCmsJumpBean(), Serializable
