/*
 * Data holder for one entry; every field is nullable, with no defaults.
 */
package com.solrito.commons.bean.takeout

data class AfterWorkflowBeanItem(
	val content:String?,
	val createTime:String?,
	val iconUrl: String?,
	val operateUserType: Int?,
	val title: String?
)
