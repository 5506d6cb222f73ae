/*
 * Holds bgType codes as strings, so compare them against string values.
 */
package com.solrito.commons.bean.homebean

class CmptInfoBgType {
    companion object {

        /** 基本的cmptType为1的模块的bgType */
        const val bgType_color = "1"
        const val bgType_image = "2"
    }
}
