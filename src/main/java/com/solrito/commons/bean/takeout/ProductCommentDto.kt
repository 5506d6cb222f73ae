/*
 * Holds one product's review for a multi-type list. The adapter reads itemType to choose the row
 * layout, and isExpand and expandIsVisible track the tag section's display state.
 */
package com.solrito.commons.bean.takeout

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProductCommentDto(
  var score: Int? = 0, //分数
  var productId: String? = null,
  var spuId: String? = null,
  var productName: String? = null,
  var specAttrComboSkuDesc: String? = null,
  var pictureUrl: String? = null,
  var source: Int = 2,//2是外卖
  var content: String? = null,
  var productAttachmentDtoList: MutableList<ProductAttachmentDto>? = mutableListOf(),//附件列表
  var serviceEvaluateDtoList: MutableList<ServiceEvaluateData>? = mutableListOf(),//标签
  //标签是否展开
  var isExpand: Boolean = false,
  var expandIsVisible: Boolean = true, //商品评级的标签是否可见
  var layoutType:Int = -1
) : MultiItemEntity {
  /**
   * This getter is computed on each read, so reassigning layoutType changes the row layout. Its
   * value is -1 until a caller sets it.
   */
  override val itemType: Int get() = layoutType
}
