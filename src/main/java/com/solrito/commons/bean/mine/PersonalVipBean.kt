/*
 * Mutable serializable record of member level, points, colors and a profile jump target. Fields
 * start null, false or zero unless noted.
 */
package com.solrito.commons.bean.mine

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

class PersonalVipBean : Serializable {
    var brand: Boolean = false
    var vipIcon: String? = null
    var profilePicUrl: String? = null
    var mifen: String? = null
    /**
     * The setter is private and nothing in this class assigns it, so only code that writes fields
     * directly, such as deserialization, can change it. The same holds for miliCount,
     * expireMiliNum, expireDate, integral, familyTotalPoint, discountCoupon and zxEndDate.
     */
    var totalPointQty: String? = null
        private set
    var mifenTotal: String? = null
    var miliCount: String? = null
        private set
    var expireMiliNum = 0
        private set
    var expireDate: String? = null
        private set
    var vipName: String? = null
    var tips: String? = null
    var tipsDesc: String? = null
    var growthValue = 0
    var profileUrl: String? = null
    var profileText: String? = null
    var remark: String? = null


    var integral: String? = null
        private set
    var endColor: String? = null
    var profileColor: String? = null
    var familyTotalPoint: String? = null
        private set
    var discountCoupon: String? = null
        private set
    var guideText: String? = null
    var profileJump: CommonCmsJumpBean? = null
    var color1: String? = null
    var color2: String? = null
    var color3: String? = null
    var color4: String? = null
    var color5: String? = null
    var color6: String? = null
    var color7: String? = null
    var color8: String? = null

    var startColor: String? = null
    var endBarColor: String? = null

    var backgroupPicUrl:String? = null
    var startBarColor:String? = null
    var startMifenColor:String? = null
    var endMifenColor:String? = null

    var isZX: Boolean = false
    var zxEndDate: String? = null
        private set
    var isGuideExpireFlag: Boolean = false
    /**
     * Unlike the other strings, this defaults to the text "0" rather than null.
     */
    var curGrowthValue: String? = "0"
    var level: Int = 0
    /**
     * Nullable Boolean, so readers must handle null as well as true and false.
     */
    var fullLevel: Boolean? = false

}
