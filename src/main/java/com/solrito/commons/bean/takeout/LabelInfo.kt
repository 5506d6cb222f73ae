/*
 * Plain data holder for a label's name, value, sort key and copyButton code, all nullable.
 */
package com.solrito.commons.bean.takeout

data class LabelInfo(val copyButton: Int?, val labelName: String?, val labelValue: String?, val sort: Int?)
