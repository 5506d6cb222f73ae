/*
 * Immutable data for one tab: its title and its normal and selected colour strings.
 */
package com.solrito.xcloud.app.fragment.view.ad

data class TabItem(
    val title: String,
    val selectedBgColor: String,
    val normalTextColor: String,
    val selectedTextColor: String,
    val selectedBgGradientEndColor:String
)
