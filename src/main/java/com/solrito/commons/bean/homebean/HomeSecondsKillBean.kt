package com.solrito.commons.bean.homebean

import java.io.Serializable

/**
 * 秒杀相关参数bean
 */
data class HomeSecondsKillBean(
    val floorName: String,//秒杀模块名称
    val name: String,
    val seckillStatusCd: String,
    val h5SeckillHomePageUrl: String,
    val seckillCountdown: Int,
    val seckillAxisChoose: Int,
    val seckillAxisColor: String,
    val seckillBackgroundColorBegin: String,//秒杀背景色（开始渐变色）
    val seckillBackgroundColorEnd: String,//秒杀背景色（结束渐变色）
    val seckillBackgroundColor: String,//秒杀背景色
    val seckillCheckedColor: String,
    val seckillBorderColor: String,//秒杀边框色
    val seckillTimeDefaultColor: String,//秒杀时间段默认色
    val seckillTimeCheckedColor: String,//秒杀时间段选中色
    val seckillSessionColorBegin: String,
    val seckillSessionColorEnd: String,
    val seckillDescDefaultColor: String,
    val seckillDescCheckedColor: String,
    val seckillCountDownColorBegin: String,//秒杀“距结束、距开始”字体色
    val seckillTitleImg: String,//秒杀标题图片
    val seckillSessionColor: String,
    val seckillCountDownColorEnd: String,
    val productBorderColor: String,//秒杀商品边框色
    val buttonColorBegin: String,//秒杀商品按钮色（开始渐变色）
    val productBorderColorBegin: String,
    val seckillSessionTitle: String,//秒杀分场时间
    var seckillFloorItem: MutableList<SeckillFloorItemBean>?
) : Serializable
