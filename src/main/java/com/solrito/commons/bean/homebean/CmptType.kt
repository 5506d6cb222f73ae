/*
 * Names component type identifiers as string constants whose values equal their own names, for
 * example cmpt_3 holding "cmpt_3". Because they are const vals in a companion object, they are
 * compile-time constants usable as when branches and reached as CmptType.cmpt_3 without an
 * instance. The suffixes skip 15 and are not declared in numeric order, so a new constant's value
 * should be checked against every existing one for duplicates.
 */
package com.solrito.commons.bean.homebean

/**
 * The class declares nothing of its own; every value lives in the companion.
 */
class CmptType {
    companion object {
        /** 横版一张图++++++++++ */
        const val cmpt_1  = "cmpt_1"
        /** 竖版一张图++++++++++ */
        const val cmpt_2  = "cmpt_2"
        /** 轮播图++++++++++ */
        const val cmpt_3  = "cmpt_3"
        /** 商品（竖版） */
        const val cmpt_5  = "cmpt_5"
        /** 商品（横版） */
        const val cmpt_6  = "cmpt_6"
        /** （自定义横版信息展示）会员信息 */
        const val cmpt_7  = "cmpt_7"
        /** 首刷会员信息（自定义:选项卡） */
        const val cmpt_8 = "cmpt_8"

        /** 推荐（分类tabs）++++++++++ */
        const val cmpt_4  = "cmpt_4"
        /** 首刷限时抢购 */
        const val cmpt_9  = "cmpt_9"

        /** 限时抢购样式2 */
        const val cmpt_10 = "cmpt_10"
        /** 爆品优选样式2 */
        const val cmpt_11 = "cmpt_11"
        /** 同价店铺 */
        const val cmpt_12  = "cmpt_12"

        /** 底部固定模块+++++++ */
        const val cmpt_13  = "cmpt_13"

        /** 单图弹窗 */
        const val cmpt_14  = "cmpt_14"

        /** 轮播图+卡-样式1+++++++ */
        const val cmpt_16  = "cmpt_16"
        /** 轮播图+卡-样式2+++++++ */
        const val cmpt_17  = "cmpt_17"
        /** 动态导航 */
        const val cmpt_18  = "cmpt_18"
        /** Info底部tips */
        const val cmpt_19  = "cmpt_19"
        /** 我的小程序自定义栏 */
        const val cmpt_20  = "cmpt_20"
        /** 我的组件整体style */
        const val cmpt_21  = "cmpt_21"
        /** 卡tabs组件 */
        const val cmpt_22  = "cmpt_22"
        /** 卡酒楼列表页面容器 */
        const val cmpt_23  = "cmpt_23"
        /** 卡酒楼身份area组件 */
        const val cmpt_24  = "cmpt_24"
        /** 卡酒楼身份area最新动态 */
        const val cmpt_25  = "cmpt_25"
        /** 卡酒楼身份area最新动态 */
        const val cmpt_26  = "cmpt_26"
        /**升星会员栏 */
        const val cmpt_27  = "cmpt_27"
    }
}
