package com.solrito.commons.bean.takeout

/**
 * 骑手配送订单状态流程
 */
data class Step(
        /**
         * 节点创建时间
         */
        val createTime: String?,
        /**
         * 步骤
         */
        val enable: Boolean?,
        /**
         * 节点名称
         */
        val label: String?,
        /**
         *步骤节点排序
         */
        val sort: Int?
        ,

        var alreadyPass: Boolean
)
