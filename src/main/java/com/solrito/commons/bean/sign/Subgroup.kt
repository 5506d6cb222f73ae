/*
 * Mutable Serializable model of one sign-in subgroup: most properties are public to read but can
 * only be set inside the class, while backgroundUrl, subgroupItem and isCheck remain publicly
 * writable.
 */
package com.solrito.commons.bean.sign

import java.io.Serializable

class Subgroup : Serializable {
    var id: String? = null
        private set
    var playPartType = 0
        private set
    var typeCd = 0
        private set
    var backgroundType = 0
        private set
    var backgroundUrl = ""
    /**
     * name is a val fixed at an empty string, so it has no setter.
     */
    val name = ""
    var jumpTypeCd = 0
        private set
    var interactionEffect = 0
        private set
    var displayNo = 0
        private set
    var productSource = 0
        private set
    var buttonColor: String? = null
        private set
    var seckillTimeChecked: String? = null
        private set
    var seckillTimeDefault: String? = null
        private set
    var seckillBackgroundColor: String? = null
        private set
    var seckillBackgroundColor2: String? = null
        private set
    var seckillCheckedColor: String? = null
        private set
    var seckillCheckedColor2: String? = null
        private set
    var subgroupItem: List<SubgroupItem>? = null
    /**
     * isCheck starts false and any caller may change it.
     */
    var isCheck = false
}
