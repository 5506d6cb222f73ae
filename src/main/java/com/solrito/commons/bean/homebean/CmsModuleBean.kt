/*
 * Pairs a page's component list with its page setup; both default to null.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class CmsModuleBean(
    val cmpts: List<CmptsBean>? = null,
    val pageSetup: PageSetupBean? = null
):Serializable
