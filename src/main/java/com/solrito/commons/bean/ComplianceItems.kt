/*
 * statusCd defaults to zero; title and subtitle default empty and remain mutable.
 */
package com.solrito.commons.bean

import com.solrito.commons.bean.common.CommonParams

data class ComplianceItems(val statusCd: Int = 0,
                           var subtitle: String = "",
                           var title: String = "") : CommonParams()
