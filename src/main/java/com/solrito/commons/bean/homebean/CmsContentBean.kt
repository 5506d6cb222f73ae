/*
 * Holds one home-page content component as a mutable, serializable data class. It carries the
 * component's identity, sort order, type, tabs, configuration and payload lists. Every field is
 * nullable and has a default, so any field may be absent.
 */
package com.solrito.commons.bean.homebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solrito.commons.bean.member.BaseInfoVO
import com.solrito.commons.bean.member.GoodCategory
import java.io.Serializable

data class CmsContentBean(
    var cmptId: String? = "",//组件id
    var sort: Int? = 0, //	排序
    var cmptType: String? = "",//	组件类型
    var moduleType: String? = "",//	模块类型
    var moduleName: String? = "",//	模块名称
    var selectTabId: String? = "",//默认选中标签
    var selectTabName: String? = "",//默认选中标签
    var tabList: List<TabListBean>? = null,//	标签列表
    var cmptInfo: CmptInfoBean? = null, //配置信息
    var product: List<ProductBean>? = null, //商品列表
    var member: MemberBean? = null, //会员购买


    var consult: List<ConsultBean>? = null,
    var garden: List<GardenBean>? = null,
    var search: SearchBean? = null,
    var homeTop: HomeTopBean? = null,
    var memberLevel: BaseInfoVO? = null, //会员等级
    var sideslipProducts: List<GoodCategory>? = null,
    var cmptItemType: Int? = 0, //item类型
) : MultiItemEntity, Serializable {
    /**
     * Gives a multi-item adapter the row type from cmptItemType, falling back to 0 when it is
     * null, so an untyped component is treated as type 0.
     */
    override val itemType: Int get() {
        return cmptItemType ?: 0
    }
}
