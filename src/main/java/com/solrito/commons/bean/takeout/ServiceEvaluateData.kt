package com.solrito.commons.bean.takeout

/**
 * 服务评分
 */
data class ServiceEvaluateData(var commentCategoryName:String, var hasShowLayout:Boolean = false, var serviceStarValue:Float = 0F,var goodOrderEvaluateFlowList:MutableList<FlowLayoutData> = mutableListOf(),var badOrderEvaluateFlowList:MutableList<FlowLayoutData> = mutableListOf())
