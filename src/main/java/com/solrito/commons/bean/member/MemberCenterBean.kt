/*
 * Holds one section of a member-center screen as a serializable data object, with fields for
 * several kinds of section content. Its item type comes from the type field and lets a multi-type
 * list adapter from the BaseRecyclerViewAdapterHelper library choose a layout for each entry.
 */
package com.solrito.commons.bean.member

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solrito.commons.bean.scheme.CommonCmsJumpBean

import java.io.Serializable

data class MemberCenterBean(
    var sort: Int? = 0,
    var title: String? = null,
    var type: Int? = 0,
    var subTitle: String? = null,
    var moreText: String? = null,
    var baseInfoVO: BaseInfoVO? = null,
    var activityVO: List<ActivityVO>? = null,
    var upgradeGiftVO: List<UpgradeGiftVO>? = null,
    var memberAssetVO: MemberAssetVO? = null,
    var locked: Boolean? = false,
    var lockedText: String? = null,
    var zxAreaImg: String? = null,
    var moreJumpVO: CommonCmsJumpBean? = null,
    var gradeTask: List<GradeTask>? = null,
    var id: String? = "",
    var name: String? = "",
    var activityType: String? = "",
    var activityCode: String? = "",
    var miliProList: List<Good>? = null,
    var integralCateList: List<IntegralCategory>? = null,
    var goodCateList: List<GoodCategory>? = null,
    var adList: List<AdList>? = null,
    var receiveStatusCd: Int? = 0,
    var cmptItemType: Int? = 0,
    var isCache: Boolean? = false
) : MultiItemEntity, Serializable {
    /**
     * A null type yields 0, which is not one of the MemberLocalType codes.
     */
    override val itemType: Int get() = type ?: 0
}
