package com.solrito.commons.bean.takeout

import com.solrito.commons.bean.scheme.CommonCmsJumpBean

/**
 * 广告信息
 */
data class AvertInfo(
	val imgUrl: String?,
	val title: String?,
	val adTargetTypeCd: Int?
): CommonCmsJumpBean()
