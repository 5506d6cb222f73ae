/*
 * One search tab's display name, tab type code and picture.
 */
package com.solrito.commons.bean.search

import java.io.Serializable

data class SearchTab(
    var tabName: String? = "",
    var tabType: String? = "",
    var tabPic: String? = ""
) : Serializable
