/*
 * Extends CommonCmsJumpBean with a single nullable page name used for the jump.
 */
package com.solrito.commons.bean.order

import com.solrito.commons.bean.scheme.CommonCmsJumpBean

data class DetailJump(val jumpPageName: String?) : CommonCmsJumpBean()
