package com.solrito.commons.bean.homebean

/**
 * Every value here is a distinct Int, and any new constant must keep it that way. Values are not
 * in declaration order and do not form one range. Besides the -1 error sentinel, 33 sits in the
 * base group and 100 and 141 sit among the home values. Check against all of them before adding a
 * value.
 */
class CmptLocalType {
    /**
     * goods and goods2 share one description, so only their values (11 and 12) tell them apart.
     */
    companion object {

        ///////////////////////////////base//////////////////////////////////////////
        const val error = -1
        /** 公告跑马灯 */
        const val notice = 3
        /** 标题 */
        const val title = 4
        /** 提示信息 */
        const val empty = 5
        /** 搜索 */
        const val search = 6
        /** banner图 */
        const val banner = 7
        /** 两个图横向切换 */
        const val two_image = 8
        /** innfo底部 tips */
        const val card_center = 33

        ////////////////////////////////首页//////////////////////////////////////////
        /** home首页：一张图 */
        const val one_image = 9
        /** home首页：轮播图 */
        const val slid_image = 10
        /** home首页：商品 */
        const val goods = 11
        /** home首页：商品 */
        const val goods2 = 12
        /** 点餐导航 */
        const val dtnav   = 13
        /** 点餐导航顶部 */
        const val dtnav_top   = 100
        /** home首页：会员信息 */
        const val member_info = 14
        /** 旧版会员中心 */
        const val member_info_old = 141
        /** home首页：首页推荐 */
        const val recommend = 15
        /** home首页：限时抢购 */
        const val second_kill = 16
        /** home首页：新品上市 */
        const val new_product = 17
        /** home首页：限时推荐 */
        const val time_goods = 18
        /** home首页：上 （登录注册入口） */
        const val home_top = 19
        /** home：底部价格 */
        const val recommend_bottom = 20

        ////////////////////////////////mine//////////////////////////////////////////
        /** 我的：会员信息 */
        const val mine_member_info = 21
        /** 我的：个人信息 */
        const val mine_member_info2 = 23
        /** 我的：用户资产 */
        const val user_assets = 22
        /** 我的: 基础卡 */
        const val mine_basecard = 24
        /** 我的: 小程序 */
        const val mine_good = 25
        /** 我的: 积分 */
        const val mine_integral = 26
        /** 我的: 任务 */
        const val mine_task = 27
        /** 我的: 小程序售罄 */
        const val mine_sold_out = 28

        ////////////////////////////////会员//////////////////////////////////////////
        /** 会员：头部banner */
        const val member_banner = 30
        /** 会员体系大图轮播 */
        const val one_image_anim = 29
        /** 会员：开卡 */
        const val zunxiang_open_card = 31
        /** 会员：分页 */
        const val member_center = 32
    }
}
